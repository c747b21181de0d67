// Stand-in for the framework's permission request (permissions.PermissionRequest): collects
// permissions and asks for them through grantor (granted at once when already held).
package permissions

import android.content.Context
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil

class PermissionRequest(private val context: Context) {
    private val permissions = linkedSetOf<String>()

    fun addPermission(permission: String) = apply { permissions.add(permission) }

    fun request(listener: PermissionListener) {
        // grantor's own tip dialog is off: callers show their own explanation and messages.
        PermissionsUtil.requestPermission(context, listener, permissions.toTypedArray(), false, null)
    }
}
