/*
 * Shows one recommended product store entry and handles its own binding and clicks, instead of
 * delegating them to a view holder method. Taps go to the SearchResultAdapter's recommendListener
 * with the item's productStore. A tap on the row goes through onRecommendAddClicked to
 * onItemClicked, and a tap on the product image goes through onRecommendClicked to onAddClick.
 * Items are equal when their productStore ids match.
 */
package mop.search.menu.result.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.pickup.databinding.MenuSearchResultRecommendBinding
import app.search.list.SearchResultAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.search.entry.MenuSearchResultProductStore
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MenuSearchResultRecommendItem(val productStore: MenuSearchResultProductStore, val searchResultAdapter: SearchResultAdapter) : AbstractFlexibleItem<MenuSearchResultRecommendViewHolder>() {
    override fun getLayoutRes(): Int {
      return R.layout.mop_item_menu_search_result_recommend
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): MenuSearchResultRecommendViewHolder {
        val binding = MenuSearchResultRecommendBinding.bind(view)
        return MenuSearchResultRecommendViewHolder(binding, adapter)
    }

    /**
     * Skips everything when the holder or its binding is null; otherwise it sets the store and
     * replaces both click listeners on each bind.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        viewHolder: MenuSearchResultRecommendViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        viewHolder?.binding?.run {
            setProduct(productStore)
            root.setOnClickListener {
                onRecommendAddClicked(this@MenuSearchResultRecommendItem, it)
            }
            productImage.setOnClickListener {
                onRecommendClicked(this@MenuSearchResultRecommendItem, it)
            }
        }
    }

    /**
     * Reads the listener through the passed item, so the callback receives that item's
     * productStore, not one captured at bind time.
     */
    @SensorsDataInstrumented
    fun onRecommendClicked(item: MenuSearchResultRecommendItem, v: View) {
        val listener = item.searchResultAdapter.recommendListener
        listener.onAddClick.invoke(item.productStore)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    fun onRecommendAddClicked(item: MenuSearchResultRecommendItem, v: View) {
        val listener = item.searchResultAdapter.recommendListener
        listener.onItemClicked.invoke(item.productStore)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Two recommendations with null ids compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is MenuSearchResultRecommendItem) {
            productStore.id == other.productStore.id
        } else {
            false
        }
    }

    /**
     * A null id hashes to 0, which agrees with equals treating null ids as equal.
     */
    override fun hashCode(): Int {
        return productStore.id?.hashCode() ?: 0
    }
}
