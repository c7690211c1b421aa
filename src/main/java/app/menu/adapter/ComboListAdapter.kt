/*
 * Binds a list of fixed-price combos into one of two data-binding layouts and reports taps back as
 * adapter positions through the constructor callback. The layout is chosen by item count, not per
 * item: more than two combos puts every row in the horizontal layout, otherwise every row uses the
 * vertical item layout. setData swaps the whole list and redraws everything, so the layout choice
 * stays consistent with the new count. Both holder kinds share the abstract ComboViewHolder so
 * onBindViewHolder can call bind without knowing which layout it got.
 */
package app.menu.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.FixPriceComboHorizontalBinding
import app.drarovan.databinding.FixPriceComboItemBinding
import app.drarovan.ext.layoutInflater as inflater
import app.blur.setOnSingleClickListener as onClick
import app.drarovan.ext.validPosition
import app.util2.intOrZero
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo

class ComboListAdapter(private val onComboClick: (Int) -> Unit) :
    RecyclerView.Adapter<ComboListAdapter.ComboViewHolder>() {

    /**
     * Null until setData is called; a null list gives an empty adapter, not an error.
     */
    private var combos: List<MenuFixPriceCombo>? = null

    override fun onBindViewHolder(holder: ComboViewHolder, position: Int) {
        // The safe calls skip binding when the list is null or holds a null entry.
        combos?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComboViewHolder {
        // The view type comes from getItemViewType below: 1 selects the horizontal layout, any
        // other value the vertical one.
        return if (viewType == 1) {
            HorizontalHolder(
                FixPriceComboHorizontalBinding.inflate(
                    parent.inflater,
                    parent,
                    false
                )
            )
        } else {
            VerticalHolder(
                FixPriceComboItemBinding.inflate(
                    parent.inflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int = combos?.size.intOrZero()

    override fun getItemViewType(position: Int): Int {
        // The whole list shares one type: with 3 combos every row is 1 (horizontal), with 2 every
        // row is 2 (vertical).
        return if (itemCount > 2) 1 else 2
    }

    fun setData(data: List<MenuFixPriceCombo>?) {
        this.combos = data
        // A full refresh is needed because a new count can change the view type of every row.
        notifyDataSetChanged()
    }

    abstract inner class ComboViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(combo: MenuFixPriceCombo)
    }

    private inner class VerticalHolder(val binding: FixPriceComboItemBinding) :
        ComboViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads adapterPosition at tap time, so a
            // recycled holder reports its current row; only a non-null result from validPosition
            // reaches onComboClick.
            binding.root.onClick {
                validPosition(adapterPosition)?.let {
                    onComboClick(it)
                }
            }
        }

        override fun bind(combo: MenuFixPriceCombo) {
            binding.setItem(combo)
            // Applies the new combo right away so a recycled view does not show the previous
            // combo's data for a frame.
            binding.executePendingBindings()
        }
    }

    private inner class HorizontalHolder(val binding: FixPriceComboHorizontalBinding) :
        ComboViewHolder(binding.root) {

        init {
            binding.root.onClick {
                validPosition(adapterPosition)?.let {
                    onComboClick(it)
                }
            }
        }

        override fun bind(combo: MenuFixPriceCombo) {
            // This layout's binding exposes setCombo instead of setItem; otherwise it binds the
            // same way as VerticalHolder.
            binding.setCombo(combo)
            binding.executePendingBindings()
        }
    }
}
