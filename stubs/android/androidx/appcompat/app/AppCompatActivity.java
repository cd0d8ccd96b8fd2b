// Stand-in for androidx.appcompat's AppCompatActivity (not served here): a plain framework
// Activity, so the app's screens run on the framework alone.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
