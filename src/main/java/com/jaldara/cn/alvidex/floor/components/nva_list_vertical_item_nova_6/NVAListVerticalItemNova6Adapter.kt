/*
 * Shows rows in the inner RecyclerView; submitted lists are diffed with the callback, and every
 * created ViewHolder shares the same observer.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.PlatformFloorItemNova68Binding
import app.floor.FloorObserver

class NVAListVerticalItemNova6Adapter(
    val listener: FloorObserver?
) : ListAdapter<ListVerticalItemNova6, RecyclerView.ViewHolder>(ListVerticalItemNova6DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListVerticalItemNova6ViewHolder(
            PlatformFloorItemNova68Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    /**
     * The cast holds because onCreateViewHolder only creates ListVerticalItemNova6ViewHolder.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            (viewHolder as ListVerticalItemNova6ViewHolder).bind(getItem(position))
    }
}
