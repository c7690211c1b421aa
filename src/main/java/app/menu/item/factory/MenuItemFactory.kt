/*
 * An abstract factory that pairs a view type, span size and layout type with a layout resource and
 * a way to build the matching holder for MenuNavigatorAdapter. Subclasses can use the ItemProvider
 * it holds.
 */
package app.menu.item.factory

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import recycler.ItemProvider
import app.menu.adapter.MenuNavigatorAdapter

abstract class MenuItemFactory<T : RecyclerView.ViewHolder>(
    val viewType: Int,
    val spanSize: Int,
    val layoutType: Int,
    val navigatorBridge: ItemProvider
) {
    abstract fun createViewHolder(view: View, adapter: MenuNavigatorAdapter): T?
    @LayoutRes
    abstract fun getLayoutResId(): Int
}
