package app.menu.category.section

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.menu.tracking.ExposureTracker
import app.drarovan.ext.dpToPx as pxFromDp
import app.util2.dpToPx
import eu.davidea.flexibleadapter.FlexibleAdapter

object ProductViewHelper {

    /**
     * Reports the product card to the exposure tracker.
     *
     * @param holder   the holder
     * @param adapter  the adapter
     * @param textView the description view
     */
    fun trackExposure(holder: BaseProductHolder, adapter: FlexibleAdapter<*>, textView: TextView) {
        ExposureTracker.track()
    }

    /**
     * Sets a background with rounded top-right and bottom-left corners.
     *
     * @param view            the view
     * @param backgroundColor the background color
     * @param strokeColor     the stroke color
     * @param borderWidth     the border width in dp
     */
    fun setRoundedBackground(
        view: AppCompatTextView,
        backgroundColor: Int? = null,
        strokeColor: Int? = null,
        borderWidth: Float = 0.6f
    ) {
        val drawable = GradientDrawable()
        // Eight values, as x/y pairs for top-left, top-right, bottom-right and bottom-left. Only
        // top-right and bottom-left get 6dp.
        drawable.cornerRadii = floatArrayOf(
                0.dpToPx(), 0.dpToPx(),
                6.dpToPx(), 6.dpToPx(),
                0.dpToPx(), 0.dpToPx(),
                6.dpToPx(), 6.dpToPx()
        )
        // A null colour leaves that part unset, with no fill or no stroke.
        if (backgroundColor != null) {
            drawable.setColor(backgroundColor)
        }
        if (strokeColor != null) {
            // The dp width is rounded to whole pixels. For example, 0.6dp at density 3 is 1.8px,
            // which becomes 2px.
            drawable.setStroke(Math.rint(pxFromDp(borderWidth).toDouble()).toInt(), strokeColor)
        }
        // A new drawable is built on every call and replaces whatever background was there.
        view.background = drawable
    }
}
