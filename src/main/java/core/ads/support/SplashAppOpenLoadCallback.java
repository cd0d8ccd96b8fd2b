package core.ads.support;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.torlaren.tvguidethop.z1_Splash_Screen;

/**
 * Hears the splash app open ad's load: keeps the loaded ad on the screen, gives it the screen's
 * full-screen callback and shows it; a failed load opens the main screen.
 */
public class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final z1_Splash_Screen screen;

    public SplashAppOpenLoadCallback(z1_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        screen.appOpenAd = ad;
        ad.setFullScreenContentCallback(screen.fullScreenCallback);
        ad.show(screen);
    }

    @Override
    public void onAppOpenAdFailedToLoad(AdError adError) {
        z1_Splash_Screen.openMainActivity(screen);
    }
}
