/*
 * Binds a combo row that has a picture. The view references are resolved once when the holder is
 * built and reused on each bindComboWithImage call. That call sets texts and visibilities, builds
 * an image request through GlideLoader, and finally passes the recipe text view to setupTextView.
 */
package app.menu.category.section

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group
import app.gif.GlideLoader
import com.jaldara.cn.alvidex.custom.EllipsizingTextView
import com.jaldara.cn.drarovan.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import jp.wasabeef.picasso.transformations.ColorFilterTransformation
import app.menu.category.section.ProductViewHelper.trackExposure as setupTextView

class ComboWithImageHolder(view: View, adapter: FlexibleAdapter<*>) : BaseProductHolder(view, adapter) {
    /**
     * These are looked up once in the constructor. The layout must contain every one of these ids,
     * or construction fails on a null view.
     */
    val imageView: ImageView = itemView.findViewById(R.id.image)
    val nameText: EllipsizingTextView = itemView.findViewById(R.id.name)
    val defaultRecipeText: TextView = itemView.findViewById(R.id.default_recipe)
    val unavailableNowText: TextView = itemView.findViewById(R.id.unavailable_now)
    val defaultPriceText: TextView = itemView.findViewById(R.id.default_price)
    val fabView: ImageView = itemView.findViewById(R.id.fab)
    val notificationText: TextView = itemView.findViewById(R.id.notification)

    fun bindComboWithImage(imageUrl: String?, @DrawableRes placeholderImage: Int, unavailable: Boolean,
                           productName: String, customization: String?, price: String, unavailableNowText: String, notificationNumber: Int) {
        nameText.setText(productName)
        defaultRecipeText.setText(customization)
        defaultPriceText.setText(price)

        // Name and recipe share the space: with no customization the name gets two lines,
        // otherwise it gets one line above the recipe.
        if (customization.isNullOrEmpty()) {
            defaultRecipeText.setVisibility(View.GONE)
            nameText.setMaxLines(2)
        } else {
            defaultRecipeText.setVisibility(View.VISIBLE)
            nameText.setMaxLines(1)
        }

        itemView.findViewById<Group>(R.id.unavailableGroupView).setVisibility(if (unavailable) View.GONE else View.VISIBLE)
        if (!unavailable) {
            this.unavailableNowText.setText(unavailableNowText)
        }

        // The number is written even when the badge is hidden; only values above zero show it, so
        // 5 shows "5" and 0 hides it.
        notificationText.setVisibility(if (notificationNumber <= 0) View.GONE else View.VISIBLE)
        notificationText.setText(notificationNumber.toString())

        // The same drawable id is used as both the placeholder and the error resource.
        val request = GlideLoader.with(itemView.context).loadString(imageUrl)
        request.fitCenter()
        request.placeholderRes(placeholderImage)
        request.errorRes(placeholderImage)
        if (!unavailable) {
            // half-transparent white overlay
            request.transformWith(ColorFilterTransformation(Color.argb(128, 255, 255, 255)))
        }
        // into is called only after every option is set on the request, so all of them apply to
        // this load.
        request.into(imageView)
        setupTextView(this, mAdapter, defaultRecipeText)
    }


}
