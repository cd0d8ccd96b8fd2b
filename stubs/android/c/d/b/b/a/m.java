// Stand-in for Google Mobile Ads' full-screen content callback under its shrunk name (an ad
// service: not rebuilt): a() dismissed, b(a_2) failed to show, c() shown.
package c.d.b.b.a;

public abstract class m {
    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }
}
