/*
 * Shows selected products as cart rows. Each row inflates the in-cart layout, and its holder fills
 * the name, customization text, image, quantity and price from one bean.
 */
package app.ordering.singleproduct

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R

class SingleProductListAdapter(var products: List<SingleProductsPoolBean>) :
    RecyclerView.Adapter<SingleProductListAdapter.ProductViewHolder>() {

    override fun getItemCount() = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(
                R.layout.platformui_view_ordering_single_product_in_cart,
                parent,
                false
            )
        return ProductViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Binds the bean at the same position in the current products list.
        holder.bind(products[position])
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(bean: SingleProductsPoolBean) {
            // Views are looked up on every bind instead of being cached in the holder.
            itemView.findViewById<TextView>(R.id.name).text = bean.name
            itemView.findViewById<TextView>(R.id.customization).text = bean.attr
            itemView.findViewById<SbuxProductView>(R.id.image).loadImage(bean.imageUrl)
            // The quantity badge appears only for counts above 1, although the number text is
            // still set, for example to x1, when the count is 1.
            itemView.findViewById<CardView>(R.id.qtyLayout).visibility =
                if (bean.selectedCount > 1) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.number).text = "x${bean.selectedCount}"
            // The stored price goes straight to formatYuanInteger, with no scaling or positive
            // check.
            itemView.findViewById<TextView>(R.id.price).text =
                PriceFormatter.formatYuanInteger(bean.price)
        }
    }
}
