/*
 * Turns a floor resource's untyped data into a swipeable pager of content cards with a page
 * indicator. bind converts the data to JSON, parses it as a list of ListItem and keeps only
 * entries that have content. initViewWithData then installs an adapter that inflates one
 * data-bound card per index and links the indicator to the pager.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.alvidex.databinding.FloorComponentListHorizontal2ItemBinding
import app.floor.BindingViewHolder
import app.floor.FloorObserver
import app.ui.decoration.LoopingPagerAdapter
import app.ui.text.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource
import com.jaldara.cn.alvidex.floor.view.ViewPagerIndicator

class NVAListHorizontalItemNova2ViewHolder(parent: ViewGroup) :
        BindingViewHolder<Any>(parent, R.layout.platformui_floor_component_list_horizontal_2) {

    private fun initViewWithData(list: List<Content>) {
        val viewPager = itemView.findViewById<ViewPager>(R.id.view_pager)
        // A new adapter is assigned on every bind, so rebinding a recycled holder replaces the
        // earlier pages instead of adding to them.
        viewPager.adapter = object: LoopingPagerAdapter(list.size) {
            override fun getViewByIndex(index: Int): View {
                val binding = FloorComponentListHorizontal2ItemBinding.inflate(
                        LayoutInflater.from(itemView.context),
                        viewPager,
                        false
                )
                binding.content = list[index]
                return binding.root
            }
        }

        val indicator = itemView.findViewById<ViewPagerIndicator>(R.id.view_pager_indicator)
        indicator.setupWithViewPager(viewPager, list.size, 0)
    }

    override fun bind(floorResource: FloorResource<Any>, observer: FloorObserver?) {

        // Empty JSON or any parse failure gives null, and bind then leaves the view unchanged.
        val listItems: List<ListItem>? = JsonSerializer.toJson(floorResource.data)?.takeIf { it.isNotEmpty() }?.let { j ->
            kotlin.runCatching {
                JsonSerializer.gson.fromJson<List<ListItem>>(
                        j,
                        object : TypeToken<List<ListItem>>() {}.type
                )
            }.getOrNull()
        }

        listItems?.let {
            // Entries with null content are dropped; if none remain, the pager is still set up
            // with zero pages.
            it.mapNotNull { it.content }
        }?.let {
            initViewWithData(it)
        }
    }

}
