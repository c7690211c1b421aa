/*
 * Binds a text description floor. The resource data is round-tripped through JSON into a
 * SimpleTextDesc, which is wrapped in a SimpleTextDescRepresentation for data binding. When
 * parsing yields nothing, it clears the binding and returns early, and unlike the margin holder it
 * leaves the layout params untouched.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import android.view.ViewGroup

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import app.alvidex.databinding.SimpleTextDescBaseBinding
import com.jaldara.cn.alvidex.floor.FloorResource

import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.text.JsonSerializer

class NVASimpleTextDescViewHolder(parent: ViewGroup) :
    BindingViewHolder<SimpleTextDesc>(parent, R.layout.platformui_floor_component_simple_text_desc) {

    override fun bind(floorResource: FloorResource<SimpleTextDesc>, observer: FloorObserver?) {
        // The raw floor data is serialized and parsed again to get a typed model; parse errors yield null.
        val json = JsonSerializer.toJson(floorResource.data)
        // Null or empty JSON and any Throwable from Gson all produce null here, which sends
        // control to the run block.
        val data = (if (json.isNullOrEmpty()) {
            null
        } else {
            try {
                // The anonymous TypeToken subclass captures the SimpleTextDesc type for Gson's
                // fromJson.
                val type = object : TypeToken<SimpleTextDesc>() {}.type
                val gson = JsonSerializer.gson
                gson.fromJson<SimpleTextDesc>(json, type)
            } catch (e: Throwable) {
                null
            }
        }) ?: run {
            (binding as SimpleTextDescBaseBinding).representation = null
            // Clearing the representation before returning stops a reused holder from showing the
            // previous item's text.
            return
        }
        // This cast assumes the layout inflates a SimpleTextDescBaseBinding.
        val binding = binding as SimpleTextDescBaseBinding
        // This is reached only with a parsed model, so the representation always receives a
        // non-null SimpleTextDesc.
        val representation = SimpleTextDescRepresentation(simpleTextDesc = data)
        binding.representation = representation
    }
}
