/*
 * Binds one carousel commodity model into a card: image, name, current and outline prices, a
 * channel badge, and a click handler that records a tracking event before opening a detail page.
 * The channel field picks both the badge drawables and the detail screen. "EC_APP" gets the
 * delivery badge and product detail, and any other value gets the pickup badge and pickup detail.
 * bindCommodity sets or hides the badge and outline-price views on every call, so a reused holder
 * does not keep state from an earlier model.
 */
package app.ecommerce.carousel

import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.CarouselCommodityBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.loadImage
import app.ecommerce.util.symbolRelativeSpan
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.ViewVisibilityUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

class CarouselCommodityViewHolder2(val binding: CarouselCommodityBinding) : RecyclerView.ViewHolder(binding.root, ), ECommerceNavigator {

    fun bindCommodity(type: Int?,
                      fixTitle: String,
                      model: ECommerceGroupCarouselCommodityModel,
                      mPos: String,
                      position: Int,
                      id: String) {
        binding.commodity = model
        binding.originalPriceView.text = model.commodityPrice?.symbolRelativeSpan("")
        binding.tvTitle.text = model.commodityName
        // A non-empty background cover takes the place of the plain picture. Both calls pass the
        // same default drawable for the two fallback arguments.
        if (model.commodityBgCover.isNullOrEmpty()){
            binding.ivItem.loadImage(model.commodityPic, R.drawable.image_default, R.drawable.image_default)
        }else{
            binding.ivItem.loadImage(model.commodityBgCover, R.drawable.image_default, R.drawable.image_default)
        }
        // The badge shows only when type equals 1. A null type or any other value hides both badge
        // views with GONE.
        if(type !=null&& type ==1){
            ViewVisibilityUtils.showOrGone(binding.tvType,true)
            ViewVisibilityUtils.showOrGone(binding.tvBg,true)
            if (model.commodityChannel=="EC_APP"){
                binding.tvType.setBackgroundResource(R.drawable.icon_delivery)
                binding.tvBg.setBackgroundResource(R.drawable.bg_delivery)
            }else{
                binding.tvType.setBackgroundResource(R.drawable.icon_pick)
                binding.tvBg.setBackgroundResource(R.drawable.bg_pickup)
            }
        }else{
            ViewVisibilityUtils.showOrGone(binding.tvType,false)
            ViewVisibilityUtils.showOrGone(binding.tvBg,false)
        }

        // With no outline price the view is GONE and takes no space. When a price exists it is
        // made visible through showOrInvisible.
        if (model.commodityOutlinePrice!=null){
            binding.priceView.text = model.commodityOutlinePrice?.symbolRelativeSpan("")
            ViewVisibilityUtils.showOrInvisible(binding.priceView,true)
        }else{
            ViewVisibilityUtils.showOrGone(binding.priceView,false)
        }
        // The handler captures this bind's model, position and titles. Tracking runs first, so a
        // tap is recorded even when the navigation below is skipped.
        binding.cardView.onNoDoubleClick {
            ECommerceTracker.trackHomepageOperationalPlacementClick("小轮播",
                id,
                model.commodityName,
                mPos,
                fixTitle,
                "EC Mall",
                model.commodityId,
                model.commodityName,
                model.commodityPic,
                position.toString(),
                model.commodityPrice,
                model.commodityOutlinePrice)
            val activity = ECommerceEntry.getInstance().app.currentBaseActivity
            // This local id shadows the id parameter. From here on it is the commodity id, not the
            // spot id that was sent to tracking.
            val id = model.commodityId
            // Navigation is skipped without notice when there is no current activity or the model
            // has no commodity id. The item image view is handed to the animated navigation call.
            if (activity!=null){
                if (id!=null){
                    if (model.commodityChannel=="EC_APP"){
                        gotoProductDetailWithAnimation(activity,binding.ivItem,id,"ec_homepage_view",model.btnName.orEmpty())
                    }else{
                        gotoPickupProductDetailWithAnimation(activity,binding.ivItem,id,"ec_homepage_view",model.btnName.orEmpty())
                    }
                }
            }
        }
    }
}
