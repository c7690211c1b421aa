/*
 * An abstract outer adapter in which each item is a LinearLayout holding a title view holder,
 * followed by a nested vertical RecyclerView. On each bind it creates a SubAdapter over
 * getItem(position). Child view holder creation and binding go to the subclass's abstract methods,
 * along with the outer position. Observer registration from TabHandler forwards to RecyclerView's
 * own adapter observers. Subclasses supply the remaining tab methods.
 */
package com.jaldara.cn.core.custom.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.jaldara.cn.R

abstract class TabViewTabAdapter<T, TitleHolder : RecyclerView.ViewHolder, SubVH : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<TabViewTabAdapter.ViewHolder>(), TabHandler {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item root is inflated without attaching it to the parent, and the root must be a
        // LinearLayout. Children are appended in order: title first, then list.
        val itemRootView = LayoutInflater.from(parent.context).inflate(R.layout.layout_tab_view_pager, parent, false) as LinearLayout
        val titleViewHolder = onCreateTitleViewHolder(itemRootView, viewType)
        itemRootView.addView(titleViewHolder.itemView)

        // The parent is used only for layout params; the list is added explicitly after the title.
        val recyclerView = LayoutInflater.from(parent.context).inflate(R.layout.layout_tab_sub_view_pager, itemRootView, false) as RecyclerView
        itemRootView.addView(recyclerView)
        return ViewHolder(itemRootView, recyclerView, titleViewHolder)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val titleViewHolder = viewHolder.titleViewHolder
        // The holder stores the title as a plain ViewHolder. This cast holds because
        // onCreateTitleViewHolder returned a TitleHolder.
        onBindTitleViewHolder(titleViewHolder as TitleHolder, position)

        // A new SubAdapter and layout manager are set on every bind, so a recycled item rebuilds
        // its nested list for the new position.
        viewHolder.recyclerView.adapter = SubAdapter(getItem(position), position, this::onCreateSubViewHolder, this::onBindSubViewHolder)
        viewHolder.recyclerView.layoutManager = LinearLayoutManager(viewHolder.recyclerView.context, LinearLayoutManager.VERTICAL, false)
        // false lets the nested list's size change with its content.
        viewHolder.recyclerView.setHasFixedSize(false)
    }

    fun isSelected(view: View): Boolean{
        return view.isSelected
    }

    override fun registerDataSetObserver(observer: RecyclerView.AdapterDataObserver) {
        registerAdapterDataObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: RecyclerView.AdapterDataObserver) {
        unregisterAdapterDataObserver(observer)
    }

    /**
     * This holder keeps the title holder and the nested list so that bind can reach them without
     * looking up views.
     */
    open class ViewHolder(layout: LinearLayout, view: RecyclerView,
                          viewHolder: RecyclerView.ViewHolder): RecyclerView.ViewHolder(layout)  {
        val titleViewHolder = viewHolder
        val recyclerView = view
    }

    abstract fun onCreateTitleViewHolder(parent: ViewGroup, viewType: Int): TitleHolder

    abstract fun onBindTitleViewHolder(viewHolder: TitleHolder, position: Int)

    /**
     * The returned list backs the nested adapter, and its size is the number of child rows.
     */
    abstract fun getItem(position: Int): List<T>

    abstract fun getSubItem(parentPosition: Int, subPosition: Int): T

    abstract fun getSubItemCount(parentPosition: Int): Int

    abstract fun onCreateSubViewHolder(parent: ViewGroup, viewType: Int): SubVH

    /**
     * position is the outer item's position; subPosition is the row inside its nested list.
     */
    abstract fun onBindSubViewHolder(viewHolder: SubVH, position: Int, subPosition: Int)


}
