/*
 * Registers this component under its ID and creates the floor ViewHolder that shows the vertical
 * list.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import android.view.ViewGroup
import app.floor.ComponentIdentifiable

class NVAListVerticalItemNova6Provider : ComponentIdentifiable {

    override fun getComponentID(): String {
        return COMPONENT_ID
    }

    override fun getViewHolder(parent: ViewGroup): NVAListVerticalItemNova6ViewHolder {
        return NVAListVerticalItemNova6ViewHolder(parent)
    }

    companion object {
        const val COMPONENT_ID = "list-vertical-item-nova-6"
    }
}
