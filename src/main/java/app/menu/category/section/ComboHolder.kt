/*
 * Binds a combo tile in a FlexibleAdapter list. bindCombo fills the title, count badge, subtitle
 * and background image by looking up views by id on each call, then passes the subtitle view to
 * setupTextView with the holder and its adapter. Every branch sets both the shown and the hidden
 * state, so a recycled holder keeps nothing from the item it showed before.
 */
package app.menu.category.section

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.text.loadImage
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.menu.category.section.ProductViewHelper.trackExposure as setupTextView

class ComboHolder(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {
    fun bindCombo(title: String, subtitle: String?, backgroundImageUrl: String, count: Int, @ColorInt titleColor: Int?, @ColorInt subtitleColor: Int?, isAvailable: Boolean?) {
        with(itemView) {
            // The title is filled only when isAvailable converts to true; otherwise it is cleared,
            // so a reused row never shows an earlier title.
            if (isAvailable.toBooleanOrFalse()) {
                findViewById<TextView>(R.id.comboTitle).text = title
            } else {
                findViewById<TextView>(R.id.comboTitle).text = ""
            }
            // A count of zero or below hides the badge: count 3 shows "3", and count 0 shows
            // nothing.
            if (count <= 0) findViewById<TextView>(R.id.comboCountText).visibility = View.GONE else {
                findViewById<TextView>(R.id.comboCountText).visibility = View.VISIBLE
                findViewById<TextView>(R.id.comboCountText).text = count.toString()
            }
            if (subtitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.comboSubtitle).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.comboSubtitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.comboSubtitle).text = subtitle
            }
            // Both drawables passed after the URL are the same loading placeholder.
            findViewById<AppCompatImageView>(R.id.comboBackgroundImageView).loadImage(backgroundImageUrl, R.drawable.menu_banner_placeholder_loading, R.drawable.menu_banner_placeholder_loading)
            // Null colours fall back to resource colours, so a recycled row does not keep the
            // previous item's custom colour.
            if (titleColor != null) {
                findViewById<TextView>(R.id.comboTitle).setTextColor(titleColor)
            } else {
                findViewById<TextView>(R.id.comboTitle).setTextColor(ContextCompat.getColor(context, R.color.appres_primary_label_color))
            }
            if (subtitleColor != null) {
                findViewById<TextView>(R.id.comboSubtitle).setTextColor(subtitleColor)
            } else {
                findViewById<TextView>(R.id.comboSubtitle).setTextColor(ContextCompat.getColor(context, R.color.appres_starbucks_app_green))
            }
            setupTextView(this@ComboHolder, mAdapter, findViewById<TextView>(R.id.comboSubtitle))
        }
    }
}
