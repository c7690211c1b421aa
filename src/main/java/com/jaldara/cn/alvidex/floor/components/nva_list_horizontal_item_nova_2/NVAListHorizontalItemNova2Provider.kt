/*
 * Pairs the identifier COMPONENT_ID with a factory that creates a new view holder inside the given
 * parent view.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

import android.view.ViewGroup
import app.floor.ComponentIdentifiable

class NVAListHorizontalItemNova2Provider : ComponentIdentifiable {

    override fun getComponentID(): String = COMPONENT_ID

    override fun getViewHolder(parent: ViewGroup): NVAListHorizontalItemNova2ViewHolder {
        return NVAListHorizontalItemNova2ViewHolder(parent)
    }
}
