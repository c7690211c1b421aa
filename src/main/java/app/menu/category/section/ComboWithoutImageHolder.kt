/*
 * Binds a text-only combo tile. bindComboWithoutImage sets the count badge, title, subtitle and
 * colours on views found by id in itemView, then passes the subtitle view to setupTextView. Null
 * text colours fall back to resource colours, while a null backgroundColor leaves the current
 * background as it is.
 */
package app.menu.category.section

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.menu.category.section.ProductViewHelper.trackExposure as setupTextView

class ComboWithoutImageHolder(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {
    fun bindComboWithoutImage(title: String, subtitle: String?, count: Int, @ColorInt titleColor: Int?, @ColorInt subtitleColor: Int?, @ColorInt backgroundColor: Int?) {
        with(itemView) {
            // Counts of zero or below hide the badge; a count of 12 shows "12".
            if (count <= 0) findViewById<TextView>(R.id.comboWithoutImageCountText).visibility = View.GONE else {
                findViewById<TextView>(R.id.comboWithoutImageCountText).visibility = View.VISIBLE
                findViewById<TextView>(R.id.comboWithoutImageCountText).text = count.toString()
            }
            findViewById<TextView>(R.id.comboWithoutImageTitle).text = title
            findViewById<TextView>(R.id.comboWithoutImageSubTitle).text = subtitle
            // An empty or null subtitle hides its view, so the title stands alone.
            if (subtitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.comboWithoutImageSubTitle).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.comboWithoutImageSubTitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.comboWithoutImageSubTitle).text = subtitle
            }
            if (titleColor != null) {
                findViewById<TextView>(R.id.comboWithoutImageTitle).setTextColor(titleColor)
            } else {
                findViewById<TextView>(R.id.comboWithoutImageTitle).setTextColor(ContextCompat.getColor(context, R.color.baseui_black_100))
            }

            // Unlike the text colours, this has no default: on a recycled holder, a null
            // backgroundColor keeps whatever colour the last bound item set.
            backgroundColor?.let { findViewById<View>(R.id.view).setBackgroundColor(it) }

            if (subtitleColor != null) {
                findViewById<TextView>(R.id.comboWithoutImageSubTitle).setTextColor(subtitleColor)
            } else {
                findViewById<TextView>(R.id.comboWithoutImageSubTitle).setTextColor(ContextCompat.getColor(context, R.color.baseui_starbucks_green))
            }
            setupTextView(this@ComboWithoutImageHolder, mAdapter, findViewById<TextView>(R.id.comboWithoutImageSubTitle))
        }
    }
}
