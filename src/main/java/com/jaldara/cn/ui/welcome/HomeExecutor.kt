/*
 * Runs the home screen's background work: broadcast receivers, shake detection and location-driven
 * store lookup. Each receiver is created lazily around a handler cast from the activity's
 * decorator, registered in onStart and unregistered in onStop. A separate local language-change
 * receiver lives from onCreate to onDestroy. A shake with a valid card opens the QR screen, and
 * each location update can trigger a nearby-store search whose result the decorator renders.
 */
package com.jaldara.cn.ui.welcome

import androidx.lifecycle.Observer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.amap.api.location.AMapLocation
import com.squareup.seismic.ShakeDetector
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.receiver.CardMiniPromotionUpdateReceiver
import com.jaldara.cn.core.receiver.CustomerProfileReceiver
import com.jaldara.cn.core.receiver.FeedCardsReceiver
import com.jaldara.cn.core.receiver.HomeTitleReceiver
import com.jaldara.cn.core.receiver.MkcReceiver
import com.jaldara.cn.core.receiver.MkpReceiver
import com.jaldara.cn.core.receiver.NewCatalogReceiver
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.receiver.UpdateUnReadMiniPromotionReceiver
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.StoresUtil

/**
 * Every receiver handler below is obtained by casting mActivity.decorator, so a decorator lacking
 * one of those handler interfaces throws ClassCastException the first time that receiver is
 * touched, which is in onStart.
 */
class HomeExecutor(private val mActivity: HomeActivity) : BaseExecutor(), ShakeDetector.Listener, JobProvider {

    /**
     * Resolved only on first access, so the activity's content view must already contain R.id.root
     * by then.
     */
    private val mRoot by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.root)
    }

    private val mReceiverHomeTitle: HomeTitleReceiver by lazy {
        HomeTitleReceiver(mActivity.decorator as HomeTitleHandler)
    }

    private val mReceiverMkc: MkcReceiver by lazy {
        MkcReceiver(mActivity.decorator as MkcHandler)
    }

    private val mReceiverMkp: MkpReceiver by lazy {
        MkpReceiver(mActivity.decorator as MkpHandler)
    }

    private val mAteReceiver: AccessTokenExpiredReceiver by lazy {
        AccessTokenExpiredReceiver(mActivity.decorator as AccessTokenExpiredHandler)
    }

    private val mReceiverCustomer: CustomerProfileReceiver by lazy {
        CustomerProfileReceiver(mActivity.decorator as CustomerProfileHandler)
    }

    private val mReceiverFeedCards: FeedCardsReceiver by lazy {
        FeedCardsReceiver(mActivity.decorator as FeedCardsHandler)
    }

    private val mNewCatalogReceiver: NewCatalogReceiver by lazy {
        NewCatalogReceiver(mActivity.decorator as NewCatalogHandler)
    }

    private val mShakeDetector: ShakeDetector by lazy {
        ShakeDetector(this)
    }

    private val mCardMiniPromotionUpdateReceiver: CardMiniPromotionUpdateReceiver by lazy {
        CardMiniPromotionUpdateReceiver(mActivity.decorator as CardMiniPromotionUpdateHandler)
    }

    private val mUpdateUnReadMiniPromotionReceiver: UpdateUnReadMiniPromotionReceiver by lazy {
        UpdateUnReadMiniPromotionReceiver(mActivity.decorator as UpdateUnReadMiniPromotionHandler)
    }

    /**
     * Clears the selected pickup store by posting null to its LiveData.
     */
    private val mLanguageChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            app.earth.selectionPickupStore.postValue(null)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Raised here and lowered in onDestroy, so it stays true for the executor's whole created
        // lifetime.
        app.isMsrLifeCycleReceiverReady = true
        val filter = IntentFilter("com.jaldara.cn.LANGUAGE_CHANGED")
        // Registered on the app context through LocalBroadcastManager, so it only hears broadcasts
        // sent in-process; onDestroy removes it.
        LocalBroadcastManager.getInstance(app).registerReceiver(mLanguageChangedReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
        // Restarted on every onStart because hearShake and onStop both stop it.
        mShakeDetector.start(mActivity.sensorManager)
        // Each of the nine receivers registered here needs its matching unregister in onStop.
        // Unregistering a receiver that was never registered throws IllegalArgumentException, and
        // a receiver registered here but never unregistered leaks.
        registerReceiver(mActivity, mReceiverMkc, "MKC_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverMkp, "MKP_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverCustomer, "CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverHomeTitle, "HOME_TITLE_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
        registerReceiver(mActivity, mReceiverFeedCards, "FEED_CARDS_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mNewCatalogReceiver, "NEW_CATALOG_RECEIVER_INTENT_ACTION_FILTER")
        registerReceiver(mActivity, mCardMiniPromotionUpdateReceiver, "com.starbuck.minipromotion.Intent.ACTION_CARD_FEED_UPDATE")
        registerReceiver(mActivity, mUpdateUnReadMiniPromotionReceiver, "com.starbuck.minipromotion.Intent.ACTION_UNREAD")
    }

    override fun onStop() {
        // Receivers and sensor are released before the base class's onStop runs, mirroring onStart
        // where they are set up after super.onStart.
        mShakeDetector.stop()
        mActivity.unregisterReceiver(mReceiverMkc)
        mActivity.unregisterReceiver(mReceiverMkp)
        mActivity.unregisterReceiver(mNewCatalogReceiver)
        mActivity.unregisterReceiver(mReceiverCustomer)
        mActivity.unregisterReceiver(mReceiverHomeTitle)
        mActivity.unregisterReceiver(mAteReceiver)
        mActivity.unregisterReceiver(mReceiverFeedCards)
        mActivity.unregisterReceiver(mCardMiniPromotionUpdateReceiver)
        mActivity.unregisterReceiver(mUpdateUnReadMiniPromotionReceiver)
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flag is lowered before the language receiver is removed.
        app.isMsrLifeCycleReceiverReady = false
        LocalBroadcastManager.getInstance(app).unregisterReceiver(mLanguageChangedReceiver)
    }

    // be shaken
    override fun hearShake() {
        // Only the first valid card is checked; if the list is empty nothing happens and the
        // detector keeps listening.
        val card = mActivity.vm.findValidMsrCards().firstOrNull()
        if (card != null) {
            SoundUtil.playSound(8)
            mActivity.decorator.gotoLibraQrActivity()
            // Stops listening so repeated shakes while the QR screen opens do not launch it again;
            // detection resumes at the next onStart.
            mShakeDetector.stop()
        }
    }

    fun initLocation() {
        // Observation is bound to the activity's lifecycle. Each call to initLocation adds another
        // observer, so calling it twice renders stores twice per update.
        app.earth.location.observe(mActivity, Observer<AMapLocation> { location ->
            if (location != null) {
                // With no previous AMapLocation, such as a first fix, the else branch searches at
                // once. This observer reads latestLocation but never updates it.
                if (app.earth.latestLocation is AMapLocation) {
                    // only search again once the user has moved far enough
                    if (StoresUtil.isReachSearchThreshold(app.earth.latestLocation!!, location)) {
                        // The result may be null and is passed to renderStoreCard unchanged.
                        val stores: List<StoreModel>? = mActivity.vm.findNearByStoresByLocation(location)
                        mActivity.decorator.renderStoreCard(stores)
                    }
                } else {
                    val stores: List<StoreModel>? = mActivity.vm.findNearByStoresByLocation(location)
                    mActivity.decorator.renderStoreCard(stores)
                }
            }
        })
    }
}
