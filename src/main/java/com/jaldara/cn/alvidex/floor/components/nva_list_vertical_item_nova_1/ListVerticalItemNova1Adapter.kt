/*
 * Feeds parsed items into a RecyclerView: every row inflates the same item binding and gets a
 * holder sharing this adapter's observer, and rows are diffed by item equality when a new list is
 * submitted.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.alvidex.databinding.ListVerticalItemBindingBase
import app.floor.FloorObserver

internal class ListVerticalItemNova1Adapter(
    private val listener: FloorObserver?
) : ListAdapter<ListVerticalItemNova1, RecyclerView.ViewHolder>(ListVerticalItemNova1DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListVerticalItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListVerticalItemNova1ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        val item = getItem(position)
        (viewHolder as ListVerticalItemNova1ViewHolder).bind(item)
    }

}
