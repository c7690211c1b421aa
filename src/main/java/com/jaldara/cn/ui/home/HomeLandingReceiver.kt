/*
 * Routes service broadcasts to the landing activity. Inbox broadcasts carry the count in their
 * extras and bring up the inbox card. Store broadcasts carry a do code that tells a single nearest
 * store apart from a list of nearby stores. A successful store result updates the activity's
 * nearest store and stops location updates. A recognised do code always clears
 * isStoreServiceRunning, even when the lookup failed.
 */
package com.jaldara.cn.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.amap.api.location.AMapLocation
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.jaldara.cn.core.service.InboxService
import com.jaldara.cn.core.service.StoreService
import com.jaldara.cn.ui.stores.Store

class HomeLandingReceiver(val mHLMA: HomeLandingMainActivity): BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action == InboxService.SERVICE_ACTION_FILTER) {
            mHLMA.setInboxCount(intent.getExtras().getInt("inbox"))
            mHLMA.showInboxLandingCard()
        } else if (action == StoreService.SERVICE_ACTION_FILTER) {
            // Compared with ==, so any value other than the two do codes leaves the running flag
            // as it is.
            val doDo = intent.getExtras().get("do")
            if (doDo == StoreService.DO_GET_NEAREAST_STORE) {
                if (intent.getExtras().getBoolean("success")) {
                    val store = JsonParser().parse(intent.getExtras().getString("store")).asJsonObject
                    mHLMA.updateNearestStore(store)
                    // stop request location
                    mHLMA.locClient.stopLocation()
                }
                mHLMA.isStoreServiceRunning = false // release
            } else if (doDo == StoreService.DO_GET_NEARBY_STORES) {
                if (intent.getExtras().getBoolean("success")) {
                    val _stores = JsonParser().parse(intent.getExtras().getString("stores")).asJsonArray
                    // Sorting needs a current location; an empty list or a missing AMapLocation
                    // leaves the nearest store unchanged and location updates running.
                    if (_stores.size() > 0 && mHLMA.mMyLocation is AMapLocation) {
                        // sort
                        try {
                            // Sorts by ascending distance from mMyLocation, building a Store for
                            // each side of every comparison; distances 800, 120 and 450 put the
                            // 120 store first.
                            val stores = _stores.sortedWith( object: Comparator<JsonElement> {
                                override fun compare(a: JsonElement, b: JsonElement): Int {
                                    return compareValues(
                                            Store(a.asJsonObject, mHLMA).getDistance(mHLMA.mMyLocation as AMapLocation),
                                            Store(b.asJsonObject, mHLMA).getDistance(mHLMA.mMyLocation as AMapLocation)
                                    )
                                }
                            } )
                            val store = stores.get(0).asJsonObject
                            mHLMA.updateNearestStore(store)
                        } catch (e: Exception) {
                            // fall back to the first store unsorted
                            val store = _stores.get(0).asJsonObject
                            mHLMA.updateNearestStore(store)
                        }
                        // stop request location
                        mHLMA.locClient.stopLocation()
                    }
                }
                // Cleared whether or not the lookup succeeded.
                mHLMA.isStoreServiceRunning = false // release
            }
        }
    }

}
