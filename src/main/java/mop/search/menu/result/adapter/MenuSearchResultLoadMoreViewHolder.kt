/*
 * Turns a whole row into a load-more button that asks the shared SearchResultAdapter for the next
 * products and reports the tap to Sensors Data.
 */
package mop.search.menu.result.adapter

import android.view.View
import app.search.list.SearchResultAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.viewholders.FlexibleViewHolder

class MenuSearchResultLoadMoreViewHolder(val view: View, adapter: FlexibleAdapter<*>)
    : FlexibleViewHolder(view, adapter) {
    /**
     * Sets a fresh click listener on each bind, so the listener from a previous bind is replaced.
     */
    fun bind(searchResultAdapter: SearchResultAdapter) {
        view?.run {
            setOnClickListener {
                onLoadMoreClicked(searchResultAdapter, it)
            }
        }
    }

    /**
     * Requests more products first, then records the click with the Sensors Data auto-track
     * helper.
     */
    @SensorsDataInstrumented
    fun onLoadMoreClicked(searchResultAdapter: SearchResultAdapter, v: View) {
        searchResultAdapter.loadMoreProducts()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
