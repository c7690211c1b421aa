/*
 * Binds RoomStore items into carousel rows of a list. A tap on the row and a tap on any banner
 * both go to the same onStoreClickEvent callback with the item and its position. Carousel
 * touch-down and touch-up events are passed through to the host's callbacks. Each bind also sets
 * the banner pager's aspect ratio, depending on whether the store has banners.
 */
package com.jaldara.cn.home.room.store

import androidx.constraintlayout.widget.ConstraintSet
import app.home.databinding.RoomStoreCarouselBinding
import app.moment.analytics.BindingListAdapter
import app.ui.banner.BaseRecyclerAdapter
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.R

class RoomStoreAdapter(
    val onStoreClickEvent: (RoomStore, Int) -> Unit,
    var touchDownEventCallback: () -> Unit = {},
    var touchUpEventCallback: () -> Unit = {},
) : BindingListAdapter<RoomStore>(R.layout.item_room_store) {

    companion object {
        /**
         * The H prefix makes height follow width: 343 wide by 193 high when banners exist, and 343
         * by 225 when the list is null or empty.
         */
        const val IMAGE_W_H_RATIO = "H, 343:193"
        const val DEFAULT_W_H_RATIO = "H, 343:225"
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Only RoomStoreCarouselBinding rows are bound here; any other binding type is left as it
        // is.
        when (val binding = holder.binding) {
            is RoomStoreCarouselBinding -> {
                val item = data[position]
                binding.setStore(item)
                holder.itemView.onNoDoubleClick {
                    onStoreClickEvent.invoke(item, position)
                }
                // The callbacks are read at bind time, so changing the adapter's vars later only
                // affects rows bound after the change.
                binding.carouselPager.touchDownEventCallback = touchDownEventCallback
                binding.carouselPager.touchUpEventCallback = touchUpEventCallback
                binding.carouselPager.withItemClickListener(object :
                    BaseRecyclerAdapter.OnItemClickListener {
                    override fun onItemClick(bannerIndex: Int) {
                        onStoreClickEvent.invoke(item, position)
                    }
                })
                // 动态修改image比例
                val wHRatio =
                    if (item.banners.isNullOrEmpty()){
                        DEFAULT_W_H_RATIO
                    }
                    else {
                        IMAGE_W_H_RATIO
                    }
                // The current constraints are cloned first so every other constraint in leftLayout
                // is kept. The ratio is set on every bind so that a recycled row does not keep the
                // previous store's ratio.
                val set = ConstraintSet().apply {
                    clone(binding.leftLayout)
                    setDimensionRatio(
                        R.id.store_banner_view_pager,
                        wHRatio
                    )
                }
                set.applyTo(binding.leftLayout)
            }
        }
    }
}
