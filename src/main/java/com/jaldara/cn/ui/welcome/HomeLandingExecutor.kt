/*
 * Connects the home activity's lifecycle to three broadcast receivers that pass what they receive
 * to the activity's landing decorator, and refreshes the store card from location updates. All
 * three receivers are registered in onStart and unregistered in onStop, so those calls must come
 * in pairs. Calling onStop without a preceding onStart would make unregisterReceiver throw
 * IllegalArgumentException. The receivers are created lazily on the first onStart and reused
 * across later start and stop cycles.
 */
package com.jaldara.cn.ui.welcome

import androidx.lifecycle.Observer

import com.amap.api.location.AMapLocation
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.receiver.FeedCardsReceiver
import com.jaldara.cn.core.receiver.MkcReceiver
import com.jaldara.cn.core.receiver.MkpReceiver
import com.jaldara.cn.core.util.StoresUtil

class HomeLandingExecutor (private val mActivity: HomeActivity) : BaseExecutor(), JobProvider {

    /**
     * The lazy initializer reads decoratorLanding at first registration rather than when the
     * executor is constructed.
     */
    private val mReceiverMkc: MkcReceiver by lazy {
        MkcReceiver(mActivity.decoratorLanding)
    }
    private val mReceiverMkp: MkpReceiver by lazy {
        MkpReceiver(mActivity.decoratorLanding)
    }
    private val mReceiverFeedCards: FeedCardsReceiver by lazy {
        FeedCardsReceiver(mActivity.decoratorLanding)
    }

    override fun onStart() {
        super.onStart()
        // Register receivers
        registerReceiver(mActivity, mReceiverMkc, "MKC_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverMkp, "MKP_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverFeedCards, "FEED_CARDS_RECEIVER_INTENT_ACTION_FILTER")
    }

    override fun onStop() {
        super.onStop()
        // Unregister broadcast receivers
        mActivity.unregisterReceiver(mReceiverMkc)
        mActivity.unregisterReceiver(mReceiverMkp)
        mActivity.unregisterReceiver(mReceiverFeedCards)
    }

    /**
     * Observes the app's location LiveData under the activity's lifecycle, so updates arrive only
     * while the activity is at least started. Null locations are ignored.
     */
    fun initLocation() {
        app.earth.location.observe(mActivity,
            Observer<AMapLocation> { location ->
                location?.apply {
                    // Check reach distance threshold
                    if (app.earth.latestLocation != null) {
                        // When an earlier location exists, nearby stores are reloaded only when
                        // the utility reports the search threshold reached between that location
                        // and the new one. This code reads latestLocation but never updates it.
                        if (StoresUtil.isReachSearchThreshold(app.earth.latestLocation!!, location))
                            mActivity.decorator.renderStoreCard(mActivity.vm.findNearByStoresByLocation(location))
                    } else {
                        // With no earlier location on record, the first fix renders the store card
                        // right away.
                        mActivity.decorator.renderStoreCard(mActivity.vm.findNearByStoresByLocation(location))
                    }
                }
            })
    }

}
