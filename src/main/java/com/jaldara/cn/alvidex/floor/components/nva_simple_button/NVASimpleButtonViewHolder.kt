package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import android.view.ViewGroup
import app.alvidex.databinding.SimpleButtonBinding
import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

internal class NVASimpleButtonViewHolder(parent: ViewGroup) : BindingViewHolder<SimpleButton>(parent, R.layout.platformui_floor_component_simple_button) {

    override fun bind(floorResource: FloorResource<SimpleButton>, listener: FloorObserver?) {
        // Data goes out to JSON and is read back so that any stored shape is parsed as
        // SimpleButton.
        val string = JsonSerializer.toJson(floorResource.data)
        // Malformed floor data is ignored and leaves the button unbound
        val data: SimpleButton? = if (string.isNullOrEmpty()) {
            null
        } else {
            runCatching { JsonSerializer.gson.fromJson<SimpleButton>(string, object  : TypeToken<SimpleButton>() {}.type) }
                .getOrNull()
        }
        // When data is null, the representation is cleared, so a recycled holder does not keep what
        // it showed before.
        if (data != null) {
            (binding as SimpleButtonBinding).representation = SimpleButtonRepresentation(data) {
                // The deepLink comes from the captured data, not from the lambda's argument.
                listener?.onFloorEvent(SimpleButtonClickEvent(deepLink = data.action?.deepLink))
            }
        } else {
            (binding as SimpleButtonBinding).representation = null
        }

    }
}
