/*
 * Shows a list of coffee-bean items bound through data binding. setItems replaces the whole list
 * at once, and clicks are forwarded to an optional onItemClick callback.
 */
package app.coffee.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.obletor.R
import app.gif.GlideLoader
import app.obletor.databinding.CoffeeBeanItemBinding
import app.util3.onNoDoubleClick

class CoffeeBeanListAdapter() : RecyclerView.Adapter<CoffeeBeanViewHolder>() {

    private var items: List<CoffeeBeanUIState> = listOf()

    var onItemClick: ((CoffeeBeanItemBinding) -> Unit)? = null

    override fun onBindViewHolder(holder: CoffeeBeanViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
        // A null title removes the text from the layout, while an empty title keeps its space but
        // hides it.
        holder.binding.titleText.visibility = when(items[position].title) {
            null -> View.GONE
            "" -> View.INVISIBLE
            else -> View.VISIBLE
        }
        holder.binding.root.onNoDoubleClick {
            onItemClick?.invoke(holder.binding)
        }
        val gifImageLoader = GlideLoader.fromView(holder.binding.cover)
            .loadResource(R.drawable.obletor_coffee_bean_bg)
        gifImageLoader.into(holder.binding.cover)

    }

    /**
     * Ids equal positions, so an item's id changes when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoffeeBeanViewHolder {
        return CoffeeBeanViewHolder(
            CoffeeBeanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Swaps in the given list by reference and redraws every row, because no per-item diff is
     * computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(value: List<CoffeeBeanUIState>) {
        this.items = value
        notifyDataSetChanged()
    }
}
