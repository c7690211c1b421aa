/*
 * Shows gift products in a RecyclerView as a single-choice list. getItemViewType picks the
 * free-gift layout or the standard one for each item, and both holders mark only the item at
 * selectedPosition as checked. A checkbox click stores the clicked position and rebinds every row,
 * which clears the check on the previous choice.
 */
package app.delivery.cart.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.GwpPopupProductBinding
import app.delivery.binding2.GwpProductGiftBinding
import app.account.order.ext.inflater
import app.drarovan.ext.validPosition
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.GwpPopupProduct

class GiftPopupAdapter(
        val data: List<GwpPopupProduct>
) : RecyclerView.Adapter<GiftPopupAdapter.BaseGiftHolder>() {

    companion object {
        /**
         * These are the two view types. Any value other than TYPE_FREE falls through to GiftHolder
         * in onCreateViewHolder.
         */
        private const val TYPE_ONLINE = 0x01
        private const val TYPE_FREE = 0x02
    }

    /**
     * Index into data of the chosen gift, and only the holders' click listeners change it. It
     * starts at 0, so the first item is checked before any click.
     */
    var selectedPosition = 0
        private set

    override fun onBindViewHolder(holder: BaseGiftHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGiftHolder {
        return when (viewType) {
            TYPE_FREE -> FreeGiftHolder(GwpProductGiftBinding.inflate(parent.inflater, parent, false))
            else -> GiftHolder(GwpPopupProductBinding.inflate(parent.inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // An item counts as a free gift only when isFreeGift turns into true through
        // toBooleanOrFalse; every other item uses the standard layout.
        return if (data[position].isFreeGift.toBooleanOrFalse()) TYPE_FREE else TYPE_ONLINE
    }

    /**
     * Declared inner so that the holders can read data and selectedPosition and call
     * notifyDataSetChanged on this adapter.
     */
    abstract inner class BaseGiftHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    inner class FreeGiftHolder(private val binding: GwpProductGiftBinding) : BaseGiftHolder(binding.root) {

        init {
            binding.checkBox.setOnClickListener {
                // When validPosition gives null, the click leaves the selection unchanged.
                // Otherwise the whole list is rebound, so the earlier row loses its check.
                this@GiftPopupAdapter.validPosition(adapterPosition)?.let {
                    selectedPosition = it
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(position: Int) {
            data.getOrNull(position)?.let {
                // The checked flag is written onto the model object in data itself, so the list's
                // items carry the current selection once they are bound.
                it.checked = position == selectedPosition
                binding.gwpProduct = it
                binding.executePendingBindings()
            }
        }
    }

    inner class GiftHolder(private val binding: GwpPopupProductBinding) : BaseGiftHolder(binding.root) {

        init {
            binding.checkBox.setOnClickListener {
                this@GiftPopupAdapter.validPosition(adapterPosition)?.let {
                    selectedPosition = it
                    notifyDataSetChanged()
                }
            }
        }

        override fun bind(position: Int) {
            data.getOrNull(position)?.let {
                it.checked = position == selectedPosition
                binding.product = it
                binding.executePendingBindings()
            }
        }
    }

}
