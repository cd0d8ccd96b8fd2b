// Stand-in for Google Mobile Ads' interstitial ad (an ad service: not rebuilt). A load succeeds
// for a non-empty ad unit id and fails for an empty one; show reports closed. Results reach the
// listener later on the main looper, so it may be set after the load starts.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    /** The last request. */
    public AdRequest request;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        request = adRequest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !adUnitId.isEmpty();
                Log.i("Ads", "interstitial " + (loaded ? "loaded: " + adUnitId : "failed to load: no ad unit id"));
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(new AdError());
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "interstitial shown and closed: " + adUnitId);
                listener.onAdClosed();
            }
        });
    }
}
