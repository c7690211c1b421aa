package com.jaldara.cn.ui.welcome

import android.Manifest
import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.content.pm.PackageManager
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.widget.TextViewCompat
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.util.GifUtil
import io.reactivex.functions.Consumer
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

// This excerpt is one section of the HomeDecorator class. It covers the home screen's
// coupon button, gift card and store cards, and the nearest-store location handling.
// Members used here but declared in other sections:
//   private fun cardWithGiftMsrFeedVisibility(): Int
//   private fun cardWithoutGiftMsrFeedVisibility(): Int
//   private fun updateAccountTab()
//   fun renderStoreCard(stores: List<StoreModel>?)
//   private val mCardRating: LinearLayout
//   private val mCardWithGift: LinearLayout
//   private val mCardWithoutGift: LinearLayout
//   private val mImageDefaultGift: GifImageView
//   private val mTextDefaultGiftLow: TextView
//   val mTextNearestStoreName: TextView
@SuppressLint("RxSubscribeOnError")
class HomeDecorator(
    val mActivity: HomeActivity,
    private val mPicasso: Picasso
) : LifeCyclePushDecorator(), HomeTitleHandler, FeedCardsHandler, CustomerProfileHandler,
    AccessTokenExpiredHandler, MsrLifecycleEventHandler, CardMiniPromotionUpdateHandler,
    UpdateUnReadMiniPromotionHandler, SystemNotificationProvider, NewCatalogHandler,
    MkcHandler, MkpHandler, ActivityCompat.OnRequestPermissionsResultCallback,
    BottomNavigationView.OnNavigationItemSelectedListener, GaProvider, NavigationProvider {

    private fun showCoupons() {
        val coupons = mActivity.vm.rewards.size
        if (coupons > 0) {
            mActivity.findViewById<TextView>(R.id.msrBtn).text =
                mActivity.getString(R.string.n_rewards, if (coupons >= 50) "50+" else coupons.toString())
            mActivity.findViewById<TextView>(R.id.msrBtn).background =
                ContextCompat.getDrawable(mActivity, R.drawable.md_positive_btn_selector)
        } else {
            mActivity.findViewById<TextView>(R.id.msrBtn).text = mActivity.getString(R.string.no_rewards)
            mActivity.findViewById<TextView>(R.id.msrBtn).background =
                ContextCompat.getDrawable(mActivity, R.drawable.selector_empty_button)
        }
        disposables.add(
            mActivity.findViewById<TextView>(R.id.msrBtn)
                .clicks()
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        mActivity.executor.goToRewards(mActivity)
                        sendGaEvent("MSR", "Rewards", "Home - Rewards CTA")
                    }
                })
        )
    }

    private fun initOrUpdateRatingCard() {
        // The rating card is always hidden.
        mCardRating.visibility = View.GONE
    }

    private fun initGiftCard() {
        // MSR card changes only refresh the account tab.
        mActivity.vm.msrCards.asLiveData()
            .observe(mActivity, Observer { cards: RealmResults<MsrCardModel>? ->
                updateAccountTab()
            })
        mActivity.vm.giftCards.asLiveData()
            .observe(mActivity, Observer { cards: RealmResults<SvcModel>? ->
                if (cards != null) {
                    // A null emission keeps the previous list; the card is re-rendered either way.
                    mActivity.vm.giftCards = cards
                }
                updateGiftCard()
            })
        // Render once from current data without waiting for the first emission.
        updateGiftCard()
    }

    private fun updateGiftCard() {
        // Empty list shows the no-gift card; non-empty with a low-balance reminder shows the first
        // card; otherwise both cards are hidden.
        if (mActivity.vm.giftCards.isEmpty()) {
            mCardWithoutGift.visibility = cardWithoutGiftMsrFeedVisibility()
            mCardWithGift.visibility = View.GONE
        } else if (app.executor.shouldRemindLowBalance()) {
            val card = mActivity.vm.giftCards.firstOrNull()
            if (card != null) {
                mTextDefaultGiftLow.text =
                    mActivity.getString(R.string.T_Your_balance_is_low_yuan).format(card.balance.toString())
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    mTextDefaultGiftLow, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                // Text shrinks or grows between 12sp and 24sp in 2sp steps to fit.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    mTextDefaultGiftLow, 12, 24, 2, TypedValue.COMPLEX_UNIT_SP)
                // With no artwork URL the image is left unchanged but the card is still shown.
                mActivity.vm.findGiftCardArtworkModel(card.id, ArtworkEnv.Svc.HOME2X.code)?.url?.let { url ->
                    if (url.endsWith(".gif")) {
                        disposables.add(
                            GifUtil.loadGif(url)
                                .subscribe({ drawable ->
                                    mImageDefaultGift.setImageDrawable(drawable)
                                }, { })
                        )
                    } else {
                        mPicasso.load(url).fit().placeholder(R.drawable.placeholder_gift_card_home)
                            .into(mImageDefaultGift)
                    }
                }
                mCardWithGift.visibility = cardWithGiftMsrFeedVisibility()
                mCardWithoutGift.visibility = View.GONE
            }
        } else {
            mCardWithGift.visibility = View.GONE
            mCardWithoutGift.visibility = View.GONE
        }
    }

    private fun initStoreCard() {
        // Render from current state first, then re-render on every store change.
        updateStoreCard()
        mActivity.vm.stores.asLiveData()
            .observe(mActivity, Observer { stores: RealmResults<StoreModel>? ->
                updateStoreCard()
            })
    }

    fun updateLatestLocation() {
        // A known location and loaded stores are enough to render now, with no sync or waiting.
        if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
            updateStoreCard()
            return
        }

        // Otherwise start a store sync and show the "locating" text until the observer below sees
        // both.
        mActivity.executor.startStoresSyncJob()
        updateStoreCard(true)

        // Nullable var so the lambda can refer to itself and remove itself after the first
        // emission that finds both a location and stores.
        var observer: Observer<AMapLocation>? = null
        observer = Observer { _ ->
            if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
                updateStoreCard()
                // observer is non-null here because it is assigned before observe() is called.
                app.earth.location.removeObserver(observer!!)
            }
        }

        // Bound to the activity lifecycle, so it is also dropped on destroy if no location ever
        // arrives.
        app.earth.location.observe(mActivity, observer)
    }

    private fun updateStoreCard(isLocating: Boolean = false) {
        if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
            renderStoreCard(mActivity.vm.findNearByStoresByLocation(app.earth.latestLocation!!))
        } else {
            // Keep an already chosen nearest store's name rather than overwriting it with a status
            // message.
            if (!(mActivity.vm.nearestStore is StoreModel)) {
                mTextNearestStoreName.text = getStoreTextWhenStoreNameNotGot(isLocating)
            }
        }
    }

    private fun getStoreTextWhenStoreNameNotGot(isLocating: Boolean): String {
        // Checks run in priority order: missing permission, then disabled location service, then
        // "locating" (only with network), else a generic failure.
        return when {
            !app.earth.isLocationPermissionGranted(mActivity) -> mActivity.getString(R.string.location_permission_not_got)
            !app.earth.isSystemLocationServiceOpened(mActivity) -> mActivity.getString(R.string.location_service_not_opened)
            // `and` does not short-circuit, so both sides are always evaluated.
            app.earth.isNetworkConnected(mActivity) and isLocating -> mActivity.getString(R.string.is_locating)
            else -> mActivity.getString(R.string.location_can_not_got)
        }
    }

    fun initStoreNameClickBinding() {
        disposables.add(
            mTextNearestStoreName
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        // The job is started before the permission check and dispatched here only
                        // when permission is already held.
                        var jobId = app.earth.startLocationJob()
                        mActivity.isOpenNavigation = true
                        // Either fine or coarse permission is enough; the request is made only
                        // when both are missing.
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                            // The result arrives through onRequestPermissionsResult with
                            // LOCATION_REQUEST_CODE.
                            ActivityCompat
                                .requestPermissions(mActivity, arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION),
                                    LOCATION_REQUEST_CODE)
                        } else
                            app.earth.dispatchLocationJob(jobId)
                    }
                })
        )

    }
}
