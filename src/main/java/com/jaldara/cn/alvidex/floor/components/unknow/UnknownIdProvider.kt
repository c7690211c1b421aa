/*
 * Component provider that returns a fixed ID string and, for any parent, a new UnknownIdViewHolder
 * built from the unknown-id layout.
 */
package com.jaldara.cn.alvidex.floor.components.unknow

import android.view.ViewGroup
import app.floor.ComponentIdentifiable
import app.floor.FloorViewHolder

class UnknownIdProvider : ComponentIdentifiable {
    override fun getComponentID(): String {
        return "this is for unknown id"
    }

    override fun getViewHolder(parent: ViewGroup): FloorViewHolder<Any>? {
        return UnknownIdViewHolder(parent)
    }

}
