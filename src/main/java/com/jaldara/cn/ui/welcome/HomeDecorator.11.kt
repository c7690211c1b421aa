package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.view.View
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.LifeCyclePushDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.CardMiniPromotionUpdateHandler
import com.jaldara.cn.core.composite.CustomerProfileHandler
import com.jaldara.cn.core.composite.FeedCardsHandler
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.HomeTitleHandler
import com.jaldara.cn.core.composite.MkcHandler
import com.jaldara.cn.core.composite.MkpHandler
import com.jaldara.cn.core.composite.MsrLifecycleEventHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.NewCatalogHandler
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.PreviewVideoPlayBackDialogFragment
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.widget.ShortcutsHelper
import io.reactivex.functions.Consumer

@SuppressLint("RxSubscribeOnError")
class HomeDecorator(val mActivity: HomeActivity) :
        LifeCyclePushDecorator(),
        HomeTitleHandler,
        FeedCardsHandler,
        CustomerProfileHandler,
        AccessTokenExpiredHandler,
        MsrLifecycleEventHandler,
        CardMiniPromotionUpdateHandler,
        UpdateUnReadMiniPromotionHandler,
        SystemNotificationProvider,
        NewCatalogHandler,
        MkcHandler,
        MkpHandler,
        ActivityCompat.OnRequestPermissionsResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener,
        GaProvider,
        NavigationProvider {

    companion object

    @SuppressLint("RxSubscribeOnError")
    private fun initBinding() {
        initStoreNameClickBinding()

        // Each subscription goes into disposables so that all click bindings can be released
        // together.
        disposables.add(RxView.clicks(mButtonNearestStore)
                .map(VoidToUnit)
                .subscribe({
                    sendGaEvent("Home navigation", "Stores", "Tap to view more stores")
                    SoundUtil.playSound(9)
                    mActivity.executor.goToStores(mActivity)
                }))

        disposables.add(RxView.clicks(mImagePlayVideo)
                .map(VoidToUnit)
                .subscribe({
                    with(mActivity) {
                        // The tag lookup keeps a second tap from stacking another preview dialog
                        // while one is already attached under this tag.
                        if (supportFragmentManager.findFragmentByTag("TAG_PREVIEW_VIDEO_PLAYBACK") !is PreviewVideoPlayBackDialogFragment) {
                            sendGaEvent(GaEnum.tap_to_play)
                            val frag = PreviewVideoPlayBackDialogFragment.newInstance(getString(R.string.v5_preview_video_uri))
                            frag.show(supportFragmentManager, "TAG_PREVIEW_VIDEO_PLAYBACK")
                            // The preview is marked as played only when a new dialog is actually
                            // shown, not on taps that hit the guard above.
                            AppPrefsUtil.setV5PreviewVideoPlayed(this@HomeDecorator.app)
                        }
                    }
                }))

        disposables.add(RxView.clicks(mCardDefaultGift)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        // Returning before showProgressOverlay keeps a repeat tap from raising an
                        // overlay when the gift-pay sheet is already attached.
                        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_GIFT_PAY") is GiftPayOrderBottomSheetDialogFragment) {
                            return
                        }
                        val fragment = GiftPayOrderBottomSheetDialogFragment()
                        // The overlay is raised only on the path that creates and shows a new
                        // sheet.
                        showProgressOverlay(mActivity)
                        fragment.show(mActivity.supportFragmentManager, "TAG_GIFT_PAY")
                    }
                }))

        disposables.add(RxView.clicks(mButtonLikeYes)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(9)
                    // Yes only swaps the like prompt for the action prompt inside the same card;
                    // the card stays visible.
                    mConstraintLike.visibility = View.GONE
                    mConstraintAction.visibility = View.VISIBLE
                    sendGaEvent(GaEnum.do_you_like_the_app_popup_tap_on_yes)
                })

        disposables.add(RxView.clicks(mButtonLikeNo)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(9)
                    mConstraintLike.visibility = View.GONE
                    mConstraintAction.visibility = View.VISIBLE
                    sendGaEvent(GaEnum.do_you_like_the_app_popup_tap_on_no)
                    // Unlike the yes path, no also sets app.rated and hides the rating card at
                    // once.
                    app.rated = true
                    mCardRating.visibility = View.GONE
                })

        disposables.add(RxView.clicks(mButtonActionYes)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(9)
                    RateUtil.gotoRate(app, mActivity)
                    mCardRating.visibility = View.GONE
                })

        disposables.add(RxView.clicks(mButtonActionNo)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(9)
                    RateUtil.rateLater(app)
                    mCardRating.visibility = View.GONE
                })

        disposables.add(RxView.clicks(mQRCode)
                .map(VoidToUnit)
                .subscribe {
                    gotoLibraQrActivity()
                    mActivity.sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on QR code")
                })

        disposables.add(RxView.clicks(mButtonWithGift)
                .map(VoidToUnit)
                .subscribe({
                    // Only the first gift card is used; its id is what the reload sheet receives.
                    val card = mActivity.vm.giftCards.firstOrNull()
                    card?.run {
                        // The event label is whatever text mTextDefaultGiftLow shows at tap time.
                        sendGaEvent("SVC", "Payment", "Dashboard - Tap %s".format(mTextDefaultGiftLow.text))
                    }
                    // This guard runs after the analytics event, so a tap while the reload sheet
                    // is open still sends the event but opens nothing.
                    if (mActivity.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD") is OrderReloadBottomSheetDialogFragment) {
                        return@subscribe
                    }
                    // With an empty gift card list, card is null, so neither the event above nor a
                    // sheet nor an overlay is produced.
                    if (card != null) {
                        showProgressOverlay(mActivity)
                        val fragment = OrderReloadBottomSheetDialogFragment.newInstance(card.id, OrderReloadBottomSheetDialogFragment.WHERE.HOME)
                        fragment.show(mActivity.supportFragmentManager, "TAG_ORDER_RELOAD")
                    }
                }))

        disposables.add(RxView.clicks(mButtonWithoutGift)
                .map(VoidToUnit)
                .subscribe({
                    sendGaEvent("SVC", "Payment", "Dashboard - Tap %s".format(mTextWithoutGiftCard.text))
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                }))
    }

    @SuppressLint("RxSubscribeOnError")
    private fun initRefresher() {
        mRefresher.setColorSchemeResources(R.color.apron_green)
        // Every pull-to-refresh emits once here and reruns the whole job list below.
        disposables.add(RxSwipeRefreshLayout.refreshes(mRefresher)
                .map(VoidToUnit)
                .subscribe({
                    updateRoasteryCard()
                    updateDeliverOrder()

                    mActivity.executor.startMkcJob()
                    mActivity.executor.startMkpJob()

                    mActivity.executor.startInboxJob()
                    mActivity.executor.startCardsJob()
                    mActivity.executor.startRewardsJob()
                    mActivity.executor.startCustomerJob()
                    mActivity.executor.startFeedCardsJob()
                    mActivity.executor.startAppVersionJob()
                    mActivity.executor.startCategoriesJob()
                    mActivity.executor.startPaymentConfigJob()
                    mActivity.executor.startPromotionConfigsJob()
                    mActivity.executor.startCardMiniPromotionJob()
                    mActivity.executor.startOrderSettingsJob()
                    // Reload delivery stores around the selected address, else the fake POI, else reload the addresses
                    app.earth.selectedDeliveryAddress.value?.run {
                        app.earth.refreshDeliveryStoreList(latitude.toString(), longitude.toString())
                    } ?: run {
                        app.earth.fakePoiItem.value?.run {
                            app.earth.refreshDeliveryStoreList(
                                    latLonPoint.latitude.toString(),
                                    latLonPoint.longitude.toString()
                            )
                        } ?: run {
                            app.earth.refreshDeliveryAddressList()
                        }
                    }

                    // The A/B lookup is skipped when no location has been recorded yet.
                    app.earth.latestLocation?.run {
                        getAbTesting(this.city)
                    }

                    // The spinner is cleared as soon as this handler has issued the start calls;
                    // nothing here waits on their results.
                    mRefresher.isRefreshing = false

                    SoundUtil.playSound(1)
                }))
    }

    private fun initNavigation() {
        // Both bottom navigation views report to this decorator, so item handling is shared
        // whichever one is on screen.
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)

        // The observer is bound to mActivity's lifecycle, so it is delivered only while the
        // activity is active and is removed when the activity is destroyed.
        app.earth.isOutOfDeliveryCity.observe(mActivity, Observer {
            updateNavigation()
            // Shortcuts are refreshed alongside the navigation, so the two follow the same
            // delivery-city state.
            ShortcutsHelper.updateShortcuts()
        })
    }
}
