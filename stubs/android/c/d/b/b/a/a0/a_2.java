// Stand-in for Google Mobile Ads' app open ad under its shrunk name (an ad service: not
// rebuilt). A load succeeds for a non-empty ad unit id and fails for an empty one; show reports
// shown, then dismissed. Results arrive later on the main looper.
package c.d.b.b.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.b.b.a.f;
import c.d.b.b.a.m;

public class a_2 {
    private final String adUnitId;
    private m callback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, final String adUnitId, f request, int orientation, final a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId.isEmpty()) {
                    Log.i("Ads", "app open ad failed to load: no ad unit id");
                    loadCallback.b(new c.d.b.b.a.a_2());
                } else {
                    Log.i("Ads", "app open ad loaded: " + adUnitId);
                    loadCallback.a(new a_2(adUnitId));
                }
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void a(m fullScreenCallback) {
        callback = fullScreenCallback;
    }

    /** Shows the ad over the activity. */
    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "app open ad shown and dismissed: " + adUnitId);
                callback.c();
                callback.a();
            }
        });
    }

    /** Load callback: a(ad) loaded, b(adError) failed to load. */
    public abstract static class a_3 {
        public void a(a_2 ad) {
        }

        public void b(c.d.b.b.a.a_2 adError) {
        }
    }
}
