/*
 * Binds a margin floor. The resource data is serialized to JSON and parsed back into a
 * SimpleMargin. That model becomes a representation for data binding, and its pixel height is
 * written onto the root view's layout params.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import android.view.ViewGroup

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import app.alvidex.databinding.SimpleMarginBaseBinding
import com.jaldara.cn.alvidex.floor.FloorResource

import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.text.JsonSerializer

class SimpleMarginViewHolder(parent: ViewGroup) :
    BindingViewHolder<SimpleMargin>(parent, R.layout.platformui_floor_component_simple_margin) {

    override fun bind(floorResource: FloorResource<SimpleMargin>, observer: FloorObserver?) {
        // This cast assumes the layout inflates a SimpleMarginBaseBinding.
        val binding = binding as SimpleMarginBaseBinding
        // The raw floor data is serialized and parsed again to get a typed model; parse errors yield null.
        val json = JsonSerializer.toJson(floorResource.data)
        // Null or empty JSON skips Gson entirely, and any Throwable from parsing is swallowed, so
        // both cases reach the lines below as null data.
        val data = if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                // The anonymous TypeToken subclass captures the SimpleMargin type for Gson's
                // fromJson.
                val type = object : TypeToken<SimpleMargin>() {}.type
                val gson = JsonSerializer.gson
                gson.fromJson<SimpleMargin>(json, type)
            } catch (e: Throwable) {
                null
            }
        }
        val representation = data?.toRepresentation()
        // The representation is assigned even when null, so a reused holder does not keep the
        // previous item's bound values.
        binding.representation = representation
        // Missing data sets height 0 and collapses the margin; a layout height of 8 gives 8 dp
        // converted to pixels.
        binding.root.layoutParams.height = representation?.heightPx ?: 0
    }
}
