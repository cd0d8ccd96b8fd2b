// Part of the Google Mobile Ads stand-in (an ad service: not rebuilt): an ad request.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzzl {
    /** The registered test devices. */
    public final List<String> a;

    public zzzl(zzzo builder) {
        a = new ArrayList<>(builder.a);
    }
}
