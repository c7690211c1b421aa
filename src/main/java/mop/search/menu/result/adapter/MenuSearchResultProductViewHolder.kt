/*
 * Binds one product to its row and routes taps to the SearchResultAdapter's productListener. A tap
 * on the row fires onItemClicked, and a tap on the product image fires onAddClick. Each tap is
 * then reported to Sensors Data. The binding is nullable, and a null binding makes bind a no-op.
 */
package mop.search.menu.result.adapter

import android.view.View
import app.pickup.databinding.MenuSearchResultProductBinding
import app.search.list.SearchResultAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mop.search.entry.MenuSearchResultProduct
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultProductViewHolder(
    val binding: MenuSearchResultProductBinding?,
    adapter: FlexibleAdapter<*>
): FlexibleViewHolder(binding?.root, adapter) {

    /**
     * Stores the product in the binding before setting listeners, because both handlers read it
     * back from the binding rather than keeping their own copy.
     */
    fun bind(product: MenuSearchResultProduct?, searchResultAdapter: SearchResultAdapter) {
        binding?.run {
            this.product = product
            root.setOnClickListener {
                onProductClicked(searchResultAdapter, this, it)
            }
            productImage.setOnClickListener {
                onAddClicked(searchResultAdapter, this, it)
            }
        }
    }

    @SensorsDataInstrumented
    fun onProductClicked(searchResultAdapter: SearchResultAdapter, binding: MenuSearchResultProductBinding, v: View) {
        // Passes whatever product the binding holds when the tap happens, which may be null if a
        // null product was bound.
        searchResultAdapter.productListener.onItemClicked.invoke(binding.product)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onAddClicked(searchResultAdapter: SearchResultAdapter, binding: MenuSearchResultProductBinding, v: View) {
        // Invokes the add callback with the bound product, then tracks the tap, as the row handler
        // does.
        searchResultAdapter.productListener.onAddClick.invoke(binding.product)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
