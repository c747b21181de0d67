// Stand-in for the framework's dimension helper (dimension.DimensionUtil): dp and sp to pixels at
// the context's display metrics.
package dimension

import android.content.Context
import android.util.TypedValue

object DimensionUtil {
    /** dp to whole pixels, rounded. */
    fun dpToPx(dp: Int, context: Context): Int =
        Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics))

    /** sp to pixels (follows the user's font scale). */
    fun spToPx(sp: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
}
