/*
 * Serves the floor component list-vertical-item-nova-5. getViewHolder inflates the list layout
 * with an 8 dp divider. bind turns the floor resource's data into typed entries and submits them
 * to a new adapter. Null, empty or unparsable data leaves the list with no items.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.FloorListVerticalBaseBinding
import app.floor.ComponentIdentifiable
import app.floor.FloorObserver
import app.floor.FloorViewHolder
import app.ui.decoration.DividerItemDecoration
import app.ui.text.JsonSerializer
import app.util3.DimensionUtils.dpToPx
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

class NVAListVerticalItemNova5Provider : ComponentIdentifiable {

    override fun getComponentID() = COMPONENT_ID

    class NVAListVerticalItemNova5ViewHolder(val view: View) : FloorViewHolder<List<ListVerticalItemNova5>>(view) {

        override fun bind(floorResource: FloorResource<List<ListVerticalItemNova5>>, listener: FloorObserver?) {
            // Each bind makes a new adapter and swaps out the previous one, so the old rows are
            // dropped rather than diffed.
            val adapter = ListVerticalItemNova5Adapter(view.context, listener)
            view.findViewById<RecyclerView>(R.id.list_vertical_item_nova5).adapter = adapter
            // Serializing and then reparsing with the list type token rebuilds typed entries from
            // whatever objects the data holds.
            val json = JsonSerializer.toJson(floorResource.data)
            var cardInfo: List<ListVerticalItemNova5>? = null
            json?.let {
                if (it.isNotEmpty()) {
                    // Any parse failure, including JSON that isn't a list, leaves cardInfo null,
                    // so nothing is submitted.
                    try {
                        val type = ListVerticalItemNova5ListTypeToken().type
                        cardInfo = JsonSerializer.gson.fromJson<List<ListVerticalItemNova5>?>(it, type)
                    } catch (e: Throwable) {
                        // Unparsable data is ignored.
                    }
                }
            }
            cardInfo?.apply {
                adapter.submitList(this)
            }
        }
    }

    companion object {
        const val COMPONENT_ID = "list-vertical-item-nova-5"
    }

    /**
     * Create view.
     */
    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<List<ListVerticalItemNova5>> {
        val binding = FloorListVerticalBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // dpToPx(8) is truncated to Int; for example, 8 dp at density 2.75 gives 22 px.
        binding.item = DividerItemDecoration(dpToPx(8).toInt())
        return NVAListVerticalItemNova5ViewHolder(binding.root)
    }
}
