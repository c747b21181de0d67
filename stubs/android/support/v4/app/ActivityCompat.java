// Stand-in for the old support library's android.support.v4.app.ActivityCompat, which the served
// grantor library calls; the app is built on androidx, so this hands the request to androidx.
package android.support.v4.app;

import android.app.Activity;

public class ActivityCompat {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
