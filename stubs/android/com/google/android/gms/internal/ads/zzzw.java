// Part of the Google Mobile Ads stand-in (an ad service: not rebuilt): the interstitial's loader.
// A load succeeds for a non-empty ad unit id and fails for an empty one; show reports closed.
// Results reach the listener later on the main looper, so it may be set after the load starts.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.d.b.b.a.a_2;

public class zzzw {
    /** The ad unit id. */
    public String a;
    /** The last request. */
    public zzzl b;
    /** The ad listener. */
    public c.d.b.b.a.c c;
    private boolean loaded;

    public void setAdUnitId(String adUnitId) {
        a = adUnitId;
    }

    public void zza(zzzl request) {
        b = request;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !a.isEmpty();
                Log.i("Ads", "interstitial " + (loaded ? "loaded: " + a : "failed to load: no ad unit id"));
                if (loaded) {
                    c.d();
                } else {
                    c.b(new a_2());
                }
            }
        });
    }

    public void zzb() {
        if (!loaded) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "interstitial shown and closed: " + a);
                c.a();
            }
        });
    }
}
