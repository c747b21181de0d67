// Stand-in for the framework's toast helper (toast.MessageToaster).
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object MessageToaster {
    /** Shows a short toast with the given text. */
    fun show(context: Context, msg: CharSequence) {
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    /** Shows a short toast from a fragment; nothing when it is not attached. */
    fun show(fragment: Fragment, msg: CharSequence) {
        fragment.context?.let { show(it, msg) }
    }
}
