/*
 * A RecyclerView adapter that hands view holder creation and binding to two lambdas. It passes the
 * fixed parent position with each child position, so one bind callback can serve many nested
 * lists.
 */
package com.jaldara.cn.core.custom.base

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

class SubAdapter<T, VH : RecyclerView.ViewHolder>(private val mData: List<T>?, private val mPosition: Int,
                                                  private val onCreateSubViewHolder: (parent: ViewGroup, viewType: Int) -> VH,
                                                  private val onBindSubViewHolder: (viewHolder: VH, position: Int, subPosition: Int) -> Unit) : RecyclerView.Adapter<VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return onCreateSubViewHolder(parent, viewType)
    }

    override fun getItemCount(): Int {
        // Null data counts as an empty list.
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: VH, subPosition: Int) {
        // mPosition is fixed at construction. A new parent position needs a new SubAdapter.
        onBindSubViewHolder(viewHolder, mPosition, subPosition)
    }
}
