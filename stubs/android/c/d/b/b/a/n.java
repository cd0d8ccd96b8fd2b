// Stand-in for Google Mobile Ads' interstitial ad under its shrunk name (an ad service: not
// rebuilt). Field a loads it; c(listener) sets the listener that hears of the load and the show.
package c.d.b.b.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzzw;

public class n {
    public final zzzw a = new zzzw();

    public n(Context context) {
    }

    public void c(c listener) {
        a.c = listener;
    }

    /** Shows the loaded ad. */
    public void d() {
        a.zzb();
    }
}
