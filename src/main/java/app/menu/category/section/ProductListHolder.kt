/*
 * Wraps a horizontal RecyclerView row. The init block wires a fixed-size, non-focusable list to
 * the holder's own LinearLayoutManager and MyCoffeeCardAdapter, and bindProducts replaces that
 * adapter's products with a mutable copy of the given list.
 */
package app.menu.category.section

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.adapter.MyCoffeeCardAdapter
import ordering.coffeecard.menu.CoffeeCardMenuProductsBean as CoffeeCardMenuProduct
import eu.davidea.flexibleadapter.FlexibleAdapter

class ProductListHolder(view: View, parentAdapter: FlexibleAdapter<*>) : BaseProductHolder(view, parentAdapter) {
    val layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
    val adapter = MyCoffeeCardAdapter()
    /**
     * If the holder's view is not a RecyclerView, both this setup and the assignment in
     * bindProducts are skipped.
     */
    init {
        (view as? RecyclerView?)?.apply {
            setHasFixedSize(true)
            isFocusableInTouchMode = false
            isFocusable = false
            layoutManager = this@ProductListHolder.layoutManager
            adapter = this@ProductListHolder.adapter
        }
    }

    fun bindProducts(products:List<CoffeeCardMenuProduct>){
        (view as? RecyclerView?)?.apply {
            this@ProductListHolder.adapter.products = products.toMutableList()
        }
    }
}
