/*
 * Binds one product card: image, title, description, prices, cart count, new badge, unavailable
 * state, two promo labels and either the add-to-cart or the change-store action. bindProduct fills
 * the content. The two theme methods style the cart icon and count badge, falling back to bundled
 * drawables and colors when the theme entity or its fields are missing. Views are looked up by id
 * on every call, not cached. bindProduct finishes by reporting the card to the exposure helper
 * along with the description view.
 */
package app.menu.category.section

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import app.mop.common.format.setStrikeThrough
import app.util2.setVisible
import app.util2.getColorValue
import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import com.google.android.material.card.MaterialCardView
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.startup.ThemeEntity
import eu.davidea.flexibleadapter.FlexibleAdapter

class ProductCardHolder2(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {

    /**
     * Binds the product card; the title gets two lines when there is neither a description nor an unavailable text.
     */
    fun bindProduct(productImageUrl: String, title: String, price: String,     originalPrice: String? = null, description: String? = null,
                    isNew: Boolean = false,
                    unavailableText: String? = null,
                    count : Int = 0,
                    showChangeStore: Boolean = false,
                    specialLimitText: String? = null,
                    doubleStarText: String? = null) {
        // Strike-through is applied on each bind; the original-price text itself is set further
        // down.
        val tvOriginalPrice = view.findViewById<AppCompatTextView>(R.id.tvOriginalPrice)
        tvOriginalPrice.setStrikeThrough(true)

        val productView = view.findViewById<SbuxProductView>(R.id.productView)
        productView.loadImage(productImageUrl)

        view.findViewById<TextView>(R.id.productTitle).text = title
        view.findViewById<TextView>(R.id.productDescription).text = description
        // The description collapses to GONE unless isNotEmptyString holds for its text.
        view.findViewById<TextView>(R.id.productDescription).visibility = if(description.isNotEmptyString()) View.VISIBLE else View.GONE

        view.findViewById<TextView>(R.id.productPrice).text = price
        // A null original price clears the text, but the view's visibility is left untouched.
        view.findViewById<AppCompatTextView>(R.id.tvOriginalPrice).text = originalPrice
        // A zero or negative count hides the whole count badge; a count of 3 shows the badge with
        // "3".
        if(count <= 0) {
            view.findViewById<MaterialCardView>(R.id.productCountLayout).visibility = View.GONE

        } else {
            view.findViewById<MaterialCardView>(R.id.productCountLayout).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.productCount).text = count.toString()
        }
        if(isNew) {
            view.findViewById<AppCompatImageView>(R.id.newBannerImageView).visibility = View.VISIBLE
        } else {
            view.findViewById<AppCompatImageView>(R.id.newBannerImageView).visibility = View.GONE
        }
        // The title gets two lines only when both the description and the unavailable text are
        // null or empty, since neither then needs the space beneath it.
        if(description.isNullOrEmpty() && unavailableText.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.productTitle).maxLines = 2
        } else {
            view.findViewById<TextView>(R.id.productTitle).maxLines = 1
        }
        // With an unavailable text, the unavailable group is shown with that text; otherwise the
        // whole group is hidden.
        if(unavailableText.isNullOrEmpty()) {
            view.findViewById<androidx.constraintlayout.widget.Group>(R.id.unavailableGroup).visibility = View.GONE
        } else {
            view.findViewById<androidx.constraintlayout.widget.Group>(R.id.unavailableGroup).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.unavailableDescription).text = unavailableText
        }

        val specialLimitLabel = view.findViewById<AppCompatTextView>(R.id.specialLimitLabel)
        // The special-limit label uses a green stroke and stays hidden while the product is
        // unavailable.
        bindLabel(
            specialLimitLabel,
            backgroundColor = getColorValue(R.color.bg_green_06),
            strokeColor = getColorValue(R.color.appres_starbucks_app_green),
            unavailableText = unavailableText,
            labelText = specialLimitText
        )
        val aiContainer = view.findViewById<AppCompatTextView>(R.id.tvDoubleStarLabel)
        // The double-star label shares the same background but uses a gold stroke, under the same
        // visibility rule.
        bindLabel(
            aiContainer,
            backgroundColor = getColorValue(R.color.bg_green_06),
            strokeColor = getColorValue(R.color.baseui_rewards_gold),
            unavailableText = unavailableText,
            labelText = doubleStarText
        )


        val addToCartImageView = view.findViewById<AppCompatImageView>(R.id.addToCartImageView)
        // Only one of the cart icon and the change-store text is visible, chosen by
        // showChangeStore.
        addToCartImageView.setVisible(!showChangeStore)

        val changeStore = view.findViewById<TextView>(R.id.changeStore)
        changeStore.setVisible(showChangeStore)

        ProductViewHelper.trackExposure(this, mAdapter, view.findViewById<TextView>(R.id.productDescription))
    }

    fun bindAddToCartIcon(entity: ThemeEntity?) {
        val url = entity?.url
        // A themed URL replaces the default icon. With no entity or no URL, Glide loads the
        // bundled stepper_plus drawable into the same view.
        if(url != null) {
            Glide.with(view.findViewById<AppCompatImageView>(R.id.addToCartImageView))
                .load(url)
                .into(view.findViewById<AppCompatImageView>(R.id.addToCartImageView))
        } else {
            Glide.with(view.findViewById<AppCompatImageView>(R.id.addToCartImageView))
                .load(R.drawable.stepper_plus)
                .into(view.findViewById<AppCompatImageView>(R.id.addToCartImageView))
        }
    }

    fun bindColors(entity: ThemeEntity?) {
        // Each color falls back on its own. An entity with only a valid text color still gets the
        // default background and border.
        view.findViewById<MaterialCardView>(R.id.productCountLayout).setCardBackgroundColor(entity?.backgroundColor?.parseColorOrNull() ?: getColorValue(R.color.appres_true_white))
        view.findViewById<MaterialCardView>(R.id.productCountLayout).setStrokeColor(entity?.borderColor?.parseColorOrNull() ?: getColorValue(R.color.appres_border_color))
        view.findViewById<TextView>(R.id.productCount).setTextColor(entity?.textColor?.parseColorOrNull() ?: getColorValue(R.color.appres_starbucks_app_green))
    }

    private fun bindLabel(
        labelView: AppCompatTextView,
        backgroundColor: Int,
        strokeColor: Int,
        unavailableText: String?,
        labelText: String?
    ) {
        ProductViewHelper.setRoundedBackground(
            view = labelView,
            backgroundColor = backgroundColor,
            strokeColor = strokeColor
        )
        // A label shows only when there is no unavailable text and labelText passes
        // isNotEmptyString. A null labelText makes the chain null, which toBooleanOrFalse turns
        // into false.
        labelView.setVisible(
            unavailableText.isNullOrEmpty() && labelText?.isNotEmptyString().toBooleanOrFalse()
        )
        // Text is set even when the label is hidden, with null becoming an empty string.
        labelView.text = labelText.orEmpty()
    }

}
