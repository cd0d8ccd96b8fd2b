// Stand-in for androidx.core's ContextCompat under its shrunk name (not served here): hands the
// permission check on to the framework.
package b.i.c;

import android.content.Context;

public class a_2 {
    /** Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED for the permission. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
