/*
 * Binds a list of combo cart products into RecyclerView rows. Taps on each row's stepper plus,
 * minus and edit group become the onAdd, onRemove and onEdit callbacks, each given the row's
 * current position and item. Assigning data redraws every row, and the list is read-only, so
 * changes arrive by assigning a new list.
 */
package app.combo.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.ComboCartProductBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel

class ComboCartAdapter(
    val onAdd: (position: Int, data: ComboCartProductModel) -> Unit,
    val onRemove: (position: Int, data: ComboCartProductModel) -> Unit,
    val onEdit: (position: Int, data: ComboCartProductModel) -> Unit,
) : RecyclerView.Adapter<ComboCartAdapter.ComboCartViewHolder>() {

    var data: List<ComboCartProductModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ComboCartViewHolder, position: Int) {
        // getOrNull leaves the row unbound rather than throwing when position is past the end of
        // the list.
        data.getOrNull(position)?.also { product ->
            with(holder.binding) {
                setComboProduct(product)
                this.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboCartViewHolder {
        val binding: ComboCartProductBinding =
            ComboCartProductBinding.inflate(parent.inflater, parent, false)
        // Listeners are set once, when the holder is created, so each click reads adapterPosition
        // at that moment and looks up data at that index.
        return ComboCartViewHolder(binding).apply {
            // 数量加号
            binding.stepper.ivStepperAdd.setDebouncedClickListener {
                // The click is dropped whenever validPosition returns null.
                this@ComboCartAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onAdd(currentPosition, data[currentPosition])
                }
            }
            // 数量减号
            binding.stepper.ivStepperReduce.setDebouncedClickListener {
                this@ComboCartAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onRemove(currentPosition, data[currentPosition])
                }
            }
            binding.editGroup.setDebouncedClickListener {
                this@ComboCartAdapter.validPosition(adapterPosition)?.also { currentPosition ->
                    onEdit(currentPosition, data[currentPosition])
                }
            }
        }
    }

    class ComboCartViewHolder(val binding: ComboCartProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
