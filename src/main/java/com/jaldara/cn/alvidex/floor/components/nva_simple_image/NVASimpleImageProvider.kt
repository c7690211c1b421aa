/*
 * Provides the view holder for the simple-image component. getViewHolder inflates
 * SimpleImageBinding, and bind turns the resource's data into a typed SimpleImage by serializing
 * it to JSON and parsing it back with Gson. The binding's image is assigned only when that parse
 * produces a value.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import android.view.LayoutInflater
import android.view.ViewGroup
import app.alvidex.databinding.SimpleImageBinding
import app.floor.ComponentIdentifiable
import app.floor.FloorObserver
import app.floor.FloorViewHolder
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.alvidex.floor.FloorResource

class NVASimpleImageProvider : ComponentIdentifiable {
    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<SimpleImage> {
        val binding =
            SimpleImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleImageViewHolder(binding)
    }

    @NBSInstrumented
    class SimpleImageViewHolder(
        val binding: SimpleImageBinding
    ) : FloorViewHolder<SimpleImage>(binding.root, ) {
        override fun bind(floorResource: FloorResource<SimpleImage>, observer: FloorObserver?) {
            var simpleImage: SimpleImage? = null
            // Round-trips the floor data through JSON to obtain a typed SimpleImage
            val json = JsonSerializer.toJson(floorResource.data)
            // Null or empty JSON skips parsing, so simpleImage stays null.
            if (json.isNullOrEmpty() == false) {
                // runCatching turns malformed JSON or a type mismatch into null instead of
                // throwing.
                simpleImage = kotlin.runCatching {
                    val type = object : TypeToken<SimpleImage>() {}.type
                    JsonSerializer.gson.fromJson<SimpleImage>(json, type)
                }.getOrNull()
            }
            // When parsing gives null, the binding keeps the image it was last given.
            simpleImage?.let {
                binding.image = it
            }
        }
    }

    override fun getComponentID(): String = COMPONENT_ID

    companion object {
        /**
         * simpleImageFloorResource tags its resources with this id.
         */
        const val COMPONENT_ID = "simple-image"
    }
}
