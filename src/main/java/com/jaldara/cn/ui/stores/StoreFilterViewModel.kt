package com.jaldara.cn.ui.stores

import com.amap.api.location.AMapLocation
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findNearbyStoresWithFilters
import com.jaldara.cn.core.extension.findStoresByNameOrAddressWithFiltersAync
import io.reactivex.Single
import io.reactivex.rxkotlin.toFlowable
import io.realm.Realm
import javax.inject.Inject

/**
 * The filter state of the store filter screen (keyword, open now, has artworks, amenity codes, as
 * the caller passed them and the user changes them) and the store counts that the screen's buttons
 * show, from the stored stores.
 */
class StoreFilterViewModel @Inject constructor() : BaseViewModel(), LoggingProvider {

    private val mRealmDelegate = lazy { RealmInstanceFactory.create() }
    private val mRealm: Realm by mRealmDelegate
    var keyword: String? = null
    var openNow: Boolean = false
    var hasArtworks: Boolean = false
    val amenities: MutableList<String> = mutableListOf()

    fun findNearbyStoresForFilters(location: AMapLocation, amenities: List<String>, openNow: Boolean, hasArtworks: Boolean): List<StoreModel>? =
            mRealm.findNearbyStoresWithFilters(location, amenities, openNow, hasArtworks)

    /** Emits once with every match, nearest first (as the store locator sorts them). */
    fun findStoresByNameOrAddressAsObs(keyword: String, amenities: List<String>, openNow: Boolean, hasArtworks: Boolean): Single<List<StoreModel>> =
            mRealm.findStoresByNameOrAddressWithFiltersAync(keyword, amenities, openNow, hasArtworks).toFlowable()
                    .toSortedList(StoreLocatorViewModel.DistanceComparator())

    override fun onCleared() {
        if (mRealmDelegate.isInitialized() && !mRealm.isClosed) mRealm.close()
        super.onCleared()
    }
}
