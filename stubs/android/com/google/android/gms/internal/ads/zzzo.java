// Part of the Google Mobile Ads stand-in (an ad service: not rebuilt): the ad request builder.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzzo {
    /** The registered test devices. */
    public final List<String> a = new ArrayList<>();

    public void zzcg(String testDeviceId) {
        a.add(testDeviceId);
    }
}
