package bindingutil

import android.graphics.Color
import android.view.View
import android.widget.TextView

/** Binding helpers for visibility, alpha and text colour. */
object BindingViewUtils {

    /** Shown when [visible], otherwise gone. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = showOrHide(view, visible, View.GONE)

    /** Shown when [visible], otherwise given [hiddenVisibility] (View.GONE or View.INVISIBLE). */
    @JvmStatic
    fun showOrHide(view: View, visible: Boolean, hiddenVisibility: Int) {
        // Any other hiddenVisibility value is passed through unchecked.
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    @JvmStatic
    fun setAlpha(view: View, alpha: Float) {
        // Alpha runs from 0 (transparent) to 1 (opaque).
        view.alpha = alpha
    }

    /** Sets a text colour given as "#RRGGBB"; null leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (color != null) view.setTextColor(Color.parseColor(color))
    }
}
