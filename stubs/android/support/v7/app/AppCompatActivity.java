// Stand-in for the old support library's android.support.v7.app.AppCompatActivity, the base of the
// served grantor library's PermissionActivity; the app is built on androidx, whose class it extends.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
