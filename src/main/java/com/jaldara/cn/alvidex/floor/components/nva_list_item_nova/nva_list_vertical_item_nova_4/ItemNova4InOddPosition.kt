/*
 * Binds one ListItemNova to the odd-position row layout and sends a tap on the row to an optional
 * FloorObserver as a click event carrying that item.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_vertical_item_nova_4

import androidx.recyclerview.widget.RecyclerView
import app.alvidex.databinding.FloorItemNovaInOddPositionBinding
import app.floor.FloorObserver
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

class ItemNova4InOddPosition(
    private val binding: FloorItemNovaInOddPositionBinding,
    val listener: FloorObserver?
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(listVerticalItemNova4: ListItemNova) {
        // This layout's binding variable is named listItemNova, while the even layout's is named
        // item.
        binding.listItemNova = listVerticalItemNova4
        binding.root.setOnClickListener {
            listener?.onFloorEvent(
                NVAListVerticalItemNova4ClickEvent(
                    listVerticalItemNova4
                )
            )
        }
        // Applies the binding now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        binding.executePendingBindings()
    }
}
