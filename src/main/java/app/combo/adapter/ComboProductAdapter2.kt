/*
 * Lists a combo's optional products with add and remove steppers, using either a product row or a
 * gift row depending on the item's view type. The caller owns the list and both callbacks.
 * poolFull and selectedItems are set from outside, and each assignment rebinds every row. At bind
 * time each model is changed in place: it gets its count from selectedItems and the pool-full flag
 * before data binding renders it. After binding, the models in data therefore carry that state.
 */
package app.combo.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ItemOptionalComboMenuProductBinding
import app.drarovan.databinding.OptionalComboGiftBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setDelayedClickListener
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel

class ComboProductAdapter2(val data: List<OptionalComboProductModel>,
                           val onAdd: (Int, OptionalComboProductModel) -> Unit,
                           val onRemove: (Int, OptionalComboProductModel) -> Unit) : RecyclerView.Adapter<ComboStepperViewHolder>() {

    /**
     * Copied into each model's isPoolFull when its row binds.
     */
    var poolFull = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Selected counts keyed by product id; a null list means nothing is selected.
     */
    var selectedItems: List<ComboSelectionItem>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ComboStepperViewHolder, position: Int) {
        when (holder) {
            is ComboStepperViewHolder.StepperProductViewHolder -> {
                data.getOrNull(position)?.let {
                    // Matches this product's id in selectedItems, so a selection of [("a", 2)]
                    // gives a count of 2 to the product with id "a". When there is no match or no
                    // list, the lookup yields null, which goes through intOrZero.
                    it.countInCart = selectedItems?.find { item -> item.id == it.id }?.count.intOrZero()
                    it.isPoolFull = poolFull
                    holder.binding.setProduct(it)
                    holder.binding.executePendingBindings()
                }
            }
            is ComboStepperViewHolder.StepperGiftViewHolder -> {
                data.getOrNull(position)?.let {
                    it.countInCart = selectedItems?.find { item -> item.id == it.id }?.count.intOrZero()
                    it.isPoolFull = poolFull
                    holder.binding.setOptionalComboProduct(it)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboStepperViewHolder {
        // View type 1 from getItemViewType inflates the product layout, and any other type
        // inflates the gift layout. Both branches wire the same add and remove handlers to their
        // stepper.
        return if (viewType == 1) {
            val holder = ComboStepperViewHolder.StepperProductViewHolder(ItemOptionalComboMenuProductBinding.inflate(parent.inflater, parent, false))
            holder.binding.stepper.ivStepperAdd.setDelayedClickListener {
                // The position is read when the tap happens and passed through validPosition. The
                // callback runs only when that gives a non-null index, which then indexes data.
                this.validPosition(holder.adapterPosition)?.let {
                    onAdd(it, data[it])
                }
            }
            holder.binding.stepper.ivStepperReduce.setDelayedClickListener {
                this.validPosition(holder.adapterPosition)?.let {
                    onRemove(it, data[it])
                }
            }
            holder
        } else {
            val holder = ComboStepperViewHolder.StepperGiftViewHolder(OptionalComboGiftBinding.inflate(parent.inflater, parent, false))
            holder.binding.stepper.ivStepperAdd.setDelayedClickListener {
                this.validPosition(holder.adapterPosition)?.let {
                    onAdd(it, data[it])
                }
            }
            holder.binding.stepper.ivStepperReduce.setDelayedClickListener {
                this.validPosition(holder.adapterPosition)?.let {
                    onRemove(it, data[it])
                }
            }
            holder
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // 2 for free gifts, 1 for regular products
    override fun getItemViewType(position: Int): Int {
        return if (data[position].isFreeGift.toBooleanOrFalse()) 2 else 1
    }

    /**
     * Uses the same id lookup as binding, so it agrees with the count a bound row was given from
     * the current selectedItems.
     */
    fun getCountInCart(productId: String): Int {
        return selectedItems?.find { it.id == productId }?.count.intOrZero()
    }
}
