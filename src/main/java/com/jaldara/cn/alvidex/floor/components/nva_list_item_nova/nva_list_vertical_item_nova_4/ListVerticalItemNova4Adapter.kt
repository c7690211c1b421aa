/*
 * Shows ListItemNova rows in a RecyclerView, alternating between two layouts by position.
 * getItemViewType picks a type from the index parity, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder casts the holder back by the same parity before binding. Lists
 * arrive through submitList and are diffed by ListVerticalItemNova4DiffCallback, and every holder
 * shares the one listener.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_vertical_item_nova_4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.FloorItemNovaInOddPositionBinding
import app.alvidex.databinding.PlatformFloorItemNovaInEvenPositionBinding
import app.floor.FloorObserver
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

class ListVerticalItemNova4Adapter(
    private var listener: FloorObserver?
) : ListAdapter<ListItemNova, RecyclerView.ViewHolder>(
    ListVerticalItemNova4DiffCallback()
) {
    companion object {
        const val ODD_POSITION_TYPE = 1
        const val EVEN_POSITION_TYPE = 2
    }

    /**
     * Example: index 0 gives ODD_POSITION_TYPE (1), index 1 gives EVEN_POSITION_TYPE (2), and
     * index 2 gives 1 again.
     */
    override fun getItemViewType(position: Int): Int {
        // Positions are zero-based, so an even index is an odd-numbered item.
        return when (position % 2 == 0) {
           true -> ODD_POSITION_TYPE
           false -> EVEN_POSITION_TYPE
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast depends on getItemViewType returning the type the holder was created with. Any
        // type other than ODD_POSITION_TYPE is treated as the even holder, here and in
        // onCreateViewHolder.
        when (getItemViewType(position)) {
            ODD_POSITION_TYPE -> (viewHolder as ItemNova4InOddPosition).bind(getItem(position))
            else -> (viewHolder as ItemNova4InEvenPosition).bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
           ODD_POSITION_TYPE -> ItemNova4InOddPosition(
              binding = FloorItemNovaInOddPositionBinding
                 .inflate(
                     LayoutInflater.from(parent.context),
                     parent,
                     false
                 ),
               listener = listener
           )
            else -> ItemNova4InEvenPosition(
                binding = PlatformFloorItemNovaInEvenPositionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = listener
            )
        }
    }
}
