/*
 * Registers the floor component whose id is list-vertical-item-nova-4 and supplies its view
 * holder. On each bind the holder attaches a new ListVerticalItemNova4Adapter to the inflated
 * RecyclerView. It fills the adapter by sending the floor data through JSON into a
 * List<ListItemNova>.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_vertical_item_nova_4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.floor.ComponentIdentifiable
import app.floor.FloorObserver
import app.floor.FloorViewHolder
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

const val COMPONENT_ID = "list-vertical-item-nova-4"

class NVAListVerticalItemNova4Provider : ComponentIdentifiable {
  override fun getViewHolder(parent: ViewGroup): FloorViewHolder<List<ListItemNova>> {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.platformui_floor_list_vertical_item_nova_4, parent, false)
    return NVAListVerticalItemNova4ViewHolder(view)
  }

  override fun getComponentID(): String {
    return COMPONENT_ID
  }

  class NVAListVerticalItemNova4ViewHolder(val view: View) :
    FloorViewHolder<List<ListItemNova>>(view) {
    override fun bind(floorResource: FloorResource<List<ListItemNova>>, floorObserver: FloorObserver?) {
      // A new adapter is made for each bind, so it always holds the observer passed in this call.
      val adapter = ListVerticalItemNova4Adapter(floorObserver)
      view.findViewById<RecyclerView>(R.id.list_vertical_item_nova4).adapter = adapter
      // Serializing and then parsing turns whatever the resource holds into ListItemNova objects
      // through Gson. The TypeToken keeps the generic element type.
      val json = JsonSerializer.toJson(floorResource.data)
      // An empty JSON string or any parse error gives null, and then bind returns without
      // submitting, which leaves the new adapter empty.
      adapter.submitList(
        (if (json.isNullOrEmpty()) {
          null
        } else {
          try {
            val type = object : TypeToken<List<ListItemNova>>() {}.type
            JsonSerializer.gson.fromJson<List<ListItemNova>>(json, type)
          } catch (t: Throwable) {
            null
          }
        }) ?: return
      )
    }
  }
}
