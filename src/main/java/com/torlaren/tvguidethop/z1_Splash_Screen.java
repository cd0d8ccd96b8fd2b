/*
 * Shows a full-screen splash, then decides which path leads to z1_MainActivity_1. After a 100 ms
 * delay, on API levels above LOLLIPOP it first checks both external storage permissions and
 * requests them if either is missing; onRequestPermissionsResult then resumes the same flow, or
 * finishes on denial. With a connection, fetchAdConfig posts the package name to a service,
 * rebuilds the static configs list from the JSON reply, initializes Mobile Ads with the first
 * entry's app id, and loads an interstitial or an app-open ad depending on that entry's
 * checkAdSplashInter. Branches that show no ad start the main screen with no animation and finish
 * this activity; the ad branches hand that step to ad callbacks.
 */
package com.torlaren.tvguidethop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import core.ads.support.AdConfig;
import core.ads.support.SplashAppOpenLoadCallback;
import core.ads.support.SplashInterstitialListener;
import core.network.util.ConnectionHelper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class z1_Splash_Screen extends AppCompatActivity {
    /**
     * One client per activity instance; fetchAdConfig sends its POST through it and gets its
     * results back in the handler defined there.
     */
    public AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Holds the "success" value from the last parsed reply. Only the value 1 leads to building
     * configs; any other value goes straight to the main screen.
     */
    public int successCode = 0;
    /**
     * Set to this activity in onCreate so the permission checks inside the delayed Runnable have a
     * Context to pass.
     */
    public Context context;
    /**
     * Written by the static loadAdmobInterstitial through its screen parameter, so the loaded ad
     * stays reachable from the activity instance.
     */
    public InterstitialAd interstitialAd;
    /**
     * This file only increments it, once per parsed entry. Unlike configs it is not cleared before
     * a fetch, so after repeated fetches it can be larger than configs.size().
     */
    public static int itemCount = 0;
    /**
     * Static, so the list outlives this activity. Each fetch with success 1 clears it first, so
     * index 0 holds the first entry of the latest response.
     */
    public static ArrayList<AdConfig> configs = new ArrayList<>();
    /**
     * loadAppOpenAd returns at once while this is non-null, so an existing ad blocks a second
     * load.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * Built by loadAppOpenAd and kept on the instance. This file does not attach it to an ad
     * itself.
     */
    public FullScreenContentCallback fullScreenCallback;
    /**
     * Holds the SplashAppOpenLoadCallback built with this activity; it receives the outcome of
     * AppOpenAd.load.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Super is not called, so back does not finish the splash while the delayed routing, the
     * request or the ad load is still pending.
     */
    @Override
    public void onBackPressed() {
        // back press is ignored on the splash screen
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it after content is set
        // throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The full-screen flag hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.z1_activity_splash);

        context=this;
        // The no-argument Handler binds to this thread's looper. The routing therefore runs 100 ms
        // later on the main thread, after onCreate has returned and the layout is set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{

                    // The comparison is strictly greater than, so LOLLIPOP itself and older levels
                    // skip the permission step and go straight to the connection check.
                    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
                        // Any result other than PERMISSION_GRANTED counts as missing.
                        int read = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                        int write = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        // Request code 1 matches the only case handled in
                        // onRequestPermissionsResult. The answer arrives there, not here, so that
                        // method repeats the connection check and the fetch.
                        if (read != PackageManager.PERMISSION_GRANTED || write != PackageManager.PERMISSION_GRANTED) {
                            //if either permission is missing, request both
                            ActivityCompat.requestPermissions(z1_Splash_Screen.this,
                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        } else if (ConnectionHelper.isConnected(z1_Splash_Screen.this)) {
                            // With the permissions already held, the flow goes straight to the
                            // network fetch, and navigation waits for its callbacks.
                            fetchAdConfig();
                            //call API for configs and redirect
                        } else {
                            //open the main screen after a short delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // NO_ANIMATION suppresses the transition. Finishing removes
                                    // the splash, so back from the main screen does not return
                                    // here.
                                    Intent intent = new Intent(z1_Splash_Screen.this,z1_MainActivity_1.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 100);
                        }


                    }
                    else
                    {
                        // Same connection branch as above, without the permission step.
                        if (ConnectionHelper.isConnected(z1_Splash_Screen.this)) {
                            fetchAdConfig();

                            //call API for configs and redirect
                        } else {
                            //open the main screen after a short delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(z1_Splash_Screen.this,z1_MainActivity_1.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    finish();
                                }
                            }, 100);
                        }

                    }

                }catch (Exception e){

                }

            }
        }, 100);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Only request code 1 is handled; any other code falls through and the splash stays open.
        switch (requestCode) {
            case 1: {
                // Index 0 is read and index 1 is write, in the order of the array passed to
                // requestPermissions. For example, [GRANTED, DENIED] fails this test and ends in
                // finish.
                if (grantResult.length > 0
                        && grantResult[0] == PackageManager.PERMISSION_GRANTED && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    if (ConnectionHelper.isConnected(z1_Splash_Screen.this)) {
                        // Same fetch as in onCreate, reached only once both permissions are
                        // granted.
                        fetchAdConfig();
                    } else {
                        //open the main screen after a short delay
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(z1_Splash_Screen.this,z1_MainActivity_1.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }, 100);
                    }
                } else {
                    // Ends the splash without starting the main screen, so a denial leaves nothing
                    // open from this activity.
                    finish();// exit the app if permission denied
                }
            }
            break;

        }
    }

    /**
     * Only delegates to super; no state is refreshed on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The POST is asynchronous, so this returns at once. Navigation happens later in one of the
     * handler's callbacks: onSuccess, or one of the three onFailure overloads.
     */
    public final void fetchAdConfig() {
        //call API to get Ad Config
        RequestParams params = new RequestParams();
        // The package name comes from the application context and is sent as the form field
        // "packagename".
        params.put("packagename", getApplicationContext().getPackageName()); // Here you have to pass package name
         // The endpoint is read from the string resource ROOT_SERVICE rather than built here.
         String SERVICE_URL  = getResources().getString(R.string.ROOT_SERVICE);
        httpClient.post(SERVICE_URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // Re-parses the response's text into a separate JSONObject. getInt throws
                    // JSONException when "success" is missing or not numeric, and the catch below
                    // then opens the main screen.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    successCode = obj.getInt("success");
                    if (successCode == 1) {
                        // Clearing first keeps entries from an earlier fetch from staying ahead of
                        // this reply's entries at index 0.
                        configs.clear();
                        // getJSONArray throws JSONException when "data" is absent or not an array.
                        JSONArray jsonArray = obj.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); ++i) {


                            // Entries are read in array order, so configs keeps the server's
                            // order.
                            JSONObject json_data = jsonArray.getJSONObject(i);

                            // Logs each raw entry at info level under the tag "ARRAY : ".
                            Log.i("ARRAY : ",""+json_data);

                            // Every getString here throws JSONException when its key is absent.
                            // One missing key ends the loop and leaves configs holding only the
                            // entries completed before it. Values that are numbers or booleans
                            // come back as their text.
                            String admob_appid = json_data.getString("admob_appid");
                            String admob_splash_interid = json_data.getString("admob_splash_interid");
                            String admob_interid = json_data.getString("admob_interid");
                            String admob_nativeid = json_data.getString("admob_nativeid");
                            String admob_bannerid = json_data.getString("admob_bannerid");
                            String appopenad_id = json_data.getString("appopenad_id");
                            String check_appopenad = json_data.getString("check_appopenad");
                            String qureka_url = json_data.getString("qureka_url");
                            String check_qureka_btn = json_data.getString("check_qureka_btn");
                            String check_ad_first_act_native = json_data.getString("check_ad_first_act_native");
                            String check_ad_second_act_native = json_data.getString("check_ad_second_act_native");
                            String check_ad_third_act_native = json_data.getString("check_ad_third_act_native");
                            String check_ad_four_act_native = json_data.getString("check_ad_four_act_native");
                            String check_ad_five_act_native = json_data.getString("check_ad_five_act_native");
                            String check_ad_six_act_native = json_data.getString("check_ad_six_act_native");
                            String check_ad_exit_act_native = json_data.getString("check_ad_exit_act_native");

                            String check_ad_first_act_banner = json_data.getString("check_ad_first_act_banner");
                            String check_ad_second_act_banner = json_data.getString("check_ad_second_act_banner");
                            String check_ad_third_act_banner = json_data.getString("check_ad_third_act_banner");
                            String check_ad_four_act_banner = json_data.getString("check_ad_four_act_banner");
                            String check_ad_five_act_banner = json_data.getString("check_ad_five_act_banner");
                            String check_ad_six_act_banner = json_data.getString("check_ad_six_act_banner");
                            String check_ad_exit_act_banner = json_data.getString("check_ad_exit_act_banner");


                            // This value drives the branch after the loop: "admob" loads an
                            // interstitial, "appopen" loads an app-open ad, and anything else goes
                            // straight to the main screen.
                            String check_ad_splash_inter = json_data.getString("check_ad_splash_inter");
                            String check_ad_first_act_inter = json_data.getString("check_ad_first_act_inter");
                            String check_ad_second_act_inter = json_data.getString("check_ad_second_act_inter");
                            String check_ad_third_act_inter = json_data.getString("check_ad_third_act_inter");
                            String check_ad_four_act_inter = json_data.getString("check_ad_four_act_inter");
                            String check_ad_five_act_inter = json_data.getString("check_ad_five_act_inter");
                            String check_ad_exit_inter = json_data.getString("check_ad_exit_inter");

                            String check_ad_backpress_first_act_inter = json_data.getString("check_ad_backpress_first_act_inter");
                            String check_ad_backpress_second_act_inter = json_data.getString("check_ad_backpress_second_act_inter");
                            String check_ad_backpress_third_act_inter = json_data.getString("check_ad_backpress_third_act_inter");
                            String check_ad_backpress_four_act_inter = json_data.getString("check_ad_backpress_four_act_inter");
                            String check_ad_backpress_five_act_inter = json_data.getString("check_ad_backpress_five_act_inter");
                            String check_ad_backpress_six_act_inter = json_data.getString("check_ad_backpress_six_act_inter");


                            String check_ad_onCreate_first_act_inter = json_data.getString("check_ad_onCreate_first_act_inter");
                            String check_ad_onCreate_second_act_inter = json_data.getString("check_ad_onCreate_second_act_inter");
                            String check_ad_onCreate_third_act_inter = json_data.getString("check_ad_onCreate_third_act_inter");
                            String check_ad_onCreate_four_act_inter = json_data.getString("check_ad_onCreate_four_act_inter");
                            String check_ad_onCreate_five_act_inter = json_data.getString("check_ad_onCreate_five_act_inter");
                            String check_ad_onCreate_six_act_inter = json_data.getString("check_ad_onCreate_six_act_inter");



                            // Keys for an image entry and three app entries, each paired with its
                            // own check flag.
                            String check_localad_img = json_data.getString("check_localad_img");
                            String localad_img_url = json_data.getString("localad_img_url");
                            String localad_img_playstoreurl = json_data.getString("localad_img_playstoreurl");
                            String check_localad1 = json_data.getString("check_localad1");
                            String appname1 = json_data.getString("appname1");
                            String iconurl1 = json_data.getString("iconurl1");
                            String playstoreurl1 = json_data.getString("playstoreurl1");
                            String check_localad2 = json_data.getString("check_localad2");
                            String appname2 = json_data.getString("appname2");
                            String iconurl2 = json_data.getString("iconurl2");
                            String playstoreurl2 = json_data.getString("playstoreurl2");
                            String check_localad3 = json_data.getString("check_localad3");
                            String appname3 = json_data.getString("appname3");
                            String iconurl3 = json_data.getString("iconurl3");
                            String playstoreurl3 = json_data.getString("playstoreurl3");


                            String privacypolicy = json_data.getString("privacypolicy");
                            String moreapps = json_data.getString("moreapps");



                            // Counted before the AdConfig is built, so a failure after this point
                            // still leaves the count raised.
                            itemCount++;
                            // The fields are camelCase versions of the snake_case JSON keys, for
                            // example check_ad_splash_inter becomes checkAdSplashInter.
                            AdConfig config = new AdConfig();
                            config.admobAppId = admob_appid;
                            config.admobSplashInterId = admob_splash_interid;
                            config.admobInterId = admob_interid;
                            config.admobNativeId = admob_nativeid;
                            config.admobBannerId = admob_bannerid;
                            config.appOpenAdId = appopenad_id;
                            config.checkAppOpenAd = check_appopenad;
                            config.qurekaUrl = qureka_url;
                            config.checkQurekaBtn = check_qureka_btn;

                            config.checkAdFirstActNative = check_ad_first_act_native;
                            config.checkAdSecondActNative = check_ad_second_act_native;
                            config.checkAdThirdActNative = check_ad_third_act_native;
                            config.checkAdFourActNative = check_ad_four_act_native;
                            config.checkAdFiveActNative = check_ad_five_act_native;
                            config.checkAdSixActNative = check_ad_six_act_native;
                            config.checkAdExitActNative = check_ad_exit_act_native;

                            config.checkAdFirstActBanner = check_ad_first_act_banner;
                            config.checkAdSecondActBanner = check_ad_second_act_banner;
                            config.checkAdThirdActBanner = check_ad_third_act_banner;
                            config.checkAdFourActBanner = check_ad_four_act_banner;
                            config.checkAdFiveActBanner = check_ad_five_act_banner;
                            config.checkAdSixActBanner = check_ad_six_act_banner;
                            config.checkAdExitActBanner = check_ad_exit_act_banner;

                            config.checkAdSplashInter = check_ad_splash_inter;
                            config.checkAdFirstActInter = check_ad_first_act_inter;
                            config.checkAdSecondActInter = check_ad_second_act_inter;
                            config.checkAdThirdActInter = check_ad_third_act_inter;
                            config.checkAdFourActInter = check_ad_four_act_inter;
                            config.checkAdFiveActInter = check_ad_five_act_inter;
                            config.checkAdExitInter = check_ad_exit_inter;

                            config.checkAdBackpressFirstActInter = check_ad_backpress_first_act_inter;
                            config.checkAdBackpressSecondActInter = check_ad_backpress_second_act_inter;
                            config.checkAdBackpressThirdActInter = check_ad_backpress_third_act_inter;
                            config.checkAdBackpressFourActInter = check_ad_backpress_four_act_inter;
                            config.checkAdBackpressFiveActInter = check_ad_backpress_five_act_inter;
                            config.checkAdBackpressSixActInter = check_ad_backpress_six_act_inter;

                            config.checkAdOnCreateFirstActInter = check_ad_onCreate_first_act_inter;
                            config.checkAdOnCreateSecondActInter = check_ad_onCreate_second_act_inter;
                            config.checkAdOnCreateThirdActInter = check_ad_onCreate_third_act_inter;
                            config.checkAdOnCreateFourActInter = check_ad_onCreate_four_act_inter;
                            config.checkAdOnCreateFiveActInter = check_ad_onCreate_five_act_inter;
                            config.checkAdOnCreateSixActInter = check_ad_onCreate_six_act_inter;

                            config.checkLocalAdImg = check_localad_img;
                            config.localAdImgUrl = localad_img_url;
                            config.localAdImgPlayStoreUrl = localad_img_playstoreurl;
                            config.checkLocalAd1 = check_localad1;
                            config.checkLocalAd2 = check_localad2;
                            config.checkLocalAd3 = check_localad3;

                            config.appName1 = appname1;
                            config.appName2 = appname2;
                            config.appName3 = appname3;
                            config.iconUrl1 = iconurl1;
                            config.iconUrl2 = iconurl2;
                            config.iconUrl3 = iconurl3;
                            config.playStoreUrl1 = playstoreurl1;
                            config.playStoreUrl2 = playstoreurl2;
                            config.playStoreUrl3 = playstoreurl3;



                            // Appended only after every key of the entry was read, so configs
                            // never holds a half-filled entry.
                            configs.add(config);
                        }
                        // initialize Mobile Ads with the configured app id
                        MobileAds.initialize(z1_Splash_Screen.this, configs.get(0).admobAppId);
                        // Connectivity is checked again because it may have changed while the
                        // request was in flight.
                        if (ConnectionHelper.isConnected(z1_Splash_Screen.this)) {
                            //load interstitial ad
                            if (configs.get(0).checkAdSplashInter.equals("admob")) {
                                // Static call given this activity; the helper writes the loaded ad
                                // into this instance's interstitialAd.
                                loadAdmobInterstitial(z1_Splash_Screen.this);
                            } else if (configs.get(0).checkAdSplashInter.equals("appopen")) {
                                // Instance call; load results go to loadCallback, not back here.
                                loadAppOpenAd();
                            } else {
                                //unknown ad network
                                Intent intent = new Intent(z1_Splash_Screen.this, z1_MainActivity_1.class);
                                // An unrecognised checkAdSplashInter value, such as an empty
                                // string, skips ads and opens the main screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            // The connection dropped during the request, so no ad is tried even
                            // though configs was rebuilt.
                            Intent intent = new Intent(z1_Splash_Screen.this, z1_MainActivity_1.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        // A success value other than 1, for example 0, leaves configs untouched,
                        // so entries from an earlier fetch stay in the static list.
                        openMainActivity(z1_Splash_Screen.this);
                    }


                    }

                // An empty data array leaves configs empty, and configs.get(0) throws.
                catch (JSONException | IndexOutOfBoundsException e) {
                    // Prints the trace, then opens the main screen, the same as the no-ad
                    // branches, so a parse error never leaves the splash stuck.
                    e.printStackTrace();
                    Intent intent = new Intent(z1_Splash_Screen.this, z1_MainActivity_1.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        // Called when the body cannot be handed over as JSON, or when the request
                        // fails with a text body.
                        openMainActivity(z1_Splash_Screen.this);

            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Failure that comes with a JSON object body; the body is ignored and the main
                // screen opens.
                openMainActivity(z1_Splash_Screen.this);
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                // Failure that comes with a JSON array body; handled the same way as the other
                // failures.
                openMainActivity(z1_Splash_Screen.this);
            }
            @Override
            public void onFinish() {
                // Only calls super; navigation is already done by the success or failure callback.
                super.onFinish();

            }
        });

    }
    /**
     * Static so callbacks can route through any splash instance they hold. It starts the main
     * screen with no animation and then finishes that instance.
     */
    public static void openMainActivity(z1_Splash_Screen screen){
        Intent intent = new Intent(screen,z1_MainActivity_1.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        screen.startActivity(intent);
        screen.finish();

    }

    public void loadAppOpenAd() {
        // An existing ad stops the method before any callbacks are rebuilt or a request is made.
        if(appOpenAd!=null){
            return;
        }
        // Failing to show and dismissal both open the main screen and finish. Showing does
        // nothing, so the splash stays until one of the other two runs.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Intent intent = new Intent(z1_Splash_Screen.this, z1_MainActivity_1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Intent intent = new Intent(z1_Splash_Screen.this, z1_MainActivity_1.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        };
        // The callback gets this activity so it can act on the splash once the load finishes.
        loadCallback = new SplashAppOpenLoadCallback(this);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        // Uses the first entry's appOpenAdId with portrait orientation. This runs only after
        // configs.get(0) has already succeeded in fetchAdConfig.
        AppOpenAd.load(z1_Splash_Screen.this,configs.get(0).appOpenAdId,request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,loadCallback);
    }

    /**
     * Static, taking the activity as a parameter, so it can be called from outside an instance
     * context.
     */
    public static void loadAdmobInterstitial(z1_Splash_Screen screen) {
        // An empty admobInterId skips loading and opens the main screen at once. Otherwise the
        // unit that gets loaded is admobSplashInterId.
        if(configs.get(0).admobInterId.equals("")){
            Intent intent = new Intent(screen,z1_MainActivity_1.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            screen.startActivity(intent);
            screen.finish();
        }
        else {
            try {
                // The InterstitialAd is bound to the splash activity, which is the context it
                // shows over.
                screen.interstitialAd = new InterstitialAd(screen);
                screen.interstitialAd.setAdUnitId(configs.get(0).admobSplashInterId);
                // ad request with a registered test device
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // The builder registers this device id for test ads before the request is built.
                requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                screen.interstitialAd.loadAd(requestBuilder.build());
                // The listener gets this screen, so its callbacks can act on this splash instance.
                screen.interstitialAd.setAdListener(new SplashInterstitialListener(screen));

                } catch (Exception e) {

            }
        }

    }




}
