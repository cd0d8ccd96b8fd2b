package core.ads.support;

import c.d.b.b.a.a0.a_2;

import com.torlaren.tvguidethop.z1_Splash_Screen;

/**
 * Hears the splash app open ad's load: keeps the loaded ad on the screen, gives it the screen's
 * full-screen callback and shows it; a failed load opens the main screen.
 */
public class SplashAppOpenLoadCallback extends a_2.a_3 {
    private final z1_Splash_Screen screen;

    public SplashAppOpenLoadCallback(z1_Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a(a_2 ad) {
        screen.appOpenAd = ad;
        ad.a(screen.fullScreenCallback);
        ad.b(screen);
    }

    @Override
    public void b(c.d.b.b.a.a_2 adError) {
        z1_Splash_Screen.openMainActivity(screen);
    }
}
