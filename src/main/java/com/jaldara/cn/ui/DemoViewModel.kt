/*
 * Holds state for an address-picking screen: a POI search reports nearby places, the first becomes
 * currentLocation and the full list becomes addresses. Back and address clicks go to an optional
 * navigator, which is dropped in onCleared. Failure text is pushed to the toast subject whenever
 * mToastMessage is assigned.
 */
package com.jaldara.cn.ui

import androidx.databinding.ObservableField
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.custom.delivery.AddressSelectionBottomSheet
import com.jaldara.cn.core.util.PoiUtil
import io.reactivex.subjects.PublishSubject

class DemoViewModel : BaseViewModel(), AddressSelectionBottomSheet.OnAddressClickListener{
    private var mNavigator: DemoNavigator? = null

    val currentLocation : ObservableField<PoiItem> = ObservableField()
    val addresses: ObservableField<List<PoiItem>> = ObservableField(listOf())

    val toast: PublishSubject<String> = PublishSubject.create()
    private var mToastMessage: String = "" ; get() = field; set(value) {
        field = value
        toast.onNext(value)
    }

    interface DemoNavigator {
        fun close()
        fun gotoAddress(address: PoiItem)
    }

    fun setNavigator(navigator: DemoNavigator?) {
        mNavigator = navigator
    }

    private var mPoiUtil: PoiUtil? = null
    fun setPoiUtil(poiUtil: PoiUtil) {
        mPoiUtil = poiUtil
        poiUtil.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {
            }

            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // Only code 1000 with a non-null result is used; any other code, or an empty list,
                // leaves both fields unchanged.
                if (p1 == 1000 && p0 != null) {
                    val poiItems = p0.pois
                    if (!poiItems.isEmpty()) {
                        currentLocation.set(poiItems[0])
                        addresses.set(poiItems)
                    }
                }
            }
        })

        // A false return assigns mToastMessage, and its setter emits the text on toast.
        if (!poiUtil.searchAround()) {
            mToastMessage = "Cannot find your current location"
        }
    }

    fun onBackClick() {
        mNavigator?.close()
    }

    override fun onAddressClick(address: PoiItem) {
        mNavigator?.gotoAddress(address)
    }

    override fun onCleared() {
        super.onCleared()
        // Cleared so the view model keeps no navigator reference after its scope ends.
        mNavigator = null
    }
}
