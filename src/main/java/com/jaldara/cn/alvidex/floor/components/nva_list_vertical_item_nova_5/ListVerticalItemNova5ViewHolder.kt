/*
 * Binds one entry to the item layout. A click sends the observer a button click event holding that
 * entry, then reports the click to Sensors analytics.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.VerticalItemNova5BaseBinding
import app.floor.FloorObserver
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ListVerticalItemNova5ViewHolder(
    val binding: VerticalItemNova5BaseBinding,
    val activity: Context,
    private val listener: FloorObserver?

) : RecyclerView.ViewHolder(binding.root) {

    fun bind(listVerticalItemNova5: ListVerticalItemNova5) {
        binding.item = listVerticalItemNova5
        // A fresh listener on each bind captures the entry shown now, so recycled rows report the
        // right item; with a null observer only tracking runs.
        binding.clickListener = View.OnClickListener { view: View ->
            listener?.onFloorEvent(NVAListVerticalItemNova5ButtonClickEvent(listVerticalItemNova5))
            SensorsDataAutoTrackHelper.trackViewOnClick(view); }
    }
}
