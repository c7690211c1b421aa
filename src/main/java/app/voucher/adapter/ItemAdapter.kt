/*
 * Recycler adapter for ListItem2 rows: getItemViewType maps click items to 1 and toggle items to
 * 2, onCreateViewHolder builds a checkbox holder for 2 and a text holder otherwise, and
 * onBindViewHolder passes each item to its holder's bind. The list is held as a replaceable
 * reference.
 */
package app.voucher.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.DevToolsCheckboxBinding
import app.drarovan.databinding.DraroVanDevToolsItemBinding
import app.drarovan.ext.getLayoutInflater
import app.voucher.item.ListItem2

class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    private var items = listOf<ListItem2>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            // Type 2 comes only from toggle items, so checkbox holders always receive ToggleItem
            // rows.
            2 ->
                CheckboxViewHolder(DevToolsCheckboxBinding.inflate(parent.getLayoutInflater(), parent, false))
            1 -> TextViewHolder(
                DraroVanDevToolsItemBinding.inflate(
                    parent.getLayoutInflater(),
                    parent,
                    false
                )
            )
            else -> TextViewHolder(DraroVanDevToolsItemBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    // 1: text item, 2: checkbox item
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListItem2.ClickItem -> 1
        is ListItem2.ToggleItem -> 2
    }

    /**
     * This only replaces the list reference and does not notify the adapter, so the caller has to
     * trigger a refresh before the rows change.
     */
    fun setData(items: List<ListItem2>) {
        this.items = items
    }
}
