/*
 * Inflates item layouts using the parent's context and layout params, without attaching them.
 */
package app.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 为item填充view
 */
object ItemViewInflater {

    fun getItemView(viewGroup: ViewGroup, layoutResId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutResId, viewGroup, false)
    }
}
