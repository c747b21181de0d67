package bindingadapter

import android.graphics.Color
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

/**
 * Binding adapters the generated bindings call: click listeners, rounded corners, background
 * colours and text size.
 */
object ViewBindingAdapters {

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /**
     * Aliases of setOnClickListener; a null listener removes the click handler.
     */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)

    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)

    @JvmStatic
    fun bindClickListener(view: View, listener: View.OnClickListener?) = setOnClickListener(view, listener)

    /** Rounds the view's corners (radius in dp) by clipping it to a rounded outline. */
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        // Converts dp to pixels: 8 dp at density 2.0 gives 16 px.
        val px = radius * view.resources.displayMetrics.density
        // The outline reads the view's size each time it is asked, so it follows later resizes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, px)
            }
        }
        // Without clipping, the outline shapes only the shadow, not the drawn content.
        view.clipToOutline = true
    }

    @JvmStatic
    fun setRadius(view: View, radius: Float) = setCornerRadius(view, radius)

    /** Sets a background colour given as "#RRGGBB"; null leaves the background as it is. */
    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (color != null) view.setBackgroundColor(Color.parseColor(color))
    }

    @JvmStatic
    fun setColor(view: View, color: String?) = setBackgroundColor(view, color)

    /** Text size in sp. */
    @JvmStatic
    fun setTextSize(view: TextView, size: Float) {
        view.textSize = size
    }
}
