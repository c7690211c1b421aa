/*
 * Ties the component ID string to a factory for the matching view holder through the
 * ComponentIdentifiable contract, and builds a new holder on each getViewHolder call.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_4

import android.view.ViewGroup
import app.floor.ComponentIdentifiable

class NVAListHorizontalItemNova4Provider : ComponentIdentifiable {

    override fun getViewHolder(parent: ViewGroup): NVAListHorizontalItemNova4ViewHolder {
        return NVAListHorizontalItemNova4ViewHolder(parent)
    }

    override fun getComponentID(): String = COMPONENT_ID

    companion object {
        const val COMPONENT_ID = "list-horizontal-item-nova-4"
    }

}
