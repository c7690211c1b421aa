package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.view.View
import com.amap.api.location.AMapLocation
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.StoreModel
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
import com.jaldara.cn.core.extension.getDistanceByLocation
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import com.jaldara.cn.ui.PromotionDialogFragment

@SuppressLint("RxSubscribeOnError")
class HomeDecorator constructor(
    internal val mActivity: HomeActivity,
    private val mPicasso: Picasso,
    private val mCardMpProgressRenderer: MiniPromotionCardInProgressRenderer
) : LifeCyclePushDecorator(),
    HomeTitleHandler, FeedCardsHandler, CustomerProfileHandler, AccessTokenExpiredHandler,
    MsrLifecycleEventHandler,
    CardMiniPromotionUpdateHandler,
    UpdateUnReadMiniPromotionHandler,
    SystemNotificationProvider, NewCatalogHandler,
    MkcHandler,
    MkpHandler,
    ActivityCompat.OnRequestPermissionsResultCallback,
        BottomNavigationView.OnNavigationItemSelectedListener,
    GaProvider, NavigationProvider {

    private var mMiniPromotionDetailsModel: MiniPromotionDetailsModel? = null
    private var titleText: String? = null

    private fun updateAccountTab() {

        // The account tab is item 4 in mBn but item 3 in mBNwD, so the index depends on which bar
        // is visible.
        if (getMBn().visibility == View.VISIBLE) {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(getMBn(), mActivity, 4/*my*/)
            } else {
                removeBadgeFromPayMenuItem(getMBn(), 4)
            }
        } else {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(getMBNwD(), mActivity, 3/*my*/)
            } else {
                removeBadgeFromPayMenuItem(getMBNwD(), 3)
            }
        }

    }

    private fun updateGiftCardTab() {
        // The gift badge shows if either the new catalog or a sign-in promotion config is still
        // unchecked.
        if ( (app.isNewCatalogNeedCheckAtBN) || (app.executor.hasUnCheckedSignInPromotionConfigs()) ) {
            addBadgeToPayMenuItem(getMBn(), mActivity, 1/*gift*/)
        } else {
            removeBadgeFromPayMenuItem(getMBn(), 1)
        }
    }

    private fun updateNavigation() {

        // The main bar is always shown with its first item selected, and the other bar is hidden.
        // Signed-out users get no badges.
        getMBn().isVisible(true)
        getMBn().menu.getItem(0).isChecked = true
        getMBNwD().isVisible(false)
        if (app.isSignedIn) {
            updateGiftCardTab()
            updateAccountTab()
        } else {
            removeBadgeFromPayMenuItem(getMBn())
        }
        if (app.earth.needShowDeliveryOutOfCityPopup()) {
            showDeliveryOutOfCityPopup(mActivity)
        }

    }

    fun renderStoreCard(stores: List<StoreModel>?) {
        // With no stores, the nearest store is cleared and fallback text is shown.
        if (stores.isNullOrEmpty()) {
            mActivity.vm.setNearestStore(null)
            getMTextNearestStoreName().text = getStoreTextWhenStoreNameNotGot(false)
        } else {
            val store = stores?.firstOrNull()
            store?.let {
                mActivity.vm.setNearestStore(store)
                var distanceStr: String = ""
                // The " · distance" suffix is added only when the latest location is an
                // AMapLocation. Otherwise only the name is shown.
                if (app.earth.latestLocation is AMapLocation) {
                    distanceStr = " · " + it.getDistanceByLocation(
                        app.earth.latestLocation!!,
                        mActivity
                    )
                }

                // The roastery store shows a localized name instead of its store name
                if (store.id == "1020179") {
                    getMTextNearestStoreName().text = mActivity.getString(R.string.roastery_store_name) + distanceStr
                } else {
                    getMTextNearestStoreName().text = store.name + distanceStr
                }
            }
        }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    private var mIsShowingDeliveryOnboard: Boolean = false

    internal fun initHintDialogs() {
        // Posted so the checks and the dialog run on a later UI-thread pass, after the current one
        // finishes. The delivery onboarding shows only when the Libra guide is not on screen and
        // neither onboarding has been marked as shown.
        getMRoot().post {
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment) {
                if (!AppPrefsUtil.isLibraOnBoardShowed(app)) {
                    if (!AppPrefsUtil.isDeliveryOnBoardShowed(app)) {
                        showDeliveryOnBoardDialog()
                    }
                }
            }
        }

    }

    fun showDeliveryOnBoardDialog() {
        // The first callback raises mIsShowingDeliveryOnboard, which makes showPromotionModal
        // skip. The second clears it, then shows any pending sign-in promotion and the poster, so
        // they appear after the onboarding rather than over it.
        showDeliveryOnBoardDialog(mActivity, getMBn(), getMRoot(), {
            mIsShowingDeliveryOnboard = true
        }, {
            mIsShowingDeliveryOnboard = false
            if (app.executor.hasActiveUnShowedSignInPromotionConfigs()) {
                updatePromotionModal()
            }
            initMiniPromotionPoster()
        })
    }

    override fun onHomeTitle(messageEn: String, messageZh: String, priority: Int) {

        // Titles that arrive while the Libra guide is open are dropped, not queued.
        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") is LibraUserGuideDialogFragment) {
            return
        }

        // While the version guide is still pending, the title is only kept in titleText and not
        // shown.
        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            titleText = if (app.isChinese) messageZh else messageEn
        } else {
            getMTextTitle().text = if (app.isChinese) messageZh else messageEn
        }
    }

    override fun onCustomerProfileUpdated() {
        initOrUpdateMsrCard()
        updateBottomNavigationInbox()
    }

    override fun onNewCatalog() {
        addBadgeToPayMenuItem(getMBn(), mActivity)
    }

    private fun initPromotionModal() {
        mActivity.vm.activeUnShowedSignInPromotionConfigs().firstOrNull()?.let {config->
            showPromotionModal(config)
        }
    }

    private fun showPromotionModal(config: PromotionConfigModel) {
        // Only one promotion dialog is shown at a time, and only for configs that have a modal.
        if (mActivity.supportFragmentManager.findFragmentByTag("PROMOTION") is PromotionDialogFragment) {
            return
        }

        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") is LibraUserGuideDialogFragment) {
            return
        }

        if (!mIsShowingDeliveryOnboard) {

            if (config.modal is PromotionModalModel) {
                PromotionDialogFragment.newInstance(config.id)
                    .show(mActivity.supportFragmentManager, "PROMOTION")
            }
        }
    }

    private fun updatePromotionModal() {
        mActivity.vm.activeUnShowedSignInPromotionConfigs().firstOrNull()?.let {config->
            showPromotionModal(config)
        }
    }

    fun showNoReloadableGiftCardMessage() {
        showMessageOnSnackbar(getMSnackBarContainer(), mActivity.getString(R.string.No_reloabable_gift_card))
    }

    private fun initMiniPromotionCard() {

    }

    private fun updateMiniPromotionCard(){

        // When signed out, both cards keep their current visibility.
        if (!app.isSignedIn) {
            return
        }

        // An in-progress promotion takes precedence over an achieved one, and only the first of
        // either list is shown.
        val miniPromotionDetailsModelInProgressOrAchieved = mActivity.vm.findMiniPromotionDetailModelInProgress().firstOrNull() ?: mActivity.vm.findMiniPromotionDetailModelInAchieved().firstOrNull()
        val inProgressCount = AppPrefsUtil.getMiniPromotionInProgressCount(app)
        if (miniPromotionDetailsModelInProgressOrAchieved != null) {
            sendGaEvent("Mini Promotion", "MP Feed Load", "Feed - InProgress - Load")
            getMCardMiniPromotionAvailable()?.visibility = View.GONE
            getMCardMpProgress()?.visibility = View.VISIBLE

            mCardMpProgressRenderer.render(miniPromotionDetailsModelInProgressOrAchieved, inProgressCount, mMiniPromotionDetailsModel)
            // The renderer gets the previously rendered model before it is replaced. The stored
            // model changes only when the id differs.
            if (miniPromotionDetailsModelInProgressOrAchieved.id != mMiniPromotionDetailsModel?.id) {
                mMiniPromotionDetailsModel = miniPromotionDetailsModelInProgressOrAchieved
            }
        } else {

            val miniPromotionDetailInAvailable = mActivity.vm.findMiniPromotionDetailModelInAvailable()
            val miniPromotionDetailInWarmUp = mActivity.vm.findMiniPromotionDetailModelInWarmUp()
            // union keeps available items first, then warm-up ones, and drops duplicates that
            // appear in both lists.
            val miniPromotionDetailInAvailableAndWarmUp = miniPromotionDetailInAvailable.union(miniPromotionDetailInWarmUp).toList()
            if (miniPromotionDetailInAvailableAndWarmUp.isNotEmpty()) {
                sendGaEvent("Mini Promotion", "MP Feed Load", "Feed - Available - Load")
                val adapter = MiniPromotionAvailableAdapter(mActivity, mPicasso, getMVpAvailable())
                adapter.setData(miniPromotionDetailInAvailableAndWarmUp)
                getMCardMpProgress()?.visibility = View.GONE
                getMCardMiniPromotionAvailable()?.visibility = View.VISIBLE
                getMVpAvailable().adapter = adapter
                getMVpAvailable().setCurrentItem(0, true)
                // With a single page the indicator is hidden but keeps its layout space.
                if (miniPromotionDetailInAvailableAndWarmUp.size == 1) {
                    getMPagerIndicator().visibility = View.INVISIBLE
                } else {
                    getMPagerIndicator().visibility = View.VISIBLE
                    getMPagerIndicator().attachToViewPager(getMVpAvailable())
                }
            } else {
                getMCardMpProgress()?.visibility = View.GONE
                getMCardMiniPromotionAvailable()?.visibility = View.GONE
            }
        }
    }
}
