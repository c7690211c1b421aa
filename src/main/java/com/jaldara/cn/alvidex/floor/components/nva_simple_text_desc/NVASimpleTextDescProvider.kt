/*
 * Registers the simple-text-desc component by reporting the package-level COMPONENT_ID and
 * creating a new NVASimpleTextDescViewHolder for each parent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import android.view.ViewGroup

import app.floor.ComponentIdentifiable
import app.floor.FloorViewHolder

class NVASimpleTextDescProvider : ComponentIdentifiable {
    override fun getComponentID(): String {
        return COMPONENT_ID
    }

    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<SimpleTextDesc> {
        return NVASimpleTextDescViewHolder(parent)
    }
}
