// Stand-in for androidx.appcompat's AppCompatActivity, which no registry here serves: the
// framework's Activity carries every member the app calls.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
