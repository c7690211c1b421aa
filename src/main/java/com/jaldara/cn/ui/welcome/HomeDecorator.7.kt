package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewPager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.MobileAppPermission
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
import com.jaldara.cn.core.extension.isNotificationPermissionPopupShowed
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import com.jaldara.cn.core.util.FeedCardUtil
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.NetUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
class HomeDecorator(
    private val mActivity: HomeActivity
) : LifeCyclePushDecorator(),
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
        BottomNavigationView.OnNavigationItemSelectedListener, GaProvider, NavigationProvider {

    private var mIsShowingDeliveryOnboard = false

    private var mMiniPromotionDetailsModel: MiniPromotionDetailsModel? = null

    lateinit var snackBar: Snackbar

    private var titleText: String? = null

    companion object

    private fun cardMsrFeedVisibility() = View.VISIBLE

    private fun cardRewardsFeedVisibility() = View.VISIBLE

    private fun cardWithGiftMsrFeedVisibility() = View.VISIBLE

    private fun cardWithoutGiftMsrFeedVisibility() = View.VISIBLE

    private fun cardMkcFeedVisibility() = View.VISIBLE

    private fun cardMkpFeedVisibility() = View.VISIBLE

    private fun cardInboxFeedVisibility() = View.VISIBLE

    private fun cardStoresFeedVisibility() = View.VISIBLE

    override fun onCreate() {
        super.onCreate()
        initAppbar()
        initBinding()
        initPreviewCard()
        initGiftCard()
        initInboxCard()
        initStoreCard()
        initRefresher()
        initRewardsAndOfferingCard()
        initMiniPromotionPoster()
        initUserGuide()
        // The version guide appears only when the feature toggle is on and it has not been shown
        // yet.
        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            initGuidePager()
        }
        initNavigation()
        initRoasteryCard()
        initOrUpdateMsrCard()
        initPromotionModal()
        initMiniPromotionCard()
        initPickup()
        if (app.deviceFpCode == null) {
            mActivity.collectFingerPrint()
        }

        // The system notification prompt is checked only when map permissions are already granted.
        // Otherwise the location request is shown first.
        if (!app.earth.isAllMapPermissionsGranted(mActivity)) {
            app.earth.askLocationPermissionWithDelivery(mActivity)
        } else {
            checkSystemNotification()
        }

        reorderCards()
        sendGaScreenName("Home")
        showWelcomeBottomSheet()
    }

    private fun checkAndGotoQrActivit(intent: Intent = mActivity.intent) {
        // Opening from the widget goes straight to the QR screen. Without this extra, nothing
        // happens.
        val result = intent.getBooleanExtra("is_from_widget", false)
        if (result) {
            gotoLibraQrActivity()
        }
    }

    fun checkSystemNotification() {
        if (!app.notificationManager.areNotificationsEnabled() && !app.isSystemNotificationDisabledTold()) {
            // The notification settings prompt is held back while the user guide, delivery
            // onboarding or the notification permission popup is showing, so two prompts never
            // stack.
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment
                    && !mIsShowingDeliveryOnboard && !isNotificationPermissionPopupShowed(app)) {
                // An existing dialog is shown again instead of building a new one.
                if (mActivity.snsd is MaterialDialog) {
                    mActivity.snsd?.show()
                } else {
                    showSystemNotificationSettingsDialog(mActivity)
                }
            }
        } else {
            mActivity.snsd?.dismiss()
        }
    }

    private fun showWelcomeBottomSheet() {
        // Posting to the root view defers the bottom sheet until after onCreate has returned.
        mRoot.post(ShowWelcomeBottomSheetRunnable(this))
    }

    override fun onResume() {
        super.onResume()
        showMigrationPageIfNeeded()
        initOrUpdateRatingCard()
        updateRoasteryCard()
        updateNavigation()
        updateRewardsAndOfferingCard()
        updateInboxCard()
        updateGiftCard()
        updateLatestLocation()
        updateBottomNavigationInbox()
        updatePromotionModal()
        updateMiniPromotionCard()
        updateDeliverOrder()
        updatePickupOrder()

        mActivity.executor.startCardMiniPromotionJob()

        mActivity.executor.startMkcJob()
        mActivity.executor.startMkpJob()

        val flag = UserPrefsUtil.getBindPhoneFlag(MobileApp.instance())
        // The bind-phone prompt is considered only when the flag is 0. It is skipped if the
        // snackbar is already on screen. Otherwise it runs after a one-second delay on the main
        // thread, and the delay is added to disposables.
        if (flag == 0) {
            if (this::snackBar.isInitialized) {
                if (snackBar.isShown) {
                    return
                }
            }
            disposables.add(Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OnResumeConsumer(this)))
        }
    }

    fun showMigrationPageIfNeeded() {
        if (NetUtil.isNetConnected(app) && app.isSignedIn()
                && !MigrationUtil.isTimeExpired()
                && !MigrationUtil.isRegisterAfterMigration(app)
                && !MigrationUtil.hadShownMigrationWhenAppStart(app)) {
            // The flag is set before navigating, so that later resumes do not open the migration
            // page again.
            MigrationUtil.setHadShownMigrationWhenAppStart(app, true)
            gotoMigration(mActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        removeBadgeFromPayMenuItem(mBn)
        // The promotion details are dropped on pause and are not kept across resumes.
        mMiniPromotionDetailsModel = null
    }

    private fun checkValidLibraCardExists() {
        mBgB.visibility = if (mActivity.vm.isValidLibraCardExists()) View.VISIBLE else View.GONE
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE -> {
                // Permission is granted only if there is one result per location permission and
                // none of them is denied. An empty result array counts as rejected.
                val granted = when (grantResults.size) {
                    MobileAppPermission.LOCATION_PERMISSIONS.size ->
                        grantResults.filter { it != PackageManager.PERMISSION_GRANTED }.isEmpty()
                    else -> false
                }
                when (granted) {
                    true -> app.earth.onMapPermsGranted()
                    else -> {
                        app.earth.onMapPermsRejected()
                    }
                }
            }
        }
    }

    private fun reorderCards() {
        val cards = FeedCardUtil.getCards(app)
        if (cards != null) {
            d("cards $cards")
            // Only one of the two gift cards is managed, picked by whether the user has gift
            // cards. The "SvcReloadReminder" branch below makes the same choice, so the card it
            // finds is the one in this list.
            val viewList = mutableListOf(
                    mCardPreview,
                    mCardRating,
                    mCardMiniPromotion,
                    mCardInbox,
                    mLinearMkContents,
                    mLinearMkPromotions,
                    if (mActivity.vm.giftCards.isEmpty()) {
                        mCardWithoutGift
                    } else {
                        mCardWithGift
                    },
                    mCardOffering,
                    mCardRewards
            )
            // Detach every managed card first so that insertion by index below starts from only
            // the fixed children.
            viewList.forEach { mCardsContainer.removeView(it) }
            // Each name from the feed list is inserted at index + 2, in list order, and then taken
            // out of viewList. Index counts every name, including ones that map to no card.
            cards.forEachIndexed { index, s ->
                val theCard = when (s) {
                    "Rewardslist" -> mCardRewards
                    "OnHomePageReward" -> mCardOffering
                    "AppPreview" -> mCardPreview
                    "AppRating" -> mCardRating
                    "MktWechatPost" -> mCardInbox
                    "MiniPromotion" -> mCardMiniPromotion
                    "MktContent" -> mLinearMkContents
                    "MktPromotion" -> mLinearMkPromotions
                    "SvcReloadReminder" -> if (mActivity.vm.giftCards.isEmpty()) {
                        mCardWithoutGift
                    } else {
                        mCardWithGift
                    }
                    else -> null
                }
                theCard?.let {
                    // the first two children of the container keep their place
                    mCardsContainer.addView(theCard, index + 2)
                    viewList.remove(theCard)
                }
            }
            // Cards the feed list did not name are appended at the end in reverse of their
            // viewList order. For example, if only Rewards and Offering are left, Rewards is added
            // before Offering.
            viewList.reverse()
            viewList.forEach {
                mCardsContainer.addView(it)
            }
            d("done cards")
        }
    }

    private fun initUserGuide() {
        if (!AppPrefsUtil.isV5UserGuideShowed(app) && !AppPrefsUtil.isLibraUserGuideShowed(app)) {
            // The guide is marked shown before it is displayed, so it is not offered again even if
            // it is dismissed early.
            AppPrefsUtil.setLibraUserGuideShowed(app)
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment) {
                val fragment = LibraUserGuideDialogFragment()
                fragment.show(mActivity.supportFragmentManager, "TAG_LIBRA_USER_GUIDE")
                disposables.add(Completable.timer(3, TimeUnit.SECONDS)
                        .subscribe(UserGuideAction))
            }
        }
    }

    private fun initGuidePager() {
        guideContainer.visibility = View.VISIBLE
        guideViewPager.adapter = VersionGuideFragmentPagerAdapter(mActivity.supportFragmentManager,
                listOf(VersionGuidePickupFragment().apply {
                    setOnGotIt {
                        // "Got it" on the first page moves on to the second page. On the second
                        // page it closes the guide.
                        guideViewPager.currentItem = 1
                    }
                    setOnSkip {
                        skipGuidePager()
                    }
                    fragmentState = 1
                },
                        VersionGuideLocationFragment().apply {
                            setOnGotIt {
                                skipGuidePager()
                            }
                        }))
        guideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Page 0 lights the first dot and page 1 lights the second. Other positions leave the
            // dots unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        firstPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.white_point_16, null))
                        secondPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.gray_point_16, null))
                    }
                    1 -> {
                        firstPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.gray_point_16, null))
                        secondPointIndicator.setImageDrawable(mActivity.resources.getDrawable(R.drawable.white_point_16, null))
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    /**
     * Hiding the guide restores the saved title and records the guide as shown, so it does not
     * return on the next start.
     */
    private fun skipGuidePager() {
        guideContainer.visibility = View.GONE
        mTextTitle.text = titleText
        AppPrefsUtil.setVersionGuideShowed(app)
    }

    override fun onMkcData(data: List<AmsMktContentData>) {
        // An empty list leaves the rendered contents in place rather than clearing them.
        if (cardMkcFeedVisibility() == View.VISIBLE && data.isNotEmpty()) {
            mLinearMkContents.removeAllViews()
            mMkcManager.renderMarketContents(mActivity, data, mLinearMkContents)
        }
    }

    override fun onMkpData(data: List<AmsMktContentData>) {
        if (cardMkpFeedVisibility() == View.VISIBLE && data.isNotEmpty()) {
            mLinearMkPromotions.removeAllViews()
            mMkcManager.renderMarketContents(mActivity, data, mLinearMkPromotions)
        }
    }
}
