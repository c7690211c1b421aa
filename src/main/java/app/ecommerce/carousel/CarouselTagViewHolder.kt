/*
 * Binds the trailing promo card of a carousel. A subtitle and a button take their visibility, text
 * and colours from the model, and the background is either a solid colour or a loaded image.
 * Tapping the button records a tracking event. It then opens a product list filtered by the
 * model's tag and titled with mTitle, picking the delivery list for "EC_APP" and the pickup list
 * for any other channel.
 */
package app.ecommerce.carousel

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.PromoCardBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util2.ECommerceTracker
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

class CarouselTagViewHolder(val binding: PromoCardBinding, val mTitle: String) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

    fun bindTag(fixTitle: String, model: ECommerceGroupCarouselCommodityModel, id: String, pos: String, position: String) {
        // Visibility flags are compared with 1; null or any other value hides the view, though its
        // text is still set.
        binding.subtitleText.visibility = if (model.tailTitleShow == 1) View.VISIBLE else View.GONE
        binding.subtitleText.text = model.tailTitle
        // A colour is applied only when the string is non-empty; Color.parseColor throws
        // IllegalArgumentException for a value it cannot parse. An empty value leaves the colour
        // set earlier in place.
        if (!model.tailTitleColor.isNullOrEmpty()) {
            binding.subtitleText.setTextColor(Color.parseColor(model.tailTitleColor))
        }
        binding.titleText.visibility = if (model.btnShow == 1) View.VISIBLE else View.GONE
        binding.titleText.text = model.btnName

        if (!model.btnNameColor.isNullOrEmpty()) {
            binding.titleText.setTextColor(Color.parseColor(model.btnNameColor))
        }

        // The fill changes only when the button background is a GradientDrawable. With any other
        // drawable, the as? cast yields null and nothing happens.
        if (!model.btnBgColor.isNullOrEmpty()) {
            (binding.titleText.background as? GradientDrawable)?.setColor(Color.parseColor(model.btnBgColor))
        }

        binding.titleText.onNoDoubleClick {
            // The image argument follows the same rule as the background below: the colour string
            // when tailBgType is 1, otherwise the cover. The commodity id and both prices go out
            // as empty strings.
            ECommerceTracker.trackHomepageOperationalPlacementClick("小轮播",
                id,
                model.btnName,
                pos,
                fixTitle,
                "EC Mall",
                "",
                model.commodityName,
                if (model.tailBgType != null && model.tailBgType == 1) model.tailBgColor else model.tailBgCover,
                position,
                "",
                "")
            val activity = ECommerceEntry.getInstance().app.currentBaseActivity
            val tag = model.commodityTag
            if (activity != null && tag != null) {
                // Open the product list for this tag under the carousel title
                if (model.commodityChannel == "EC_APP") {
                    // Only the name and the label code of the product are set.
                    gotoDeliveryProductListWithData(activity, ECommerceProduct(name = mTitle, labelCode = tag))
                } else {
                    goToPickupProductListByCity(activity, ECommercePickupProduct(labelCode = tag, name = mTitle ))
                }
            }
        }
        // With tailBgType 1, the image is cleared first so the colour can show; otherwise a cover
        // loaded in an earlier bind would stay on top. Any other type loads tailBgCover.
        if (model.tailBgType != null && model.tailBgType == 1) {
            binding.ivBg.setImageDrawable(null)
            if (!model.tailBgColor.isNullOrEmpty()) {
                binding.ivBg.setBackgroundColor(Color.parseColor(model.tailBgColor))
            }
        } else {
            binding.ivBg.loadImage(model.tailBgCover)
        }
    }
}
