/*
 * Shows an editable list of cart products in a RecyclerView, choosing one of two row layouts per
 * item from its isCombo flag. The caller assigns data and passes a CartItemActionListener, which
 * may be null, in which case clicks do nothing. Each holder wires its stepper buttons once at
 * creation. On a click, it looks the product up in data at the holder's current position and hands
 * it to the listener. Single rows also report edit taps, and combo rows add spacing to their
 * nested item list.
 */
package app.pickup.grouporder.list

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.setThrottledClickListener
import app.drarovan.ext.validPosition
import app.pickup.databinding.MopItemGroupMenuCartProductNormalBinding
import app.pickup.databinding.PickupGroupMenuCartComboBinding
import app.product.decoration.CallbackItemDecoration
import com.jaldara.cn.mop.common.entry.PickupProductInCart

class EditableCartAdapter(private val listener: CartItemActionListener?) :
    RecyclerView.Adapter<EditableCartAdapter.BaseViewHolder2>() {

    /**
     * These view type codes are returned by getItemViewType and compared in onCreateViewHolder;
     * only COMBO is tested there, so any other code inflates the single-product layout.
     */
    private val SINGLE: Int = 1
    private val COMBO: Int = 2

    /**
     * Assigning a new list replaces the whole contents and rebinds every visible row, since no
     * diff is computed; the adapter itself never modifies the list.
     */
    var data: List<PickupProductInCart> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == COMBO) {
            ComboViewHolder(
                PickupGroupMenuCartComboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            SingleViewHolder(
                MopItemGroupMenuCartProductNormalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only isCombo equal to 1 selects the combo layout; 0 or any other value falls back to
        // SINGLE.
        return if (data[position].isCombo == 1) COMBO else SINGLE
    }

    abstract inner class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(product: PickupProductInCart)
    }

    inner class SingleViewHolder(private val binding: MopItemGroupMenuCartProductNormalBinding) :
        BaseViewHolder2(binding.root) {
        /**
         * Handlers are attached once per holder and read adapterPosition only at click time, so a
         * recycled holder reports the item it currently shows.
         */
        init {

            binding.stepper.ivStepperAdd.setThrottledClickListener {
                // validPosition decides whether adapterPosition may index data; a null result
                // skips the callback, so data is never read with an unusable position such as
                // NO_POSITION.
                val position = this@EditableCartAdapter.validPosition(adapterPosition)
                if (position != null) {
                    val product = data[position]
                    listener?.onAddClick(product, position)
                }
            }

            binding.stepper.ivStepperReduce.setThrottledClickListener {
                val position = this@EditableCartAdapter.validPosition(adapterPosition)
                if (position != null) {
                    val product = data[position]
                    listener?.onReduceClick(product, position)
                }
            }

            binding.editContainer.setThrottledClickListener {
                val position = this@EditableCartAdapter.validPosition(adapterPosition)
                if (position != null) {
                    val product = data[position]
                    listener?.onEditClick(product, position)
                }
            }

        }

        override fun bind(product: PickupProductInCart) {
            binding.product = product
            binding.executePendingBindings()
        }

    }

    open inner class ComboViewHolder(private val binding: PickupGroupMenuCartComboBinding) :
        BaseViewHolder2(binding.root) {
        init {
            // Add and reduce are wired the same way as in single rows, but combo rows offer no
            // edit action.
            binding.stepper.ivStepperAdd.setThrottledClickListener {
                val position = this@EditableCartAdapter.validPosition(adapterPosition)
                if (position != null) {
                    val product = data[position]
                    listener?.onAddClick(product, position)
                }
            }
            binding.stepper.ivStepperReduce.setThrottledClickListener {
                val position = this@EditableCartAdapter.validPosition(adapterPosition)
                if (position != null) {
                    val product = data[position]
                    listener?.onReduceClick(product, position)
                }
            }

            // The decoration is added in init rather than bind, so each nested list gets exactly
            // one; items 0, 1 and 2 get top offsets of 0, 8dp and 8dp.
            binding.itemsRecyclerView.addItemDecoration(
                CallbackItemDecoration { outRect: Rect, position: Int ->
                    if (position > 0) {
                        outRect.top = 8.dpToPxInt()
                    }
                }
            )

        }

        override fun bind(product: PickupProductInCart) {
            binding.cartItem = product
            binding.executePendingBindings()
        }
    }
}
