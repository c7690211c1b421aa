/*
 * Shows a fixed list of combo menu products and overlays cart quantities on them: cartItems,
 * matched by id, sets each product's countInCart when its row binds. Setting cartItems redraws all
 * rows, so every count refreshes together. Taps on the stepper and the product view go to onAdd,
 * onRemove and onOpen with the current position and product.
 */
package app.combo.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ComboMenuProductBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import com.jaldara.cn.drarovan.combo.model.ComboProductModel

class ComboProductAdapter(
    val data: List<ComboProductModel>,
    val onAdd: (position: Int, data: ComboProductModel) -> Unit,
    val onRemove: (position: Int, data: ComboProductModel) -> Unit,
    val onOpen: (position: Int, data: ComboProductModel) -> Unit
) : RecyclerView.Adapter<ComboBindingViewHolder>() {

    var cartItems: List<ComboSelectionItem>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getCartItemCount(): Int {
        // A null cartItems makes the sum null before intOrZero; e.g. entries with counts 2 and 3
        // give 5.
        return cartItems?.sumOf { it.count }.intOrZero()
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ComboBindingViewHolder, position: Int) {
        // countInCart is written onto the model itself before binding, so the layout reads the
        // count from the product; a product with no matching cart id gets the intOrZero result of
        // null.
        data.getOrNull(position)?.also { p ->
            p.countInCart = cartItems?.find { it.id == p.id }?.count.intOrZero()
            with(holder.binding) {
               setComboProduct(p)
               this.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboBindingViewHolder {
        val binding: ComboMenuProductBinding =
            ComboMenuProductBinding.inflate(parent.inflater, parent, false)
        return ComboBindingViewHolder(binding).apply {
            //点击商品数量加号
            binding.stepper.ivStepperAdd.setDebouncedClickListener {
                this@ComboProductAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onAdd(currentPosition, data[currentPosition])
                }
            }
            //点击商品数量减号
            binding.stepper.ivStepperReduce.setDebouncedClickListener {
                this@ComboProductAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onRemove(currentPosition, data[currentPosition])
                }
            }
            binding.productView.setDebouncedClickListener {
                this@ComboProductAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onOpen(currentPosition, data[currentPosition])
                }
            }
        }
    }

    fun getQuantityInCart(productId: String): Int {
        // Same id lookup as binding uses, but it leaves the model untouched; find returns the
        // first match if ids repeat.
        return cartItems?.find { it.id == productId }?.count.intOrZero()
    }
}
