/*
 * ViewPager transformer that scales each page from 1 at the center down to minScale one page-width
 * away, and shifts it toward the center by translationFactor * 2 * (1 - scale). The offset is
 * recomputed from layout and scroll rather than taken from the position argument. Listener
 * callbacks fire only when that offset is exactly 0, -1 or 1.
 */
package app.account.ui.highlight

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ScalePageTransformer(val minScale: Float, val translationFactor:Float) : ViewPager.PageTransformer {

    interface PageListener {
        fun onPageCenter(view: View?)
        fun onPageSelected(view: View?, pre:Int)
    }

    var listener: PageListener? = null
    override fun transformPage(view: View, position: Float) {
        val pager = view.parent as ViewPager
        val scrollX = pager.scrollX
        val viewAvaiableWidth = pager.measuredWidth - pager.paddingLeft - pager.paddingRight

        // Offset of the page from the centered slot, in units of padded content width. For
        // example, pager 1080 with 90 padding each side, view 900, left 1800 and scrollX 900 give
        // (1800 - 900 - 90) / 900 = 0.9.
        val absPos = (view.left - scrollX - (pager.measuredWidth - view.width).toFloat()/2) / viewAvaiableWidth
        val scale= when {
            absPos < -1 -> {
                minScale
            }
            absPos <= 1 -> {
                // listener is only notified while the page is within [-1, 1]
                if(absPos == 0.0f) {
                    listener?.onPageCenter(view)
                } else if(absPos == -1.0f) {
                    listener?.onPageSelected(view, -1)
                } else if(absPos == 1.0f) {
                    listener?.onPageSelected(view, 1)
                }
                // Linear in distance: minScale 0.8 at offset 0.5 gives 0.8 + 0.2 * 0.5 = 0.9.
                minScale + (1 - minScale) * (1 - abs(absPos))
            }
            else -> {
                minScale
            }
        }
        view.scaleX = scale
        view.scaleY = scale
        val translations = translationFactor*2 * (1-scale)
        // Pages left of center move right and the others move left, so both move toward the
        // middle.
        if (absPos < 0)
            view.translationX = translations
        else
            view.translationX = -translations
    }

}
