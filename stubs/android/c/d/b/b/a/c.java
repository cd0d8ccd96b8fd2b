// Stand-in for Google Mobile Ads' ad listener under its shrunk name (an ad service: not
// rebuilt): a() closed, b(a_2) failed to load, d() loaded.
package c.d.b.b.a;

public abstract class c {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void d() {
    }
}
