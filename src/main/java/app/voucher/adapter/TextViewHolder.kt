/*
 * Shows an item's title and runs a click item's action on tap; taps on other item kinds do
 * nothing.
 */
package app.voucher.adapter

import app.drarovan.databinding.DraroVanDevToolsItemBinding
import app.voucher.item.ListItem2

class TextViewHolder(private val binding: DraroVanDevToolsItemBinding) : ItemViewHolder(binding.root) {

    override fun bind(item: ListItem2) {
        binding.devToolsText.text = item.title
        binding.root.setOnClickListener {
            // A negative adapterPosition means the holder is not bound to a row, so the tap is
            // ignored.
            if (adapterPosition >= 0) {
                (item as? ListItem2.ClickItem)?.action?.invoke()
            }
        }
    }
}
