// Stands in for the Android support library's AppCompatActivity, which can't be had here.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {
    /**
     * Returns the platform ActionBar, unlike the library's support ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
