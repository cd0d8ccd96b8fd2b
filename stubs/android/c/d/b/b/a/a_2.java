// Stand-in for Google Mobile Ads' ad error under its shrunk name (an ad service: not rebuilt).
package c.d.b.b.a;

public class a_2 {
}
