/*
 * Binds one row: it loads the artwork with Glide, hands the item to the data binding and reports
 * row clicks to the floor observer.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.alvidex.databinding.PlatformFloorItemNova68Binding
import app.floor.FloorObserver
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ListVerticalItemNova6ViewHolder(
    val binding: PlatformFloorItemNova68Binding,
    val listener: FloorObserver?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The listener reads binding.item when the click happens, so it reports the last bound
        // row; before any bind it sends no event but still tracks the click.
        binding.root.setOnClickListener {
            binding.item?.run {
                listener?.onFloorEvent(
                    NVAListVerticalItemNova6ButtonClickEvent(this)
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bind(data: ListVerticalItemNova6) {
            // Clears the image when there is no URL, so a recycled view does not keep the previous
            // row's artwork.
            if (data.content?.imageUrl == null) binding.imageSrkitArtwork.setImageDrawable(null)
            data.content?.imageUrl?.run {
                GlideLoader.fromView(binding.imageSrkitArtwork)
                    .loadString(this)
                    .apply {
                        skipMemoryCache()
                        into(binding.imageSrkitArtwork)
                    }
            }
            // Stored after the image load starts; the click listener reads this value later.
            binding.item = data
    }
}
