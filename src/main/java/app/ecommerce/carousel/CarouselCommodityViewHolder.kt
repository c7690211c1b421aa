/*
 * Binds one page of a recycled carousel into the same view, either as a tail card when
 * lastPageShow is 1 or as a commodity card otherwise. The two branches show and hide the same
 * views (ivBg, tvTitle, tvMore, clContent) in opposite ways, so each bind resets what the previous
 * item left visible. Click handlers first send a tracking event, then open a detail screen through
 * the ECommerceNavigator methods. The commodityChannel value picks between product detail and
 * pickup detail.
 */
package app.ecommerce.carousel

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.GroupCarouselCommodityBinding2
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.show
import app.pay.view.strikeThrough
import app.util3.onNoDoubleClick

/**
 * Implements ECommerceNavigator so the gotoProductDetailWithAnimation and
 * gotoPickupProductDetailWithAnimation calls below resolve on this holder.
 */
class CarouselCommodityViewHolder(private val binding: GroupCarouselCommodityBinding2) :
    RecyclerView.ViewHolder(binding.root), ECommerceNavigator {

    /**
     * The type parameter only decides whether the channel badge is shown, which happens only for
     * 1. The zero-based position is reported one-based, so position 0 is tracked as "1".
     */
    fun bindCommodity(type: Int?, id: String, model: ECommerceGroupCarouselCommodityModel, mTitle: String, mPos: String, position: Int) {
        binding.commodity = model
        // The last page of the carousel shows a configurable tail card instead of a commodity
        if (model.lastPageShow == 1) {
            // Uses a solid colour only when tailBgType is 1 and a colour is given. Any other
            // combination loads tailBgCover, even when only a colour is set and the type is not 1.
            // Color.parseColor throws on a malformed colour string.
            if (!model.tailBgCover.isNullOrEmpty() || !model.tailBgColor.isNullOrEmpty()) {
                if (model.tailBgType == 1 && !model.tailBgColor.isNullOrEmpty()) {
                    // Clears any image loaded by an earlier bind so it does not cover the
                    // background colour.
                    binding.ivBg.setImageDrawable(null)
                    binding.ivBg.setBackgroundColor(Color.parseColor(model.tailBgColor))
                } else {
                    binding.ivBg.loadImage(model.tailBgCover, R.drawable.image_default, R.drawable.image_default)
                }
            } else {
                binding.ivBg.show(false)
            }
            // On the tail card only the button navigates; the background is made inert here and
            // re-enabled in the commodity branch.
            binding.ivBg.isEnabled = false
            binding.ivBg.isClickable = false
            if (model.tailTitleShow == 1) {
                binding.tvTitle.text = model.tailTitle
                binding.tvTitle.show(true)
                if (!model.tailTitleColor.isNullOrEmpty()) {
                    binding.tvTitle.setTextColor(Color.parseColor(model.tailTitleColor))
                }

            } else {
                binding.tvTitle.show(false)
            }
            if (model.btnShow == 1) {
                binding.tvMore.show(true)
                binding.tvMore.text = model.btnName
                if (!model.btnNameColor.isNullOrEmpty()) {
                    binding.tvMore.setTextColor(Color.parseColor(model.btnNameColor))
                }
                if (!model.btnBgColor.isNullOrEmpty()) {
                    (binding.tvMore.background as? GradientDrawable)?.setColor(Color.parseColor(model.btnBgColor))
                }
            } else {
                binding.tvMore.show(false)
            }
            // The click listener is attached even when the button is hidden. The tracking call
            // runs before the guards below, so a click is recorded even if no activity or tag is
            // available.
            binding.tvMore.onNoDoubleClick {
                ECommerceTracker.trackHomepageOperationalPlacementClick("大轮播", id, model.btnName, mPos, mTitle, "EC Mall", model.commodityId, model.commodityName, if (model.tailBgType == 1) model.tailBgColor else model.tailBgCover, (position + 1).toString(), model.commodityPrice, model.commodityOutlinePrice)
                val activity = ECommerceEntry.getInstance().app.currentBaseActivity ?: return@onNoDoubleClick
                val commodityTag = model.commodityTag ?: return@onNoDoubleClick
                if (model.commodityChannel == "EC_APP") {
                    // The tail card opens detail by commodityTag as labelCode with the carousel
                    // title as name, and passes no shared view for the animation.
                    gotoProductDetailWithAnimation(activity, null, ECommerceProduct(name = mTitle, labelCode = commodityTag))
                } else {
                    gotoPickupProductDetailWithAnimation(activity, null, ECommercePickupProduct(name = mTitle, labelCode = commodityTag))
                }
            }
            binding.clContent.show(false)
        } else {
            binding.ivBg.show(true)
            binding.ivBg.isEnabled = true
            binding.ivBg.isClickable = true
            // Falls back to the product picture when no dedicated background cover is set.
            if (!model.commodityBgCover.isNullOrEmpty()) {
                binding.ivBg.loadImage(model.commodityBgCover, R.drawable.image_default, R.drawable.image_default)
            } else {
                binding.ivBg.loadImage(model.commodityPic, R.drawable.image_default, R.drawable.image_default)
            }
            binding.ivBg.onNoDoubleClick {
                ECommerceTracker.trackHomepageOperationalPlacementClick("大轮播", id, model.commodityName, mPos, mTitle, "EC Mall", model.commodityId, model.commodityName, model.commodityPic, (position + 1).toString(), model.commodityPrice, model.commodityOutlinePrice)
                val activity = ECommerceEntry.getInstance().app.currentBaseActivity ?: return@onNoDoubleClick
                // A null commodityId ends the click after tracking, with no navigation.
                val commodityId = model.commodityId ?: return@onNoDoubleClick
                // Only the exact string "EC_APP" opens regular product detail; any other value,
                // including null, opens pickup detail.
                if (model.commodityChannel == "EC_APP") {
                    gotoProductDetailWithAnimation(activity, binding.ivBg, commodityId, "ec_homepage_view", model.btnName.orEmpty())
                } else {
                    gotoPickupProductDetailWithAnimation(activity, binding.ivBg, commodityId, "ec_homepage_view", model.btnName.orEmpty())
                }
            }
            binding.tvTitle.show(false)
            binding.tvMore.show(false)
            binding.clContent.show(true)
            // subtitleText holds the current price. The outline price goes into titleText below
            // with a strike-through. All three texts take commodityNameColor.
            binding.subtitleText.text = model.commodityPrice?.symbolRelativeSpan("")
            if (!model.commodityNameColor.isNullOrEmpty()) {
                binding.subtitleText.setTextColor(Color.parseColor(model.commodityNameColor))
            }
            // The badge drawable depends on the channel: delivery for "EC_APP", pickup for
            // anything else.
            if (type == 1) {
                binding.tvType.show(true)
                if (model.commodityChannel == "EC_APP") {
                    binding.tvType.setBackgroundResource(R.drawable.icon_delivery)
                } else {
                    binding.tvType.setBackgroundResource(R.drawable.icon_pick)
                }
            } else {
                binding.tvType.show(false)
            }
            binding.tvName.text = model.commodityName
            if (!model.commodityNameColor.isNullOrEmpty()) {
                binding.tvName.setTextColor(Color.parseColor(model.commodityNameColor))
            }
            binding.titleText.text = model.commodityOutlinePrice?.symbolRelativeSpan("")
            binding.titleText.strikeThrough(true)
            if (!model.commodityNameColor.isNullOrEmpty()) {
                binding.titleText.setTextColor(Color.parseColor(model.commodityNameColor))
            }
        }
    }
}
