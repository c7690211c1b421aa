/*
 * An adapter lists the member's products in a RecyclerView. Each row is a bare TextView rather
 * than an inflated layout. setProducts swaps in a new list and redraws every row. onBindViewHolder
 * then writes one line of text per product.
 */
package app.core.shared.delivery.group.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.delivery.common.model.DeliveryProductInCart

/**
 * The member's own products on the group-order cart screen: one row per product, its name and
 * quantity. setProducts replaces the rows.
 */
class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    private var products: List<DeliveryProductInCart> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<DeliveryProductInCart>) {
        this.products = products
        // A full redraw rather than per-row updates, since the old list is not compared with the
        // new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // A missing name shows as empty and a missing quantity as 0, so a product named Latte with
        // qty 2 reads "Latte x2".
        holder.name.text = "${product.name.orEmpty()} x${product.qty ?: 0}"
    }

    class ProductViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
