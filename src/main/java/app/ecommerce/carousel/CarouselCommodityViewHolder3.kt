/*
 * Binds one carousel commodity card from an ECommerceGroupCarouselCommodityModel. It fills the
 * price, the name, an optional outline price and the cover image, shows a channel badge only when
 * type is 1, and wires a click that tracks the tap and opens a product detail page. Badge and
 * subtitle visibility are set in both branches on every bind, while text colors change only when
 * commodityNameColor is non-empty. The detail-page calls come from the ECommerceNavigator
 * interface the holder implements.
 */
package app.ecommerce.carousel

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ECommerceGroupCarouselCommodityItemBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CarouselCommodityViewHolder3(private val binding: ECommerceGroupCarouselCommodityItemBinding) : RecyclerView.ViewHolder(binding.root), ECommerceNavigator {
    fun bind(
            type: Int?,
            id: String,
            model: ECommerceGroupCarouselCommodityModel,
            mTitle: String,
            mPos: String,
            position: Int,
            spotsName: String
    ) {
        // Setting the binding's model lets layout expressions read it, and the views below are
        // also filled directly.
        this.binding.model = model
        binding.priceText.let { view ->
            if (!model.commodityNameColor.isNullOrEmpty()) {
                view.setTextColor(Color.parseColor(model.commodityNameColor))
            }
            // A null commodityPrice leaves the text null, since the safe call yields null.
            view.text = model.commodityPrice?.symbolRelativeSpan("")

        }
        // A null type is not 1, so the badges are hidden.
        if (type == 1) {
            ViewVisibilityUtils.setVisible(binding.tvType, true)
            ViewVisibilityUtils.setVisible(binding.tvBg, true)
            // Only the exact channel "EC_APP" gets the delivery drawables, and any other value,
            // null included, gets the pickup ones.
            if (model.commodityChannel == "EC_APP") {
                binding.tvType.setBackgroundResource(R.drawable.icon_delivery)
                binding.tvBg.setBackgroundResource(R.drawable.bg_delivery)
            } else {
                binding.tvType.setBackgroundResource(R.drawable.icon_pick)
                binding.tvBg.setBackgroundResource(R.drawable.bg_pickup)
            }
        } else {
            ViewVisibilityUtils.setVisible(binding.tvType, false)
            ViewVisibilityUtils.setVisible(binding.tvBg, false)
        }
        // originPriceText shows the commodity name, not a price, and takes the same optional color
        // as priceText.
        binding.originPriceText.text = model.commodityName
        binding.originPriceText.let { view ->
            if (!model.commodityNameColor.isNullOrEmpty()) {
                view.setTextColor(Color.parseColor(model.commodityNameColor))
            }
        }

        // A non-empty background cover takes precedence over commodityPic. Both loads cache source
        // data on disk and show image_default while loading or on error.
        if (model.commodityBgCover.isNullOrEmpty()) {
            Glide.with(binding.coverImage).load(model.commodityPic).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_default).error(R.drawable.image_default).into(binding.coverImage)
        } else {
            Glide.with(binding.coverImage).load(model.commodityBgCover).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_default).error(R.drawable.image_default).into(binding.coverImage)
        }

        // Without an outline price the discount view is hidden
        binding.subtitleText.run {
            // run returns this let's result, which is Unit when an outline price exists and null
            // otherwise, and the also block tests that value.
            model.commodityOutlinePrice?.let { text ->
                this@run.text = text.symbolRelativeSpan("")
                ViewVisibilityUtils.setShown(this@run, true)
                if (!model.commodityNameColor.isNullOrEmpty()) {
                    this@run.setTextColor(Color.parseColor(model.commodityNameColor))
                }
            }
        }.also { if (it == null) ViewVisibilityUtils.setVisible(binding.subtitleText, false) }

        binding.cardView.onNoDoubleClick {
            // The position is sent 1-based, so row 0 is reported as "1", along with price and
            // outline price as they stand.
            ECommerceTracker.trackHomepageOperationalPlacementClick("\u8d27\u67b6", id, model.commodityName, mPos, spotsName, "EC Mall", model.commodityId, model.commodityName, model.commodityPic, (position + 1).toString(), model.commodityPrice, model.commodityOutlinePrice)
            // With no current activity or no commodityId, the tap is still tracked but nothing
            // opens.
            ECommerceEntry.getInstance().app.currentBaseActivity?.let { activity ->
                model.commodityId?.let { productId ->
                    if (model.commodityChannel == "EC_APP") {
                        // The cover image view is handed to the navigator, and a missing btnName
                        // is passed as an empty string.
                        gotoProductDetailWithAnimation(activity, binding.coverImage, productId, "ec_homepage_view", model.btnName.orEmpty())
                    } else {
                        gotoPickupProductDetailWithAnimation(activity, binding.coverImage, productId, "ec_homepage_view", model.btnName.orEmpty())
                    }
                }
            }
        }
    }
}
