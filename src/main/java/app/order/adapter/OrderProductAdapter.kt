/*
 * RecyclerView adapter that lists order products, inflating one item binding per holder and
 * binding each product by its position. Assigning products redraws the whole list.
 */
package app.order.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.OrderProductItemBinding
import app.account.order.ext.inflater
import com.jaldara.cn.account.order.entry.OrderProduct

class OrderProductAdapter : RecyclerView.Adapter<OrderProductAdapter.ProductViewHolder>() {

    var products: List<OrderProduct> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every row, so any assignment, even of an equal list,
            // refreshes all items without item animations.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = OrderProductItemBinding.inflate(parent.inflater, parent, false)
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    inner class ProductViewHolder(val binding: OrderProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(orderProduct: OrderProduct) {
            binding.setProduct(orderProduct)
            // The product count is written into priceText as plain text, so a count of 3 shows
            // "3".
            binding.priceText.text = "${orderProduct.count}"
        }
    }
}
