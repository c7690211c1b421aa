/*
 * Handles result broadcasts from StoreService and hands nearby-store results to the
 * StoresMainActivity it was built with. The "do" extra picks the plain or the search rendering
 * path. On success, the "stores" JSON string is parsed and rendered, and then the activity's
 * location client is stopped. The serviceRunning flag is reset whether or not the request
 * succeeded.
 */
package com.jaldara.cn.ui.stores

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jaldara.cn.core.service.StoreService

/**
 * Keeps a direct reference to the activity, so every result is written straight into that
 * activity's fields and methods.
 */
class StoresReceiver(val mSMA: StoresMainActivity) : BroadcastReceiver() {

    override fun onReceive(ctx: Context, i: Intent) {
        // Broadcasts with any other action are ignored.
        if (i.action == StoreService.SERVICE_ACTION_FILTER) {
            when {
                (i.extras.get("do") == StoreService.DO_GET_NEARBY_STORES) -> {
                    // On failure nothing is rendered and locClient keeps running.
                    if (i.extras.getBoolean("success")) {
                        val stores: JsonArray = JsonParser().parse(i.extras.getString("stores")).asJsonArray
                        mSMA.renderSearchResult(stores)
                        mSMA.locClient.stop()
                    }
                    // This sits outside the success check, so a failed request still clears the
                    // flag and another request can start.
                    mSMA.serviceRunning = false
                }
                (i.extras.get("do") == StoreService.DO_GET_NEARBY_STORES_FOR_SEARCH) -> {
                    if (i.extras.getBoolean("success")) {
                        val stores: JsonArray = JsonParser().parse(i.extras.getString("stores")).asJsonArray
                        // Passing true is the only difference from the nearby branch apart from
                        // the "do" value.
                        mSMA.renderSearchResult(stores, true)
                        mSMA.locClient.stop()
                    }
                    mSMA.serviceRunning = false
                }
            }
        }
    }
}
