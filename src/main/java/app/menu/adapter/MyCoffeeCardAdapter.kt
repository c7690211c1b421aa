/*
 * Lists coffee card products in a RecyclerView, one row each, showing an image, a name,
 * customisation text and a selected-count badge. Click handlers are attached once per view holder
 * when it is created. They report the holder's current adapter position to onItemClick or
 * onAddClick, which callers assign.
 */
package app.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.util3.onNoDoubleClick
import com.google.android.material.card.MaterialCardView
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import ordering.coffeecard.menu.CoffeeCardMenuProductsBean as CoffeeCardMenuProduct

class MyCoffeeCardAdapter : RecyclerView.Adapter<MyCoffeeCardAdapter.ProductViewHolder>() {

    var products: List<CoffeeCardMenuProduct> = mutableListOf()
        set(v) {
            val oldSize = field.size
            field = v
            // A list of the same length is redrawn in place with a range change over every row, as
            // in 3 items to 3. A change in length, as in 3 to 4, falls back to a full refresh.
            if (v.size != oldSize) notifyDataSetChanged() else notifyItemRangeChanged(0, v.size)
        }

    var onItemClick: (position: Int) -> Unit = {}

    var onAddClick: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_menu_my_coffee_card, parent, false)
        val ret = ProductViewHolder(view)
        ret.itemView.findViewById<AppCompatImageView>(R.id.addToCartImageView).onNoDoubleClick {
            // adapterPosition is read at click time, so it follows later moves of the row. It can
            // be RecyclerView.NO_POSITION when the holder has no bound position.
            onAddClick.invoke(ret.adapterPosition)
        }
        ret.itemView.onNoDoubleClick {
            onItemClick.invoke(ret.adapterPosition)
        }
        return ret
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.itemView.findViewById<SbuxProductView>(R.id.productView).loadImage(product.imageUrl)
        holder.itemView.findViewById<TextView>(R.id.tvProductName).text = product.name
        holder.itemView.findViewById<TextView>(R.id.tvCustomize).text = product.attr
        // Both branches set the badge's visibility because recycled rows keep whatever state the
        // product they showed before left behind.
        if (product.selectedCount > 0) {
            holder.itemView.findViewById<MaterialCardView>(R.id.productCountLayout).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.productCount).text = product.selectedCount.toString()
        } else {
            holder.itemView.findViewById<MaterialCardView>(R.id.productCountLayout).visibility = View.GONE
        }
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
