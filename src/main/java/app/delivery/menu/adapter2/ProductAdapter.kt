/*
 * Shows read-only cart product rows, each with an image, a name and a quantity, from a list that
 * may be null. Every row uses one layout and a plain holder, and its views are looked up again on
 * each bind.
 */
package app.delivery.menu.adapter2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.order.ext.inflater
import app.util2.intOrZero
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.core.menu.views.ProductQuantityView
import com.jaldara.cn.delivery.model.CartProduct
import com.jaldara.cn.mod.R

class ProductAdapter(private val products: List<CartProduct>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null product list yields no rows.
        return products?.size.intOrZero
    }

    /**
     * getOrNull keeps an out-of-range position from throwing. A qty of 3 shows "×3", while a qty
     * of 1 clears the quantity text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<SbuxProductView>(R.id.productImageView).loadImage(
            products?.getOrNull(position)?.defaultImage)
        holder.itemView.findViewById<TextView>(R.id.productName).text =
            products?.getOrNull(position)?.name
        // The quantity is only shown when more than one item was ordered
        holder.itemView.findViewById<ProductQuantityView>(R.id.qtyTextView).text =
            if (products?.getOrNull(position)?.qty.intOrZero > 1) "×${products?.getOrNull(position)?.qty.intOrZero}" else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductViewHolder(parent.inflater.inflate(R.layout.item_match_store_product, parent, false))
    }

    /**
     * The holder keeps no view fields, so onBindViewHolder finds each view by id.
     */
    class ProductViewHolder(view: View): RecyclerView.ViewHolder(view)
}
