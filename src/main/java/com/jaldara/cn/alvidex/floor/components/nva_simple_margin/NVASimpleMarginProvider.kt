/*
 * Registers the simple-margin component by reporting its ID and creating a new
 * SimpleMarginViewHolder for each requested parent.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import android.view.ViewGroup

import app.floor.ComponentIdentifiable
import app.floor.FloorViewHolder

class NVASimpleMarginProvider : ComponentIdentifiable {
    override fun getComponentID(): String {
        return COMPONENT_ID
    }

    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<SimpleMargin> {
        return SimpleMarginViewHolder(parent)
    }

    companion object {
        /**
         * simpleMarginFloorResource tags resources with this same constant, so built resources
         * match this provider.
         */
        const val COMPONENT_ID = "simple-margin"
    }
}
