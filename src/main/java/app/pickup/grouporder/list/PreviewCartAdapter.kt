/*
 * Shows cart products read-only in a RecyclerView, choosing a single or combo row layout from each
 * item's isCombo flag, as the editable cart adapter does. Assigning data refreshes every row, and
 * holders only bind the product without attaching any click handlers.
 */
package app.pickup.grouporder.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.dpToPxInt
import app.pickup.databinding.ComboCartProductBinding
import app.pickup.databinding.PickupCartProductItemBinding
import app.product.decoration.CallbackItemDecoration
import com.jaldara.cn.mop.common.entry.PickupProductInCart

class PreviewCartAdapter : RecyclerView.Adapter<PreviewCartAdapter.PreviewBaseViewHolder>() {

    private val SINGLE: Int = 1
    private val COMBO: Int = 2

    /**
     * Replacing the list rebinds all rows at once; there is no per-item update path.
     */
    var data: List<PickupProductInCart> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewBaseViewHolder {
        return if (viewType == COMBO) {
            PreviewComboViewHolder(
                ComboCartProductBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            PreviewSingleViewHolder(
                PickupCartProductItemBinding.inflate(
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
        // An isCombo of 1 yields COMBO and any other value yields SINGLE; onCreateViewHolder
        // treats every non-COMBO type as single.
        return if (data[position].isCombo == 1) COMBO else SINGLE
    }


    override fun onBindViewHolder(holder: PreviewBaseViewHolder, position: Int) {
        holder.bind(data[position])
    }

    abstract inner class PreviewBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(product: PickupProductInCart)
    }

    /**
     * With no init block, preview rows display the product without any interaction.
     */
    inner class PreviewSingleViewHolder(private val binding: PickupCartProductItemBinding) :
        PreviewBaseViewHolder(binding.root) {

        override fun bind(product: PickupProductInCart) {
            binding.product = product
            binding.executePendingBindings()
        }

    }

    open inner class PreviewComboViewHolder(private val binding: ComboCartProductBinding) :
        PreviewBaseViewHolder(binding.root) {
        init {
            // The decoration is registered once per holder so rebinding does not stack offsets;
            // every option after the first gets an 8dp top gap, so the third option sits 8dp below
            // the second.
            binding.optionsList.addItemDecoration(CallbackItemDecoration { outRect, position ->
                if (position > 0) {
                    outRect.top = 8.dpToPxInt()
                }
            })
        }

        override fun bind(product: PickupProductInCart) {
            binding.product = product
            binding.executePendingBindings()
        }
    }
}
