/*
 * Feeds list entries to a RecyclerView, diffing submitted lists with
 * ListVerticalItemNova5DiffCallback. Each new row inflates the item binding and wraps it in a
 * ListVerticalItemNova5ViewHolder that carries the context and the observer. Each bind passes the
 * entry at that position to the holder.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.VerticalItemNova5BaseBinding
import app.floor.FloorObserver

class ListVerticalItemNova5Adapter(
        private val activity: Context,
        private val listener: FloorObserver?
) : ListAdapter<ListVerticalItemNova5, RecyclerView.ViewHolder>(ListVerticalItemNova5DiffCallback()) {

    /**
     * The cast holds because onCreateViewHolder only ever creates ListVerticalItemNova5ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListVerticalItemNova5ViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListVerticalItemNova5ViewHolder(
            VerticalItemNova5BaseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            activity,
            listener
        )
    }
}
