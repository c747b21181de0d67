// Stand-in for the old support library's android.support.v4.content.PermissionChecker, which the
// served grantor library calls; the app is built on androidx, so this hands the check to androidx.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    private PermissionChecker() {}

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
