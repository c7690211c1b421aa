/*
 * Holds one row's binding and reports button clicks to the floor observer; the listener is
 * installed once and reads whichever item was last bound.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import app.alvidex.databinding.ListVerticalItemBindingBase
import app.floor.FloorObserver

class ListVerticalItemNova1ViewHolder(
    private val binding: ListVerticalItemBindingBase,
    private val listener: FloorObserver?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Reading binding.item at click time keeps the listener valid after recycling; with
        // nothing bound, no event is sent but the click is still tracked.
        binding.clickListener = View.OnClickListener {
            val nva = binding.item
            if (nva != null) {
                listener?.onFloorEvent(NVAListVerticalItemNova1ButtonClickEvent(nva))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun bind(listVerticalItemNova1: ListVerticalItemNova1) {
        binding.item = listVerticalItemNova1
    }
}
