/*
 * A product list with checkboxes for multiple selection, capped at maxSelectionCount. Assigning
 * data preselects the first items up to the cap. A tap toggles a position and reports the new
 * selection through selectionListener, or calls maxReachedListener when the cap is already
 * reached. Binding rows is left to subclasses.
 */
package app.cache.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.ext.inflateView
import com.jaldara.cn.drarovan.R

abstract class SelectableAdapter<T> : RecyclerView.Adapter<ProductViewHolder>() {
    var selectionListener: ((List<T>, Int) -> Unit)? = null
    var maxReachedListener: (() -> Unit)? = null
    var itemClickListener: ((View, T) -> Unit)? = null

    var data: List<T>? = null
        set(value) {
            field = value
            selectedPositions.clear()
            // With 5 items and a cap of 2, positions 0 and 1 start selected; a shorter list starts
            // fully selected.
            field?.take(maxSelectionCount)?.forEachIndexed { idx, _ ->
                selectedPositions.add(idx)
            }
            notifyDataSetChanged()
        }

    protected val selectedPositions: MutableSet<Int> by lazy { mutableSetOf<Int>() }

    val selectedItems: List<T>
        get() = selectedPositions.map { data!![it] }

    /**
     * if not specified, by default, it selects 2 items.
     */
    var maxSelectionCount = 2

    fun setDefaultSelectedCount(count: Int) {
        if (count < 0) throw IllegalArgumentException("defaultSelectedCount should greater than 0.")
        maxSelectionCount = count
        // Preselection happens only when nothing is selected yet. Lowering the count leaves a
        // larger existing selection in place and only limits later taps.
        if (selectedPositions.isEmpty()) {
            data?.take(count)?.forEachIndexed { index, _ ->
                selectedPositions.add(index)
            }
        }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val productHolder = ProductViewHolder(parent.inflateView(R.layout.item_coffee_save_reminder))
        productHolder.itemView.setOnClickListener {
            var postion = productHolder.adapterPosition
            // A tap at NO_POSITION (-1), or at a position past the current data, is ignored.
            if (!(postion >= 0 && postion <= data!!.size - 1)) return@setOnClickListener
            if (selectedPositions.contains(postion)) {
                selectedPositions.remove(postion)
                productHolder.checkBox.isChecked = false
                selectionListener?.invoke(selectedItems, selectedPositions.size)
            } else {
                // at most maxSelectionCount items can be selected by tapping
                if (selectedPositions.size < maxSelectionCount) {
                    selectedPositions.add(postion)
                    productHolder.checkBox.isChecked = true
                    selectionListener?.invoke(selectedItems, selectedPositions.size)
                } else {
                    maxReachedListener?.invoke()
                }
                // This runs on every tap that is not a deselection, including a tap refused at the
                // cap.
                itemClickListener?.invoke(productHolder.itemView, data!![postion])
            }
        }
        return productHolder
    }
}
