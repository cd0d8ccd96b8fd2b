// Part of the Google Mobile Ads stand-in (an ad service: not rebuilt): initialisation.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class zzzs {
    private static final zzzs instance = new zzzs();
    /** The app id that Mobile Ads was last initialised with. */
    public String a;

    public static zzzs zzry() {
        return instance;
    }

    /** Initialises Mobile Ads; the listener, which the splash leaves null, is not called. */
    public void zza(Context context, String appId, Object listener) {
        a = appId;
        Log.i("Ads", "initialised with app id " + appId);
    }
}
