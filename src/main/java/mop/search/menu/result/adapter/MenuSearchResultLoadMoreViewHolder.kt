package mop.search.menu.result.adapter

import android.view.View
import app.mop.search.list.SearchResultAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import t.a.c.b_2

class MenuSearchResultLoadMoreViewHolder(val view: View, adapter: t.a.b.b_2<*>)
    : b_2(view, adapter) {
    /**
     * Each bind replaces the previous click listener, so a recycled holder calls only the latest
     * adapter.
     */
    fun bind(searchResultAdapter: SearchResultAdapter) {
        view?.run {
            setOnClickListener {
                onLoadMoreClicked(searchResultAdapter, it)
            }
        }
    }

    @SensorsDataInstrumented
    fun onLoadMoreClicked(searchResultAdapter: SearchResultAdapter, v: View) {
        // Loading is triggered before the click is tracked.
        searchResultAdapter.loadMoreProducts()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
