/*
 * Supplies the floor component registered under COMPONENT_ID, whose holder hosts a nested
 * RecyclerView of vertical items. On each bind it sets a divider decoration on the binding and
 * attaches a new adapter carrying the observer. It then re-serializes the floor data to JSON,
 * parses it as an item list, and submits that list only if parsing succeeded.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

import app.alvidex.databinding.FloorRecyclerBinding2
import app.floor.BindingViewHolder
import app.floor.ComponentIdentifiable
import app.floor.FloorObserver
import app.ui.decoration.DividerItemDecoration
import app.util2.dpToPx
import app.ui.text.JsonSerializer

class NVAListVerticalItemNova1Provider : ComponentIdentifiable {

    companion object {
        const val COMPONENT_ID = "list-vertical-item-nova-1"
    }

    override fun getComponentID(): String = COMPONENT_ID

    override fun getViewType(): Int = super.getViewType()

    override fun getViewHolder(parent: ViewGroup): ListVerticalItemNova1ViewHolder {
        return ListVerticalItemNova1ViewHolder(parent)
    }

    @NBSInstrumented
    class ListVerticalItemNova1ViewHolder(parent: ViewGroup)
        : BindingViewHolder<Any>(parent, R.layout.platformui_floor_list_vertical_item_nova_1) {
        /**
         * Spacing of 8 dp is converted to pixels once per holder and reused across binds.
         */
        private val itemDecoration = DividerItemDecoration(8.dpToPx().toInt())

        override fun bind(floorResource: FloorResource<Any>, observer: FloorObserver?) {
            (binding as FloorRecyclerBinding2?)?.model = itemDecoration

            // A fresh adapter per bind, so rows report to the observer passed to this bind.
            val adapter = ListVerticalItemNova1Adapter(observer)
            itemView.findViewById<RecyclerView>(R.id.list_vertical_item_nova1).adapter = adapter
            val dataJsonString = JsonSerializer.toJson(floorResource.data)
            var dataList: List<ListVerticalItemNova1>? = null
            if (!dataJsonString.isNullOrEmpty()) {
                // Parse errors are swallowed, leaving dataList null and the new adapter empty.
                runCatching {
                    dataList = NBSGsonInstrumentation.fromJson(JsonSerializer.gson, dataJsonString, object : TypeToken<List<ListVerticalItemNova1>>() {}.type)
                }.onFailure {
                }
            }
            if (dataList!= null) {
                adapter.submitList(dataList)
            }
        }


    }
}
