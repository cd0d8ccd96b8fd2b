/*
 * Drives the splash screen under Robolectric through its permission, network, config-fetch and ad
 * paths, and checks that each path ends in the main screen or a finish. Each test calls start,
 * which resets the splash's static state, sets the permissions and network, and builds the splash.
 * The test then advances the main looper, because the ad stubs deliver their results as posts to
 * it. Configs come over real HTTP from ConfigServer, or from a fixed-answer server, bound at
 * ROOT_SERVICE and fed entries edited from the stored file. stopServer frees that address after
 * each test.
 */
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;
import com.torlaren.tvguidethop.R;
import com.torlaren.tvguidethop.z1_MainActivity_1;
import com.torlaren.tvguidethop.z1_Splash_Screen;

import core.ads.support.AdConfig;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The order matters, because assertArrayEquals compares the requested permissions element by
     * element.
     */
    private static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * This is a relative path, so the tests must run from the project root.
     */
    private static final Path STORED = Path.of("stubs/server/data/com.torlaren.tvguidethop.json");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is null until a test serves. Each new server binds the same address, so the old one
     * must be stopped first.
     */
    private HttpServer server;
    private z1_Splash_Screen splash;

    /**
     * A server left running would make the next HttpServer.create fail to bind its port.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Clears the static configs and the activities that an earlier splash started, sets the
     * permissions and the network, and starts the splash.
     */
    private void start(boolean granted, boolean online) {
        // The started-activity queue is shared, so without this a test that starts the splash
        // twice would read the first splash's intent.
        shadowOf(app).clearNextStartedActivities();
        // These statics outlive the activity. Without clearing them, entries from an earlier start
        // would add to itemCount and configs.
        z1_Splash_Screen.configs.clear();
        z1_Splash_Screen.itemCount = 0;
        // Without this grant, the splash requests STORAGE, which
        // missingStoragePermissionsAreRequested checks.
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        // A null active network is what ConnectionHelper reads as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        splash = Robolectric.buildActivity(z1_Splash_Screen.class).setup().get();
        // This runs only what falls due within 100 ms of looper time.
        // offlineStartOpensMainScreen100msLater relies on the main screen not having been started
        // yet at that point.
        idle(100);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next app activity that the splash has started, passing over the permission dialog. */
    private Intent started() {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Intents without a component, such as the permission dialog's, are skipped. A null result
        // means no app activity is queued.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(splash).getNextStartedActivity();
        }
        return intent;
    }

    /** Waits up to 5 s, advancing the looper, for the splash to start an activity. */
    private Intent next() throws InterruptedException {
        // Each of the 100 rounds runs 100 ms of looper time and then sleeps 50 ms of real time.
        // The sleep gives the HTTP server, which answers on its own thread, time to reply.
        for (int i = 0; i < 100; i++) {
            idle(100);
            Intent intent = started();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the splash started no activity");
    }

    private void assertMainScreen() throws InterruptedException {
        Intent intent = next();
        assertEquals(z1_MainActivity_1.class.getName(), intent.getComponent().getClassName());
        // Every path into the main screen must set NO_ANIMATION and finish the splash.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION);
        assertTrue(splash.isFinishing());
    }

    /** The stored entry with key set to value, or without key where value is null. */
    private JSONObject entry(String key, String value) throws Exception {
        // The file is read afresh on each call, so an edit made with put never leaks into another
        // entry. A null value drops the key, as badSettingsOpenMainScreen does with moreapps.
        JSONObject entry = new JSONArray(Files.readString(STORED)).getJSONObject(0);
        entry.remove(key);
        return value == null ? entry : entry.put(key, value);
    }

    /** Serves the entries through the server replacement, from a data folder of the test's own. */
    private void serve(JSONObject... entries) throws Exception {
        // Each call gets a fresh temp folder, so the stored data is never changed. The file name
        // matches the package name that the app posts as packagename.
        Path data = Files.createTempDirectory("entries");
        Files.writeString(data.resolve(app.getPackageName() + ".json"), new JSONArray(List.of(entries)).toString());
        stopServer();
        server = ConfigServer.start(data);
    }

    /** Serves a fixed answer at ROOT_SERVICE, for answers that the server replacement never gives. */
    private void serve(int status, String body) throws Exception {
        URI url = URI.create(app.getString(R.string.ROOT_SERVICE));
        stopServer();
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // The length sent is body.length(), so bodies must stay ASCII for it to match the
            // UTF-8 bytes written.
            exchange.sendResponseHeaders(status, body.length());
            exchange.getResponseBody().write(body.getBytes(UTF_8));
            exchange.close();
        });
        server.start();
    }

    @Test
    public void splashIsFullScreenWithoutTitleAndIgnoresBack() {
        // Built without start, so no permission is granted and the looper is never idled. The null
        // request at the end shows that setup alone asks for nothing.
        splash = Robolectric.buildActivity(z1_Splash_Screen.class).setup().get();
        Window window = splash.getWindow();
        assertNotEquals(0, window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // Exactly one child under the content frame, meaning the splash set a single layout.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void missingStoragePermissionsAreRequested() {
        start(false, true);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // The tests that follow answer with this same request code, 1.
        assertEquals(1, request.requestCode);
    }

    @Test
    public void grantedPermissionsGoOnToTheMainScreenOffline() throws Exception {
        start(false, false);
        // The answer {0, 0} is PERMISSION_GRANTED for both permissions. With no network, the main
        // screen then opens on the offline path.
        splash.onRequestPermissionsResult(1, STORAGE, new int[] {0, 0});
        assertMainScreen();
    }

    @Test
    public void deniedOrEmptyPermissionAnswerFinishesWithoutMainScreen() {
        // -1 is PERMISSION_DENIED. The empty array is what Android gives when the request is
        // cancelled, and both answers must finish without opening anything.
        for (int[] answer : new int[][] {{0, -1}, {}}) {
            start(false, false);
            splash.onRequestPermissionsResult(1, STORAGE, answer);
            // 500 ms is longer than the offline delay, so a late main screen would still appear in
            // started().
            idle(500);
            assertTrue(splash.isFinishing());
            assertNull(started());
        }
    }

    @Test
    public void offlineStartOpensMainScreen100msLater() throws Exception {
        start(true, false);
        assertNull(started());
        assertMainScreen();
    }

    @Test
    public void mainScreenOpens() throws Exception {
        start(true, false);
        Intent intent = next();
        // Checks that the manifest declares the main activity, so the intent can really launch.
        assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
        Activity main = Robolectric.buildActivity(z1_MainActivity_1.class, intent).setup().get();
        assertFalse(main.isFinishing());
    }

    @Test
    public void fetchReadsEveryEntryAndInitialisesAdsWithTheFirst() throws Exception {
        // Two entries that differ only in app id show that every entry is read, while only the
        // first one initialises Mobile Ads.
        serve(entry("admob_appid", "first-app-id"), entry("admob_appid", "second-app-id"));
        start(true, true);
        next();
        assertEquals(2, z1_Splash_Screen.itemCount);
        // One log line under this tag for each entry read.
        assertEquals(2, ShadowLog.getLogsForTag("ARRAY : ").size());
        AdConfig config = z1_Splash_Screen.configs.get(0);
        assertEquals("first-app-id", config.admobAppId);
        assertEquals("second-app-id", z1_Splash_Screen.configs.get(1).admobAppId);
        // These values come from the stored entry, which entry() copies unchanged apart from its
        // edited key.
        assertEquals("test-splash-interstitial", config.admobSplashInterId);
        assertEquals("test-interstitial", config.admobInterId);
        assertEquals("test-app-open", config.appOpenAdId);
        assertEquals("admob", config.checkAdSplashInter);
        assertEquals("first-app-id", MobileAds.appId);
    }

    @Test
    public void badSettingsOpenMainScreen() throws Exception {
        // Each of these answers is unusable in its own way: moreapps missing, no success field, a
        // server error given as text or as JSON, success 0, and success 1 with no entries. All of
        // them must still reach the main screen.
        serve(entry("moreapps", null));
        start(true, true);
        assertMainScreen();
        serve(200, "{\"data\":[]}");
        start(true, true);
        assertMainScreen();
        serve(500, "server error");
        start(true, true);
        assertMainScreen();
        serve(500, "{\"error\":1}");
        start(true, true);
        assertMainScreen();
        serve(200, "{\"success\":0}");
        start(true, true);
        assertMainScreen();
        serve(200, "{\"success\":1,\"data\":[]}");
        start(true, true);
        assertMainScreen();
    }

    @Test
    public void unknownSplashAdOpensMainScreen() throws Exception {
        serve(entry("check_ad_splash_inter", "none"));
        start(true, true);
        assertMainScreen();
        // An unknown choice creates neither ad.
        assertNull(splash.interstitialAd);
        assertNull(splash.loadCallback);
    }

    @Test
    public void interstitialIsLoadedWithTheTestDeviceShownThenMainScreen() throws Exception {
        // Serves the stored data unchanged; its splash choice is admob.
        server = ConfigServer.start(STORED.getParent());
        start(true, true);
        assertMainScreen();
        assertEquals("test-splash-interstitial", splash.interstitialAd.getAdUnitId());
        assertEquals(List.of("B3EEABB8EE11C2BE770B684D95219ECB"), splash.interstitialAd.request.testDevices);
    }

    @Test
    public void emptyOrFailedInterstitialOpensMainScreen() throws Exception {
        // With admob_interid empty, no interstitial is created at all. An empty
        // admob_splash_interid instead makes the stub's load fail, which must also reach the main
        // screen.
        serve(entry("admob_interid", ""));
        start(true, true);
        assertMainScreen();
        assertNull(splash.interstitialAd);
        serve(entry("admob_splash_interid", ""));
        start(true, true);
        assertMainScreen();
    }

    @Test
    public void appOpenAdIsShownThenMainScreenAndNotLoadedTwice() throws Exception {
        serve(entry("check_ad_splash_inter", "appopen"));
        start(true, true);
        assertMainScreen();
        assertNotNull(splash.appOpenAd);
        Object loadCallback = splash.loadCallback;
        // A second call must keep the same load callback and start nothing new, so the ad is never
        // loaded twice.
        splash.loadAppOpenAd();
        idle(500);
        assertSame(loadCallback, splash.loadCallback);
        assertNull(started());
    }

    @Test
    public void appOpenAdFailingToShowOrLoadOpensMainScreen() throws Exception {
        start(false, true);
        // The permission request is left unanswered, and a config is added by hand so that
        // loadAppOpenAd has an ad unit id.
        AdConfig config = new AdConfig();
        config.appOpenAdId = "test-app-open";
        z1_Splash_Screen.configs.add(config);
        splash.loadAppOpenAd();
        // A failed show alone must be enough to open the main screen.
        splash.fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError());
        assertMainScreen();
        // An empty app open id makes the stub fail the load, so appOpenAd stays null.
        serve(entry("check_ad_splash_inter", "appopen").put("appopenad_id", ""));
        start(true, true);
        assertMainScreen();
        assertNull(splash.appOpenAd);
    }
}
