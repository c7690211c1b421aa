/*
 * Contract for a flat list of navigator entries: how many there are, how each holder is created,
 * and how the holder at a position is bound.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MenuNavigatorAdapter
import app.menu.navigator.title.NavigatorTitleHolder

interface ItemProvider {
    fun createItemHolder(
        view: View,
        adapter: MenuNavigatorAdapter
    ): NavigatorTitleHolder

    fun getItemCount2(): Int

    fun bindItem(
        holder: RecyclerView.ViewHolder,
        position: Int
    )
}
