package com.jaldara.cn.obletor.home.ui

import android.content.Context
import android.view.View
import app.account.navigation2.DeepLinkManager
import app.home.adapter.ExploreStoreListAdapter
import app.store.explore.MapCameraHelper
import app.store.explore.StoreCache
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.obletor.base.BaseDecorator
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel

/**
 * Store-exploration map screen logic kept out of ExploreStoreActivity: where the list is centred
 * (currentLatLng), reloading the stores there, the panel's store list (nearest first, with each
 * store's distance) and the back key while the search panel is open.
 */
class ExploreStoreLocatorDecorator(context: Context) : BaseDecorator(), ExploreStoreListAdapter.StoreItemListener {

    private val activity = context as ExploreStoreActivity

    /** Where the store list is centred; null until the user's location is known. */
    var currentLatLng: LatLng? = null

    private val storeAdapter = ExploreStoreListAdapter(activity)

    override fun onCreate() {
        app.locationTracker.location?.let { activity.viewModel.recordLocation(LatLng(it.latitude, it.longitude), it.city.orEmpty()) }
        currentLatLng = activity.viewModel.lastLocation
        storeAdapter.setItemListener(this)
        activity.binding.productList.adapter = storeAdapter
        activity.viewModel.loadStatus.observe(activity) { if (it.first) showStores() }
        activity.viewModel.hasChanges.observe(activity) { showStores() }
    }

    /** The cached stores in the panel's list, with their distance from currentLatLng and nearest first. */
    private fun showStores() {
        val stores = StoreCache.getStores().orEmpty()
        currentLatLng?.let { from ->
            stores.filter { it.latitude != null && it.longitude != null }.forEach {
                it.distance = AMapUtils.calculateLineDistance(from, it.latlng())
                it.distanceDesc = MapCameraHelper.formatDistance(it.distance)
            }
        }
        storeAdapter.setData(stores.sortedWith(ByDistanceComparator))
        activity.binding.bottomPanel.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
    }

    /** "Store details" (and a store's picture): the store's page, through the store-detail link. */
    override fun onItemClick(store: ExploreStoreModel, position: Int) {
        DeepLinkManager.handleDeepLink(activity, "sbuxcn://store-detail?id=${store.globalId}")
    }

    /** The row: the store's page, where the member marks it as one to visit. */
    override fun onWantClick(store: ExploreStoreModel, position: Int) {
        onItemClick(store, position)
    }

    /**
     * False when the back key only closed the open search panel; true when the screen may close.
     */
    fun handleBack(): Boolean {
        val searchPanel = activity.binding.searchPanel
        if (searchPanel.visibility == View.VISIBLE) {
            searchPanel.visibility = View.GONE
            return false
        }
        return true
    }

    /** Centres on the user's last known location and reloads the stores there. */
    fun locateUser() {
        refreshStoresAt(this, activity.viewModel.lastLocation, activity.viewModel.hasKeywords())
    }

    companion object {
        fun getActivityFor(decorator: ExploreStoreLocatorDecorator): ExploreStoreActivity = decorator.activity

        /**
         * Moves the list centre to latLng and reloads the stores; filtered tells whether tag
         * keywords narrow the list (the view model applies them to what it loads).
         */
        fun refreshStoresAt(decorator: ExploreStoreLocatorDecorator, latLng: LatLng?, filtered: Boolean) {
            decorator.currentLatLng = latLng
            decorator.activity.viewModel.loadStores()
        }
    }
}
