/*
 * Shows a floor as a vertical list: each bind makes a fresh adapter, turns the floor data back
 * into JSON, parses it as a list of rows and submits that list.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.text.JsonSerializer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

@NBSInstrumented
class NVAListVerticalItemNova6ViewHolder(
    parent: ViewGroup
) : BindingViewHolder<Any>(
    parent,
    R.layout.platformui_floor_list_vertical_item_nova_6
) {
    override fun bind(floorResource: FloorResource<Any>, listener: FloorObserver?) {
        // A new adapter per bind, so each bind starts from an empty list and does not diff against
        // the previous floor's rows.
        val adapter = NVAListVerticalItemNova6Adapter(listener)
        itemView.findViewById<RecyclerView>(R.id.recycler)
            .apply {
                this.adapter = adapter
            }
        var list: List<ListVerticalItemNova6>? = null
        // Floor data arrives as Any, so it is serialized back to JSON before it is parsed into
        // typed rows; a null or empty string skips parsing.
        JsonSerializer.toJson(floorResource.data)?.run {
            if (isNotEmpty()) {
                try {
                    val type = object : TypeToken<List<ListVerticalItemNova6>>() {}.type
                    val gson = JsonSerializer.gson
                    // When the serializer's gson is a Gson, parsing goes through
                    // NBSGsonInstrumentation; otherwise fromJson is called on it directly.
                    list = if (gson !is Gson) {
                        gson.fromJson(this, type)
                    } else {
                        NBSGsonInstrumentation.fromJson(gson, this, type)
                    }
                } catch (ignored: Throwable) {
                    // unparsable data: nothing is submitted
                }
            }
        }
        // If parsing failed or was skipped, nothing is submitted and the new adapter stays empty.
        list?.run {
            adapter.submitList(this)
        }
    }
}
