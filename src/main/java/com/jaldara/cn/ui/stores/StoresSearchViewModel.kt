/*
 * Looks up stores in a Realm that is opened on first use and closed when the view model is
 * cleared. The name search returns live Realm results directly. The name-or-address search streams
 * each match through a Flowable and gathers them into one list, ordered by straight-line distance
 * from the app's latest known location.
 */
package com.jaldara.cn.ui.stores

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findStoresByName
import com.jaldara.cn.core.extension.findStoresByNameOrAddressAync

import io.reactivex.Single
import io.reactivex.rxkotlin.toFlowable
import io.realm.Realm
import io.realm.RealmResults

import java.util.Comparator

class StoresSearchViewModel : BaseViewModel() {

    /**
     * The instance is opened on first access; if no search ever ran, onCleared opens it only to
     * close it.
     */
    private val mRealm: Realm by lazy {
        RealmInstanceFactory.create()
    }

    class DistanceComparator : Comparator<StoreModel> {

        /**
         * The instance is fetched once per comparator, at its first comparison.
         */
        val app: MobileApp by lazy {
            MobileApp.instance()
        }

        // Any missing location or coordinate makes the two stores compare as equal.
        override fun compare(o1: StoreModel?, o2: StoreModel?): Int {
            return try {
                // A positive result puts o1 after o2, so the list runs nearest first. The
                // distances are compared directly, so gaps under one metre keep their order.
                val srcPoint = LatLng(app.earth.latestLocation!!.latitude, app.earth.latestLocation!!.longitude)
                val comparison = LatLng(o1!!.latitude!!, o1.longitude!!)
                val comparator = LatLng(o2!!.latitude!!, o2.longitude!!)
                AMapUtils.calculateLineDistance(srcPoint, comparison).compareTo(AMapUtils.calculateLineDistance(srcPoint, comparator))
            } catch (ex: Exception) {
                0
            }
        }
    }

    fun findStoresByName(keyword: String): RealmResults<StoreModel> {
        return mRealm.findStoresByName(keyword)
    }

    fun findStoresByNameOrAddressAsObs(keyword: String): Single<MutableList<StoreModel>> {
        return mRealm.findStoresByNameOrAddressAync(keyword)
                .toFlowable()
                .toSortedList(DistanceComparator())
    }

    override fun onCleared() {
        super.onCleared()
        mRealm.close()
    }
}
