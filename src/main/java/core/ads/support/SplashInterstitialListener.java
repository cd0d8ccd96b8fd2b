package core.ads.support;

import c.d.b.b.a.a_2;
import c.d.b.b.a.c;

import com.torlaren.tvguidethop.z1_Splash_Screen;

/**
 * Listens to the splash interstitial: shows it once loaded, and opens the main screen when it
 * closes or fails to load.
 */
public class SplashInterstitialListener extends c {
    private final z1_Splash_Screen screen;

    public SplashInterstitialListener(z1_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void d() {
        screen.interstitialAd.d();
    }

    @Override
    public void a() {
        z1_Splash_Screen.openMainActivity(screen);
    }

    @Override
    public void b(a_2 adError) {
        z1_Splash_Screen.openMainActivity(screen);
    }
}
