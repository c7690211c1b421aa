/*
 * Placeholder view holder that inflates the platformui_floor_unknown_id layout and binds nothing,
 * so the floor resource and observer are ignored.
 */
package com.jaldara.cn.alvidex.floor.components.unknow

import android.view.ViewGroup
import app.floor.BindingViewHolder
import app.floor.FloorObserver
import com.jaldara.cn.business_ui.R
import com.jaldara.cn.alvidex.floor.FloorResource

internal class UnknownIdViewHolder (parent: ViewGroup) : BindingViewHolder<Any>(parent, R.layout.platformui_floor_unknown_id) {

    override fun bind(floorResource: FloorResource<Any>, observer: FloorObserver?) {
        // Nothing to do
    }
}
