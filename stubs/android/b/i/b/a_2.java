// Stand-in for androidx.core's ActivityCompat under its shrunk name (not served here): hands the
// permission request on to the framework, which answers in onRequestPermissionsResult.
package b.i.b;

import android.app.Activity;

public class a_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
