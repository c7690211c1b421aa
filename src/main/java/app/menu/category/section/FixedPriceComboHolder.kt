/*
 * Binds a fixed-price combo card. bindFixedPriceCombo loads the image into an SbuxProductView and
 * fills the title, subtitle, price, struck-through original price, count badge and limit label. It
 * sets the title and subtitle line limits from which of subtitle and limitText are present. Most
 * parameters have defaults, so callers may pass only the image, title and price. The subtitle view
 * goes to setupTextView last.
 */
package app.menu.category.section

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.ui.text.setVisibleOrGone
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.google.android.material.card.MaterialCardView
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.menu.category.section.ProductViewHelper.trackExposure as setupTextView

class FixedPriceComboHolder(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {
    fun bindFixedPriceCombo(imageUrl: String?, title: String, subtitle: String? = null, @ColorInt subtitleColor: Int? = null,
                            price: String, originalPrice: String? = null, count: Int = 0, limitText: String? = null) {
        with(itemView) {
            findViewById<SbuxProductView>(R.id.fixedPriceProductView).loadImage(imageUrl)
            findViewById<TextView>(R.id.fixedPriceComboTitle).text = title
            findViewById<TextView>(R.id.fixedPriceComboSubtitle).text = subtitle
            findViewById<TextView>(R.id.fixedPrice).text = price
            // The original price shows only when isNotEmptyString holds for it, but its text is
            // set either way.
            findViewById<TextView>(R.id.originalComboPrice).setVisibleOrGone(originalPrice.isNotEmptyString())
            findViewById<TextView>(R.id.originalComboPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            findViewById<TextView>(R.id.originalComboPrice).text = originalPrice

            // The badge card hides for a count of zero or below, which is the default.
            findViewById<MaterialCardView>(R.id.comboCountLayout).setVisibleOrGone(count > 0)
            findViewById<TextView>(R.id.comboCount).text = count.toString()
            findViewById<AppCompatTextView>(R.id.comboLimitLabel).setVisibleOrGone(limitText?.isNotEmptyString().toBooleanOrFalse())
            findViewById<AppCompatTextView>(R.id.comboLimitLabel).text = limitText ?: ""
            // A limit label takes room, so the subtitle drops to one line, and a subtitle takes
            // room from the title. With both set, the title and subtitle get one line each; with
            // neither set, the title gets two lines and the subtitle is gone.
            findViewById<TextView>(R.id.fixedPriceComboSubtitle).maxLines = if (limitText.isNotEmptyString()) 1 else 2
            if (subtitle.isNullOrEmpty()) {
                findViewById<TextView>(R.id.fixedPriceComboTitle).maxLines = 2
                findViewById<TextView>(R.id.fixedPriceComboSubtitle).setVisibleOrGone(false)
            } else {
                findViewById<TextView>(R.id.fixedPriceComboTitle).maxLines = 1
                findViewById<TextView>(R.id.fixedPriceComboSubtitle).setVisibleOrGone(true)
            }
            // A null colour resets the text to the secondary colour, so recycled cards do not keep
            // a custom colour.
            if (subtitleColor != null) {
                findViewById<TextView>(R.id.fixedPriceComboSubtitle).setTextColor(subtitleColor)
            } else {
                findViewById<TextView>(R.id.fixedPriceComboSubtitle).setTextColor(ContextCompat.getColor(context, R.color.baseui_black_58_secondary))
            }
            setupTextView(this@FixedPriceComboHolder, mAdapter, findViewById<TextView>(R.id.fixedPriceComboSubtitle))
        }
    }
}
