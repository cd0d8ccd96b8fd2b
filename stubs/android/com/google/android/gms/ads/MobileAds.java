// Stand-in for Google Mobile Ads' initialisation (an ad service: not rebuilt).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    /** The app id that Mobile Ads was last initialised with. */
    public static String appId;

    public static void initialize(Context context, String applicationId) {
        appId = applicationId;
        Log.i("Ads", "initialised with app id " + applicationId);
    }
}
