/*
 * Shows recommended products. Each row has two throttled tap targets: the product image reports a
 * product click, and the second image reports a plus click. Both pass the row's current position
 * and product. Assigning data rebinds all rows.
 */
package app.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.AddCartProductBinding
import app.drarovan.ext.inflateBinding
import app.drarovan.ext.setOnSingleClickListener as setOnThrottledClickListener
import app.drarovan.ext.validPosition
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct

class RecommendAdapter(
    private val onProductClick: (Int, AddCartProduct) -> Unit,
    private val onPlusClick: (Int, AddCartProduct) -> Unit
) : RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder>() {

    /**
     * Starts empty and refreshes every row whenever it is replaced.
     */
    var data: List<AddCartProduct> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        // The listeners are attached here, once per holder, rather than in bind. Each tap
        // therefore looks up the holder's adapterPosition at that moment and reads data at that
        // index, so recycled holders still report the right row.
        val viewHolder = RecommendViewHolder(
            inflateBinding(R.layout.drarovan_item_product_recommend, parent) as AddCartProductBinding
        )
        viewHolder.binding.productImage.setOnThrottledClickListener {
            validPosition(viewHolder.adapterPosition)?.let { position ->
                onProductClick(position, data[position])
            }
        }
        // This tap goes to onPlusClick instead of onProductClick. It fires only when validPosition
        // returns a position.
        viewHolder.binding.productImageView.setOnThrottledClickListener {
            validPosition(viewHolder.adapterPosition)?.let { position ->
                onPlusClick(position, data[position])
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int = data.size

    inner class RecommendViewHolder(val binding: AddCartProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: AddCartProduct) {
            binding.addCartProduct = product
            // The binding is applied immediately so the recycled row shows the new product before
            // layout.
            binding.executePendingBindings()
        }
    }

}
