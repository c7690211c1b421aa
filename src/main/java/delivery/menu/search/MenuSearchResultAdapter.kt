/*
 * Shows menu search results and routes two kinds of tap. A tap on the whole row goes to
 * itemClickListener with the product, its product view and its position. A tap on the add-to-cart
 * image goes to addToCartListener with the product and its position. setData copies the given list
 * into the adapter's own products and refreshes all rows. Holders look products up by adapter
 * position when tapped.
 */
package delivery.menu.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.delivery.common.model.MenuSearchResultProduct
import app.delivery.binding2.MenuSearchProductBinding
import app.account.order.ext.inflater
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.drarovan.ext.validPosition

class MenuSearchResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ((MenuSearchResultProduct, SbuxProductView, Int) -> Unit)? = null
    var addToCartListener: ((MenuSearchResultProduct, Int) -> Unit)? = null

    /**
     * Owned by the adapter. setData clears it and refills it, so the caller's list object is never
     * held here.
     */
    val products: MutableList<MenuSearchResultProduct> = mutableListOf()
    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MenuSearchProductBinding = MenuSearchProductBinding.inflate(parent.inflater, parent, false)
        return MenuSearchResultViewHolder(binding)
    }

    /**
     * Holders of any other type are left unbound. onCreateViewHolder only creates this one type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MenuSearchResultViewHolder)?.bind(position)
    }


    fun setData(list: List<MenuSearchResultProduct>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Member extension that turns a position into a product and calls the holder's own
     * bind(product).
     */
    fun MenuSearchResultViewHolder.bind(position: Int) {
        bind(products[position])
    }

    inner class MenuSearchResultViewHolder(
        val binding: MenuSearchProductBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListenerWithDelay {
                validPosition(adapterPosition)?.let {
                    // The row's productView goes to the listener along with the product, so the
                    // listener gets that row's view.
                    itemClickListener?.invoke(products[it], binding.productView, it)
                }
            }
            binding.addToCartImageView.setOnClickListenerWithDelay {
                validPosition(adapterPosition)?.let {
                    addToCartListener?.invoke(products[it], it)
                }
            }
        }

        fun bind(product: MenuSearchResultProduct) {
            binding.searchResultProduct = product
            binding.executePendingBindings()
        }
    }
}
