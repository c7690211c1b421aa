/*
 * Registers the simple button component under COMPONENT_ID and builds a new
 * NVASimpleButtonViewHolder for each parent the floor asks it to fill.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_button

import android.view.ViewGroup
import app.floor.ComponentIdentifiable
import app.floor.FloorViewHolder

class NVASimpleButtonProvider : ComponentIdentifiable {
    override fun getComponentID(): String {
        return COMPONENT_ID
    }

    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<SimpleButton> {
        return NVASimpleButtonViewHolder(parent)
    }
}
