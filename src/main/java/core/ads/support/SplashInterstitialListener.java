package core.ads.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;

import com.torlaren.tvguidethop.z1_Splash_Screen;

/**
 * Listens to the splash interstitial: shows it once loaded, and opens the main screen when it
 * closes or fails to load.
 */
public class SplashInterstitialListener extends AdListener {
    private final z1_Splash_Screen screen;

    public SplashInterstitialListener(z1_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onAdLoaded() {
        screen.interstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        z1_Splash_Screen.openMainActivity(screen);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        z1_Splash_Screen.openMainActivity(screen);
    }
}
