/*
 * Holds one entry of ad settings as public string fields, with no methods or checks, so any field
 * that nothing sets stays null. The splash screen keeps a list of these entries, and the tests
 * show that ads are initialised with the first entry's app id.
 */
package core.ads.support;

/**
 * One entry of the ad settings that the config server returns, as z1_Splash_Screen reads it.
 */
public class AdConfig {
    /**
     * These are ad unit ids. In the tests, an empty interstitial id leads straight to the main
     * screen with no ad shown.
     */
    public String admobAppId, admobSplashInterId, admobInterId, admobNativeId, admobBannerId;
    public String appOpenAdId, checkAppOpenAd, qurekaUrl, checkQurekaBtn;

    public String checkAdFirstActNative, checkAdSecondActNative, checkAdThirdActNative,
            checkAdFourActNative, checkAdFiveActNative, checkAdSixActNative, checkAdExitActNative;

    public String checkAdFirstActBanner, checkAdSecondActBanner, checkAdThirdActBanner,
            checkAdFourActBanner, checkAdFiveActBanner, checkAdSixActBanner, checkAdExitActBanner;

    /**
     * checkAdSplashInter picks the splash ad. In the tests, admob loads an interstitial, appopen
     * loads an app open ad, and none goes straight to the main screen.
     */
    public String checkAdSplashInter, checkAdFirstActInter, checkAdSecondActInter,
            checkAdThirdActInter, checkAdFourActInter, checkAdFiveActInter, checkAdExitInter;

    public String checkAdBackpressFirstActInter, checkAdBackpressSecondActInter,
            checkAdBackpressThirdActInter, checkAdBackpressFourActInter,
            checkAdBackpressFiveActInter, checkAdBackpressSixActInter;

    public String checkAdOnCreateFirstActInter, checkAdOnCreateSecondActInter,
            checkAdOnCreateThirdActInter, checkAdOnCreateFourActInter,
            checkAdOnCreateFiveActInter, checkAdOnCreateSixActInter;

    public String checkLocalAdImg, localAdImgUrl, localAdImgPlayStoreUrl;
    public String checkLocalAd1, checkLocalAd2, checkLocalAd3;
    public String appName1, appName2, appName3;
    public String iconUrl1, iconUrl2, iconUrl3;
    public String playStoreUrl1, playStoreUrl2, playStoreUrl3;
}
