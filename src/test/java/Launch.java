import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part for the app under Robolectric. It starts the manifest's
 * launcher activity with the device online (-Doffline=true: offline), answers the permission
 * request as the user would (-Ddeny=true: denies it), follows every activity that the app starts
 * and prints each screen and the app's log lines, then ends after 3 quiet seconds. Run it with
 * mvn -q test -Dtest=Launch, after starting stubs/server/ConfigServer.java.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(Boolean.getBoolean("offline") ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        ShadowActivity.PermissionsRequest answered = null;
        boolean finished = false;
        long quietSince = System.currentTimeMillis();
        while (next != null || System.currentTimeMillis() - quietSince < 3000) {
            if (next != null) {
                System.out.println("== screen opens: " + next.getComponent().getClassName());
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                finished = false;
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            if (request != null && request != answered) {
                answered = request;
                boolean deny = Boolean.getBoolean("deny");
                System.out.println("== permission request " + Arrays.toString(request.requestedPermissions) + ": " + (deny ? "denied" : "granted"));
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
                if (!deny) {
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                }
                screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                quietSince = System.currentTimeMillis();
            }
            if (screen.isFinishing() && !finished) {
                finished = true;
                System.out.println("== screen finishes: " + screen.getClass().getName());
            }
            next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // The system's permission dialog: the runner answers it above, as the user.
                next = null;
            }
        }
    }
}
