// Stand-in for Google Mobile Ads' ad request and its builder under their shrunk names (an ad
// service: not rebuilt): the stand-in's loads need nothing from them.
package c.d.b.b.a;

public class f {
    public f(a_2 builder) {
    }

    public static class a_2 {
    }
}
