/*
 * Binds a product card row. bindProductCard loads the image, fills the title, description and
 * price, and toggles the new banner. It fits the title's lines to whether description or
 * unavailable text exists and styles the add/edit button from an UpdateIconType. Every view is
 * found by id on the holder's view on each call. Only backgroundColor is applied conditionally:
 * when it is null, the card keeps its previous background.
 */
package app.menu.category.section

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import app.util2.getColorValue
import app.util2.getDrawableCompat
import app.util2.getLocalizedString
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.menu.category.section.ProductViewHelper.trackExposure as setupTextView

class ProductCardHolder(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {
    fun bindProductCard(productImageUrl: String, title: String, price: String, description: String? = null,
                        isNew: Boolean = false, unavailableText: String? = null, isCurrent: Boolean? = false,
                        updateIconType: UpdateIconType = UpdateIconType.ADD, @ColorInt backgroundColor: Int? = null) {
        with(view) {
            findViewById<SbuxProductView>(R.id.cardProductView).loadImage(productImageUrl)
            findViewById<TextView>(R.id.cardProductTitle).text = title
            findViewById<TextView>(R.id.cardProductDescription).text = description
            findViewById<TextView>(R.id.cardProductPrice).text = price
            if (isNew) findViewById<AppCompatImageView>(R.id.cardNewBannerImageView).visibility = View.VISIBLE else findViewById<AppCompatImageView>(R.id.cardNewBannerImageView).visibility = View.GONE
            backgroundColor?.let { findViewById<SbuxProductView>(R.id.cardProductView).cardBackgroundColor = it }

            // The title wraps to two lines only when neither description nor unavailable text is
            // present. If either is set, the title is single-line and the description view stays
            // visible, even when only unavailableText is non-empty.
            if (description.isNullOrEmpty() && unavailableText.isNullOrEmpty()) {
                findViewById<TextView>(R.id.cardProductTitle).isSingleLine = false
                findViewById<TextView>(R.id.cardProductTitle).maxLines = 2
                findViewById<TextView>(R.id.cardProductDescription).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.cardProductTitle).isSingleLine = true
                findViewById<TextView>(R.id.cardProductDescription).visibility = View.VISIBLE
            }
            // The current marker needs isCurrent to be exactly true, with null counting as false,
            // and a type other than ADD. For example, isCurrent true with ADD keeps it hidden.
            findViewById<CardView>(R.id.currentCardView).visibility = if (isCurrent == true && updateIconType != UpdateIconType.ADD) View.VISIBLE else View.GONE
            // ADD shows the add label; UPDATE and UPDATE_CURRENT both show the edit label.
            findViewById<AppCompatTextView>(R.id.updateCardIconView).text = if (updateIconType == UpdateIconType.ADD) getLocalizedString(R.string.ordering_coffee_card_menu_button_text_add) else getLocalizedString(R.string.ordering_coffee_card_menu_button_text_edit)
            // Only UPDATE_CURRENT gets the white background with green text; ADD and UPDATE share
            // the green background with white text.
            if (updateIconType == UpdateIconType.UPDATE_CURRENT) {
                findViewById<AppCompatTextView>(R.id.updateCardIconView).background = R.drawable.bg_coffee_card_menu_button_white.getDrawableCompat()
                findViewById<AppCompatTextView>(R.id.updateCardIconView).setTextColor(getColorValue(R.color.core_green))
            } else {
                findViewById<AppCompatTextView>(R.id.updateCardIconView).background = R.drawable.bg_coffee_card_menu_button_green.getDrawableCompat()
                findViewById<AppCompatTextView>(R.id.updateCardIconView).setTextColor(getColorValue(R.color.white))
            }

            // The unavailable group's text is written only when the group is shown.
            if (unavailableText.isNullOrEmpty()) {
                findViewById<Group>(R.id.cardUnavailableGroup).visibility = View.GONE
            } else {
                findViewById<Group>(R.id.cardUnavailableGroup).visibility = View.VISIBLE
                findViewById<TextView>(R.id.cardUnavailableDescription).text = unavailableText
            }
            setupTextView(this@ProductCardHolder, mAdapter, findViewById<TextView>(R.id.cardProductDescription))
        }
    }
}
