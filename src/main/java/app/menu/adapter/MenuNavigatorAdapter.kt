/*
 * Shows a menu list in a RecyclerView where each row comes from a MenuItemFactory that supplies
 * both the row's layout resource and its view holder. getItemViewType finds the row's factory,
 * stores it in viewTypeMap under its layout id and returns that id. onCreateViewHolder can then
 * recover the factory from the view type alone, which relies on RecyclerView asking for a view
 * type before creating a holder for it. The row count comes from getItemCount2, not from the size
 * of data. Selection is kept as a position and sub-position pair, and both replacing data and
 * changing the selection redraw the whole list.
 */
package app.menu.adapter

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menu.item.factory.MenuItemFactory
import app.menu.item.factory.TitleItemFactory
import app.drarovan.ext.inflateView
import recycler.ItemProvider
import com.jaldara.cn.drarovan.R

abstract class MenuNavigatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemProvider {
    var onSelectionChanged: ((position: Int, subPosition: Int, absolutePosition: Int) -> Unit)? = null
    var onPositionChanged: ((Int) -> Unit)? = null

    /**
     * Keyed by layout resource id and filled only the first time an id appears, so two factories
     * sharing one layout both get their holders from whichever factory was seen first.
     */
    private val viewTypeMap: MutableMap<Int, MenuItemFactory<RecyclerView.ViewHolder>> by lazy {
        mutableMapOf<Int, MenuItemFactory<RecyclerView.ViewHolder>>()
    }

    var data: List<MenuItemFactory<*>> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedIndex: Int = -1
    var selectedSubIndex:Int = -1

     fun getItemAt(position: Int): MenuItemFactory<*>? {
        // Positions at or past itemCount give null; every other position indexes data directly.
        if (position >= itemCount) {
            return null
        }
        return data[position]
    }

    fun registerViewType(itemFactory: MenuItemFactory<*>) {
        if (!viewTypeMap.containsKey(itemFactory.getLayoutResId())) {
            @Suppress("UNCHECKED_CAST")
            viewTypeMap[itemFactory.getLayoutResId()] = itemFactory as MenuItemFactory<RecyclerView.ViewHolder>
            Log.i(TAG, "Mapped viewType ${itemFactory.getLayoutResId()} from ${itemFactory::class.java.simpleName}")
        }
    }

    final override fun getItemViewType(position: Int): Int {
        val item = getItemAt(position)
        if (item == null) {
            Log.e(TAG, "Item for ViewType not found! position=$position, items=$itemCount")
            // View type 0 has no factory in viewTypeMap, so creating a holder for it fails in
            // onCreateViewHolder.
            return 0
        }

        registerViewType(item)
        return item.getLayoutResId()
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Only TitleItemFactory rows are bound here, through bindItem with the item's own
        // viewType; this method binds nothing for other rows.
        if (item is TitleItemFactory) {
            bindItem(holder, item.viewType)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws IllegalStateException if no factory was registered for this view type, for
        // example the 0 returned when an item is missing.
        val itemFactory = checkNotNull(viewTypeMap[viewType]) {
            "ViewType instance not found for viewType %s.".format(viewType)
        }
        val adapter = this
        val ret = itemFactory.createViewHolder(
                parent.inflateView(itemFactory.getLayoutResId()),
                adapter
        )!!
        Log.i(TAG, "onCreateNavigatorSubtitleVH--->${ret::class.java.simpleName},type is title:${viewType == R.layout.item_menu_nav_title}")
        return ret
    }

    final override fun getItemCount(): Int {
        return getItemCount2()
    }

    fun findItem(pred: ((MenuItemFactory<*>) -> Boolean)) = data.firstOrNull(pred)

    fun selectPosition(position: Int, subPosition: Int) {
        if (selectedIndex == position && selectedSubIndex == subPosition) {
            return
        }
        selectedIndex = position
        selectedSubIndex = subPosition
        // A sub-position of -1 or less is stored as 0. For example, selectPosition(2, -1) leaves
        // selectedIndex 2 and selectedSubIndex 0, so repeating that exact call does not hit the
        // early return above and notifies again.
        if(subPosition<=-1){
            selectedSubIndex = 0
        }
        onPositionChanged?.invoke(position)
        notifyDataSetChanged()
    }

    companion object {
        private const val TAG = "MenuNavigatorAdapter"
    }
}
