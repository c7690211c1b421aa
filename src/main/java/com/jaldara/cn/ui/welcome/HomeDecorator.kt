/*
 * Drives the home screen as a lifecycle decorator attached to HomeActivity. It looks up the
 * layout's views lazily, fills the feed cards (membership tier, gift card, inbox, nearest store,
 * rewards, mini promotions, delivery and pickup orders) and wires their clicks to navigation and
 * GA events. onCreate sets up each card and its LiveData observers once; onResume refreshes the
 * cards, restarts content jobs and may prompt to bind a phone number. Handler callbacks such as
 * onHomeTitle, onFeedCards, onCustomerProfileUpdated and onMkcData rerender the matching card. Rx
 * subscriptions go into disposables, and the delivery-onboarding flag makes the notification,
 * promotion and poster prompts wait while onboarding is open.
 */
package com.jaldara.cn.ui.welcome

import com.jaldara.cn.ui.account.libra.BindMobileNumberActivity
import com.jaldara.cn.core.util.getSnackBarAndShow
import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.core.widget.TextViewCompat
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.login.SignInType
import com.afollestad.materialdialogs.MaterialDialog
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.amap.api.location.AMapLocation
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.env.FeedCardsEnv
import com.jaldara.cn.common.env.MsrEnv.LEVEL
import com.jaldara.cn.common.extension.asLiveData
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.model.AmsMktContentData
import com.jaldara.cn.common.model.RecommendResponseBody
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.common.model.mop.PickupReviewedOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.common.realm.HomePageModel
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.PromotionModalModel
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.common.util.InboxUtil
import com.jaldara.cn.common.util.getStarsString
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.MobileAppPermission
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseFragment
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
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.core.composite.UpdateUnReadMiniPromotionHandler
import com.jaldara.cn.account.common.component.PagerIndicator
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.getDistanceByLocation
import com.jaldara.cn.core.extension.isNotificationPermissionPopupShowed
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.manager.CustomerManager
import com.jaldara.cn.core.manager.MarketContentsManager
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.AppUtil
import com.jaldara.cn.core.util.CampaignUtil
import com.jaldara.cn.core.util.FeedCardUtil
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.NetUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.StarPointUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.mop.ui.PickupCodeDialogFragment
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.ui.pickup.PickupProductActivity
import com.jaldara.cn.ui.PreviewVideoPlayBackDialogFragment
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.PromotionDialogFragment
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil
import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.delivery.LifecycleCountDown
import com.jaldara.cn.ui.delivery.MsrLevelUtil
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.order.OrderReloadBottomSheetDialogFragment
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.cn.ui.reward.RewardsActivity
import com.jaldara.cn.ui.reward.dialog.MsrDialogManager
import com.jaldara.cn.ui.signIn.SignInActivity
import com.jaldara.cn.ui.view.WaveView
import com.jaldara.cn.ui.widget.ShortcutsHelper
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import java.math.RoundingMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import pl.droidsonroids.gif.GifImageView

/**
 * Implements many handler and provider interfaces so the activity's jobs can call back into it; it
 * has no layout of its own and reads every view through mActivity. The constructor supplies the
 * activity whose views, view state and executor it drives, the Picasso loader, the data manager
 * used for order and A/B requests, and the account repository used for partner info and market
 * contents.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator(
    internal val mActivity: HomeActivity,
    internal val mPicasso: Picasso,
    internal val mDataManager: DataManager,
    private val accountRepository: IAccountRepository
) : LifeCyclePushDecorator(mActivity),
    GaProvider,
    SystemNotificationProvider,
    HomeTitleHandler,
    FeedCardsHandler,
    CustomerProfileHandler,
    NewCatalogHandler,
    MkcHandler,
    MkpHandler,
    AccessTokenExpiredHandler,
    MsrLifecycleEventHandler,
    CardMiniPromotionUpdateHandler,
    UpdateUnReadMiniPromotionHandler,
    BottomNavigationView.OnNavigationItemSelectedListener,
    NavigationProvider,
    ProgressOverlayProvider,
    ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * True while the delivery onboarding dialog is open. Only the two callbacks in
     * showDeliveryOnBoardDialog set and clear it. checkSystemNotification, showPromotionModal and
     * initMiniPromotionPoster read it and skip their prompts while it is true.
     */
    private var mIsShowingDeliveryOnboard: Boolean = false

    /**
     * The mini promotion last handed to the in-progress renderer. It is passed back on the next
     * render as the previous value, and onPause resets it to null, so the first render after
     * resuming receives null.
     */
    private var mMiniPromotionDetailsModel: MiniPromotionDetailsModel? = null

    /**
     * The bind-phone snackbar. It is lateinit and is only assigned when the prompt in onResume
     * fires, so any read must check isInitialized first.
     */
    private lateinit var snackBar: Snackbar

    /**
     * Each view below is found with findViewById on first access, so the activity's layout must be
     * set before any card method runs. An id missing from the layout yields null for that view.
     */
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }

    private val mSnackBarContainer by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.snackbar_container) }

    private val mPlatform by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_platform) }

    private val mCardsContainer by lazy { mActivity.findViewById<LinearLayout>(R.id.cardsContainer) }

    private val mTextTitle by lazy { mActivity.findViewById<TextView>(R.id.appbar_text_title) }

    private val mBgB by lazy { mActivity.findViewById<LinearLayout>(R.id.bgb) }

    private val mQRCode by lazy { mActivity.findViewById<LinearLayout>(R.id.qr_code) }

    private val mBn by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }

    private val mBNwD by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery) }

    private val mRefresher by lazy { mActivity.findViewById<SwipeRefreshLayout>(R.id.refresher) }

    private val mCardMsr by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_msr) }

    private val mMsrTextProgress by lazy { mActivity.findViewById<TextView>(R.id.msr_text_progress) }

    private val mMsrTextNext by lazy { mActivity.findViewById<TextView>(R.id.msr_text_next) }

    private val mMsrProgressBar by lazy { mActivity.findViewById<RoundCornerProgressBar>(R.id.msr_progress_bar) }

    private val mCardDelivery by lazy { mActivity.findViewById<FrameLayout>(R.id.card_delivery) }

    private val mBarista by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista) }

    internal val mCardDeliveryOrder by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_delivery_order) }

    private val mDeliveryOrderStatus by lazy { mActivity.findViewById<TextView>(R.id.status) }

    private val mDeliveryOrderStarNum by lazy { mActivity.findViewById<TextView>(R.id.starNum) }

    private val mStarImage by lazy { mActivity.findViewById<AppCompatImageView>(R.id.starImage) }

    private val mDeliveryOrderRemainingTime by lazy { mActivity.findViewById<TextView>(R.id.remainingTime) }

    private val mDeliveryOrderCheckButton by lazy { mActivity.findViewById<Button>(R.id.check_order_button) }

    private val mDeliveryOrderProductsContainer by lazy { mActivity.findViewById<FrameLayout>(R.id.productsContainer) }

    private val mPickup by lazy { mActivity.findViewById<View>(R.id.pickup) }

    internal val mCardPickupOrderPay by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_pickup_pay) }

    internal val mBaristaPickupPay by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_pickup_pay) }

    internal val mPickupStatusContent by lazy { mActivity.findViewById<TextView>(R.id.pickup_status_content) }

    internal val mSeeDetails by lazy { mActivity.findViewById<TextView>(R.id.seeDetails) }

    private val mPickupCard by lazy { mActivity.findViewById<View>(R.id.pickup_card) }

    private val mDeliveryCard by lazy { mActivity.findViewById<View>(R.id.delivery_card) }

    private val mBaristaPickup by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_pickup) }

    internal val mCardPickupOrder by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_pickup_order) }

    private val mGoToPickup by lazy { mActivity.findViewById<View>(R.id.pickupBtn) }

    private val mTextCode by lazy { mActivity.findViewById<TextView>(R.id.text_flow) }

    private val mTextStars by lazy { mActivity.findViewById<TextView>(R.id.text_stars) }

    private val mAddress by lazy { mActivity.findViewById<TextView>(R.id.text_address) }

    private val mRemainingTitle by lazy { mActivity.findViewById<TextView>(R.id.text_time_remaining_title) }

    private val mRemainingby by lazy { mActivity.findViewById<TextView>(R.id.text_time_remaining) }

    private val mViewDetails by lazy { mActivity.findViewById<TextView>(R.id.view_details) }

    private val getDirections by lazy { mActivity.findViewById<TextView>(R.id.getDirections) }

    private val mPickupOrder by lazy { mActivity.findViewById<TextView>(R.id.pickupOrder) }

    private val infoIcon by lazy { mActivity.findViewById<AppCompatImageView>(R.id.infoIcon) }

    private val mBaristaWaitPayment by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_wait_payment) }

    internal val mCardDeliveryOrderWaitPayment by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_delivery_order_wait_payment) }

    private val mDeliveryOrderStatusWaitPayment by lazy { mActivity.findViewById<TextView>(R.id.status_wait_payment) }

    private val mDeliveryOrderCheckButtonWaitPayment by lazy { mActivity.findViewById<Button>(R.id.check_order_button_wait_payment) }

    private val mCardMiniPromotionAvailable by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_mini_promotion_available) }

    private val mBtnJohn by lazy { mActivity.findViewById<Button>(R.id.btn_join) }

    private val mVpAvailable by lazy { mActivity.findViewById<ViewPager>(R.id.vp_available) }

    private val mIvAvailable by lazy { mActivity.findViewById<ImageView>(R.id.iv_mini_promotion) }

    private val mPagerIndicator by lazy { mActivity.findViewById<PagerIndicator>(R.id.vp_pager_indicator) }

    private val mCardRating by lazy { mActivity.findViewById<LinearLayout>(R.id.card_rating) }

    private val mConstraintLike by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_rating_like) }

    private val mConstraintAction by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_rating_action) }

    private val mButtonLikeNo by lazy { mActivity.findViewById<Button>(R.id.button_like_no) }

    private val mButtonLikeYes by lazy { mActivity.findViewById<Button>(R.id.button_like_yes) }

    private val mButtonActionNo by lazy { mActivity.findViewById<Button>(R.id.button_action_no) }

    private val mButtonActionYes by lazy { mActivity.findViewById<Button>(R.id.button_action_yes) }

    private val mCardPreview by lazy { mActivity.findViewById<LinearLayout>(R.id.card_preview) }

    private val mTextPlayVideo by lazy { mActivity.findViewById<TextView>(R.id.text_play_video) }

    private val mImagePlayVideo by lazy { mActivity.findViewById<AppCompatImageView>(R.id.image_play_video) }

    private val mPulsator by lazy { mActivity.findViewById<PulsatorLayout>(R.id.pulsator) }

    /**
     * Renders market content and market promotion entries into their containers. It is created on
     * first use by onMkcData or onMkpData.
     */
    private val mMkcManager by lazy {
      MarketContentsManager(
        mPicasso,
        mDataManager,
        accountRepository
      )
    }

    private val mLinearMkContents by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_mkc) }

    private val mLinearMkPromotions by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_mkp) }

    private val mCardOffering by lazy { mActivity.findViewById<LinearLayout>(R.id.card_offering) }

    /**
     * The offering card's views are searched inside mCardOffering. Generic ids such as text_title,
     * button_cta and image therefore resolve to that card's children and not to other views with
     * the same id.
     */
    private val mOfferingTitle by lazy { mCardOffering.findViewById<TextView>(R.id.text_title) }

    private val mOfferingContainer by lazy { mCardOffering.findViewById<ConstraintLayout>(com.jaldara.uikit.R.id.container) }

    private val mOfferingTextExpiresDate by lazy { mCardOffering.findViewById<TextView>(R.id.text_expires_date) }

    private val mOfferingButtonCta by lazy { mCardOffering.findViewById<Button>(R.id.button_cta) }

    private val mOfferingImage by lazy { mCardOffering.findViewById<AppCompatImageView>(top.zibin.luban.R.id.image) }

    private val mCardRewards by lazy { mActivity.findViewById<LinearLayout>(R.id.card_rewards) }

    private val mRewardsTextWarn by lazy { mActivity.findViewById<TextView>(R.id.rewards_text_warn) }

    private val mRewardsViewPager by lazy { mActivity.findViewById<RecyclerViewPager>(R.id.rewards_viewpager) }

    /**
     * Shared by the rewards pager and the offering card, which borrows its getExpiresDateText
     * formatter.
     */
    internal val mRewardsAdapter by lazy { HomeRewardsAdapter(mActivity, mActivity.vm, mPicasso) }

    private val mRewardsLinearIndicartors by lazy { mActivity.findViewById<LinearLayout>(R.id.rewards_linear_indicators) }

    private val mCardWithGift by lazy { mActivity.findViewById<LinearLayout>(R.id.card_with_default_gift) }

    private val mCardWithoutGift by lazy { mActivity.findViewById<LinearLayout>(R.id.card_without_gift) }

    private val mButtonWithGift by lazy { mActivity.findViewById<Button>(R.id.button_with_gift) }

    private val mButtonWithoutGift by lazy { mActivity.findViewById<Button>(R.id.button_without_gift) }

    private val mCardDefaultGift by lazy { mActivity.findViewById<CardView>(R.id.card_default_gift) }

    private val mImageDefaultGift by lazy { mActivity.findViewById<GifImageView>(R.id.image_default_gift) }

    private val mTextDefaultGiftLow by lazy { mActivity.findViewById<TextView>(R.id.text_default_gift_low) }

    private val mTextWithoutGiftCard by lazy { mActivity.findViewById<TextView>(R.id.text_without_gift) }

    private val mCardInbox by lazy { mActivity.findViewById<ViewGroup>(R.id.card_inbox) }

    private val mInboxImage by lazy { mActivity.findViewById<ImageView>(R.id.image_inbox) }

    private val mInboxTime by lazy { mActivity.findViewById<TextView>(R.id.text_inbox_time) }

    private val mInboxTitle by lazy { mActivity.findViewById<TextView>(R.id.text_inbox_title) }

    private val mInboxButton by lazy { mActivity.findViewById<Button>(R.id.button_inbox) }

    private val mTextNearestStoreName by lazy { mActivity.findViewById<TextView>(R.id.text_nearest_store_name) }

    private val mButtonNearestStore by lazy { mActivity.findViewById<TextView>(R.id.button_nearest_store) }

    private val mCardMiniPromotion by lazy { mActivity.findViewById<FrameLayout>(R.id.card_mini_promotion) }

    private val mCardMpProgress by lazy { mActivity.findViewById<View>(R.id.card_mp_progress) }

    /**
     * Built eagerly when the decorator is constructed, unlike the lazy views, from the activity
     * and the image loader.
     */
    private val mCardMpProgressRenderer = MiniPromotionCardInProgressRenderer(mActivity, mPicasso)

    /**
     * Indicator dot colours: the active colour marks the current rewards page and the inactive
     * colour every other dot.
     */
    private val mColorIndicatorActive by lazy {
      ContextCompat.getColor(
        mActivity,
        R.color.home_gift_card_indicator_active
      )
    }

    private val mColorIndicatorInActive
        by lazy { ContextCompat.getColor(mActivity, R.color.home_gift_card_indicator_inactive) }

    // guide viewPager
    private val guideViewPager by lazy { mActivity.findViewById<VersionGuideViewPager>(R.id.guide_view_pager) }

    private val guideContainer by lazy { mActivity.findViewById<ConstraintLayout>(R.id.guide_container) }

    private val firstPointIndicator by lazy { mActivity.findViewById<AppCompatImageView>(R.id.first_point_indicator) }

    private val secondPointIndicator by lazy { mActivity.findViewById<AppCompatImageView>(R.id.second_point_indicator) }

    /**
     * Home title held back while the version guide pager covers the screen. onHomeTitle writes it
     * and skipGuidePager copies it into the app bar; if no title arrived, it is still empty and
     * the bar text is cleared.
     */
    private var titleText = ""

    /**
     * This and the following overrides forward unchanged to NavigationProvider's own
     * implementations through qualified super calls, so navigation behaves exactly as that
     * interface defines it.
     */
    override fun goToGiftCardCatalog(activity: BaseActivity) {
        super<NavigationProvider>.goToGiftCardCatalog(activity)
    }

    override fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) {
        super<NavigationProvider>.goToGiftCardCatalog(activity, fragment)
    }

    override fun goToGiftCardCategory(activity: BaseActivity, titleZh: String, titleEn: String, fromDeliveryOrder: Boolean?) {
        super<NavigationProvider>.goToGiftCardCategory(activity, titleZh, titleEn, fromDeliveryOrder)
    }

    override fun goToGiftCardLanding(activity: BaseActivity) {
        super<NavigationProvider>.goToGiftCardLanding(activity)
    }

    override fun goToGiftCardManage(activity: BaseActivity, id: String) {
        super<NavigationProvider>.goToGiftCardManage(activity, id)
    }

    override fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) {
        super<NavigationProvider>.goToGiftCardTransaction(activity, cardId)
    }

    override fun goToGiftCardTransactionDetail(activity: BaseActivity, transaction: AmsGiftCardTransactionData) {
        super<NavigationProvider>.goToGiftCardTransactionDetail(activity, transaction)
    }

    override fun goToHome(activity: BaseActivity, isFromPassCode: Boolean, fromSignIn: Boolean, view: View?, nextOperation: String) {
        super<NavigationProvider>.goToHome(activity, isFromPassCode, fromSignIn, view, nextOperation)
    }

    override fun goToInAppDebug(activity: BaseActivity) {
        super<NavigationProvider>.goToInAppDebug(activity)
    }

    override fun goToInboxMessage(activity: BaseActivity, id: Int) {
        super<NavigationProvider>.goToInboxMessage(activity, id)
    }

    override fun goToLibraQr(activity: BaseActivity, cardId: String?, isPartner: Boolean) {
        super<NavigationProvider>.goToLibraQr(activity, cardId, isPartner)
    }

    override fun goToLocationServiceSetting(activity: BaseActivity) {
        super<NavigationProvider>.goToLocationServiceSetting(activity)
    }

    override fun goToMiniPromotionDetails(context: Context, id: String, from: String?) {
        super<NavigationProvider>.goToMiniPromotionDetails(context, id, from)
    }

    override fun goToMiniPromotionList(context: Context, from: String?) {
        super<NavigationProvider>.goToMiniPromotionList(context, from)
    }

    override fun goToMiniPromotionsPoster(context: Context, id: String, from: String?) {
        super<NavigationProvider>.goToMiniPromotionsPoster(context, id, from)
    }

    override fun goToMotionWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) {
        super<NavigationProvider>.goToMotionWebView(activity, title, url, noHistory, enableJs)
    }

    override fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO) {
        super<NavigationProvider>.goToMsr(activity, goto)
    }

    override fun goToMsrCupAnim(activity: Context) {
        super<NavigationProvider>.goToMsrCupAnim(activity)
    }

    override fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO) {
        super<NavigationProvider>.goToMsrLanding(activity, goto)
    }

    override fun goToNewInbox(activity: BaseActivity, goto: NewInboxActivity.GOTO) {
        super<NavigationProvider>.goToNewInbox(activity, goto)
    }

    override fun goToNewIntroduction(activity: BaseActivity, from: NewIntroductionActivity.FROM) {
        super<NavigationProvider>.goToNewIntroduction(activity, from)
    }

    override fun goToOldMobileVerification(activity: BaseActivity, oldMobile: String) {
        super<NavigationProvider>.goToOldMobileVerification(activity, oldMobile)
    }

    override fun goToOrderPurchase(activity: BaseActivity, sku: String, amount: Long?, fromDeliveryOrder: Boolean?) {
        super<NavigationProvider>.goToOrderPurchase(activity, sku, amount, fromDeliveryOrder)
    }

    override fun goToPasswordReset(activity: BaseActivity, user: String, token: String) {
        super<NavigationProvider>.goToPasswordReset(activity, user, token)
    }

    override fun goToPasswordVerification(activity: BaseActivity, user: String, phone: String) {
        super<NavigationProvider>.goToPasswordVerification(activity, user, phone)
    }

    override fun goToPaymentPassCode(activity: BaseActivity) {
        super<NavigationProvider>.goToPaymentPassCode(activity)
    }

    override fun goToPickupAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) {
        super<NavigationProvider>.goToPickupAddressChooseCity(activity, requestCode, city)
    }

    override fun goToPickupCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) {
        super<NavigationProvider>.goToPickupCart(activity, autoCheckout, unavailableProducts)
    }

    override fun goToPickupConfirmOrder(activity: BaseActivity, products: ArrayList<PickupProductInCart>?, reviewedOrder: PickupReviewedOrder) {
        super<NavigationProvider>.goToPickupConfirmOrder(activity, products, reviewedOrder)
    }

    override fun goToPickupHistory(activity: BaseActivity, order: PickupOrder?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, order, orderPrice, payWay, type)
    }

    /**
     * Overload that also takes the data manager and an optional overlay provider; the arguments
     * are forwarded as they are.
     */
    override fun goToPickupHistory(activity: BaseActivity, dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, dataManager, progressOverlayProvider, orderId, orderPrice, payWay, type)
    }

    override fun goToPickupHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) {
        super<NavigationProvider>.goToPickupHistory(activity, orderId, orderPrice, payWay, type)
    }

    override fun goToPickupOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) {
        super<NavigationProvider>.goToPickupOrderStatus(activity, fragment, requestCode, orderId)
    }

    override fun goToPickupProduct(activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category, view: View?, fromList: String?, fromPosition: Int) {
        super<NavigationProvider>.goToPickupProduct(activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToPickupProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: PickupProductActivity.Category,
                                   view: View?, fromList: String?, fromPosition: Int) {
        super<NavigationProvider>.goToPickupProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition)
    }

    override fun goToPickupReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) {
        super<NavigationProvider>.goToPickupReceipt(activity, fragment, orderId)
    }

    override fun goToPickupReceipt(activity: BaseActivity, orderId: String) {
        super<NavigationProvider>.goToPickupReceipt(activity, orderId)
    }

    override fun goToPickupSearchStore(activity: BaseActivity) {
        super<NavigationProvider>.goToPickupSearchStore(activity)
    }

    override fun goToPickupStoreDetails(activity: BaseActivity, details: PickupStoreDetailsModel) {
        super<NavigationProvider>.goToPickupStoreDetails(activity, details)
    }

    override fun goToProfileEditor(activity: BaseActivity, to: ProfileEditorActivity.TO) {
        super<NavigationProvider>.goToProfileEditor(activity, to)
    }

    override fun goToProfileEditor(activity: BaseActivity, flags: Int?) {
        super<NavigationProvider>.goToProfileEditor(activity, flags)
    }

    override fun goToProfileEditorForResult(activity: BaseActivity, to: ProfileEditorActivity.TO) {
        super<NavigationProvider>.goToProfileEditorForResult(activity, to)
    }

    override fun goToPromotionDetails(activity: BaseActivity, id: String, from: PromotionDetailsActivity.FROM) {
        super<NavigationProvider>.goToPromotionDetails(activity, id, from)
    }

    override fun goToReceipt(activity: BaseActivity, id: String, store: String, orderAmount: String) {
        super<NavigationProvider>.goToReceipt(activity, id, store, orderAmount)
    }

    override fun goToRecommendPromotion(context: Context, recommendResponseBody: RecommendResponseBody, from: String?) {
        super<NavigationProvider>.goToRecommendPromotion(context, recommendResponseBody, from)
    }

    override fun goToRewards(activity: BaseActivity, goto: RewardsActivity.GOTO) {
        super<NavigationProvider>.goToRewards(activity, goto)
    }

    override fun goToSetPasswordActivity(context: Context, type: String) {
        super<NavigationProvider>.goToSetPasswordActivity(context, type)
    }

    override fun goToSignIn(activity: BaseActivity, signInType: SignInType) {
        super<NavigationProvider>.goToSignIn(activity, signInType)
    }

    /**
     * Each of these feed-visibility helpers returns View.VISIBLE. The guards in onMkcData and
     * onMkpData therefore always pass, and cards using them become visible whenever they have
     * content.
     */
    private fun cardMsrFeedVisibility() = View.VISIBLE

    private fun cardRewardsFeedVisibility() = View.VISIBLE

    private fun cardWithGiftMsrFeedVisibility() = View.VISIBLE

    private fun cardWithoutGiftMsrFeedVisibility() = View.VISIBLE

    private fun cardMkcFeedVisibility() = View.VISIBLE

    private fun cardMkpFeedVisibility() = View.VISIBLE

    private fun cardInboxFeedVisibility() = View.VISIBLE

    private fun cardStoresFeedVisibility() = View.VISIBLE

    /**
     * One-time setup. Each card is initialised and bound before the feed order, the GA screen name
     * and the welcome sheet are applied.
     */
    override fun onCreate() {
        super.onCreate()
        // The title is set before the guide pager. While the version guide is pending, the default
        // title shows first.
        initAppbar()
        initBinding()
        initPreviewCard()
        initGiftCard()
        initInboxCard()
        initStoreCard()
        initRefresher()
        // Configures the rewards pager and adapter, runs a first update that fills the indicator
        // dots, and starts observing reward icons.
        initRewardsAndOfferingCard()
        initMiniPromotionPoster()
        initUserGuide()
        // The version guide pager appears only when AppUtil.getfeatureToggleForV7dot1 is on and
        // the guide has not been marked shown. initAppbar and onHomeTitle test the same condition.
        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            initGuidePager()
        }
        initNavigation()
        initRoasteryCard()
        initOrUpdateMsrCard()
        initPromotionModal()
        initMiniPromotionCard()
        initPickup()
        // Fingerprint collection runs only while the app has no device code yet.
        if (app.deviceFpCode == null) {
            mActivity.collectFingerPrint()
        }

        // Without every map permission, location is requested and the notification check is
        // skipped for this start. With them granted, the notification prompt may show now.
        if (!app.earth.isAllMapPermissionsGranted(mActivity)) {
            app.earth.askLocationPermissionWithDelivery(mActivity)
        } else {
            checkSystemNotification()
        }

        // Feed order is applied after every card above has been set up.
        reorderCards()
        sendGaScreenName("Home")
        // The welcome bottom sheet is posted to the root view, so it runs on the main thread after
        // the current setup finishes.
        showWelcomeBottomSheet()
    }

    /**
     * Opens the QR screen when the intent has is_from_widget set to true; a missing extra counts
     * as false. onNewIntent calls this for each new non-null intent.
     */
    private fun checkAndGotoQrActivit(intent: Intent = mActivity.intent) {
        val result = intent.getBooleanExtra("is_from_widget", false)
        if (result) {
            gotoLibraQrActivity()
        }
    }

    /**
     * Shows the notification-settings prompt when system notifications are off and the user has
     * not been told yet. It stays hidden while the libra user guide, delivery onboarding or the
     * notification permission popup is showing. An existing MaterialDialog held in mActivity.snsd
     * is shown again instead of building a new one. When notifications are on or the user was
     * already told, any such dialog is dismissed.
     */
    fun checkSystemNotification() {
        if (!app.notificationManager.areNotificationsEnabled() && !app.isSystemNotificationDisabledTold) {
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment
                    && !mIsShowingDeliveryOnboard && !app.isNotificationPermissionPopupShowed()) {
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

    /**
     * Posting defers the welcome sheet until the root view is attached and the current main-thread
     * work is done.
     */
    private fun showWelcomeBottomSheet() {
        mRoot.post(ShowWelcomeBottomSheetRunnable(this))
    }

    /**
     * Runs each time the screen returns to the foreground. It refreshes every card from current
     * data, restarts the mini promotion and market content jobs, and may schedule the bind-phone
     * prompt.
     */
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

        // A bind-phone flag of 0 schedules the prompt; any other value skips it.
        val flag = UserPrefsUtil.getBindPhoneFlag(MobileApp.instance())
        if (flag == 0) {
            // The isInitialized check avoids reading snackBar before its first assignment, which
            // would throw. A prompt that is already visible is not shown twice.
            if (this::snackBar.isInitialized) {
                if (snackBar.isShown) {
                    return
                }
            }
            // A one-second timer delays the prompt. Its result is observed on the main thread
            // because the snackbar touches views.
            disposables.add(Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The bind-phone prompt, as the account screen shows it.
                        snackBar = mSnackBarContainer.getSnackBarAndShow(mActivity.getString(R.string.bind_mobile_number_content),
                                Snackbar.LENGTH_INDEFINITE, mActivity.getString(R.string.bind_mobile_number_action), UiUtil.dpToPx(-1)) {
                            mActivity.startActivity(Intent(mActivity, BindMobileNumberActivity::class.java))
                        }
                    })
        }
    }

    /**
     * Opens the migration page at most once per app start. All conditions must hold: online,
     * signed in, migration period not expired, and the user did not register after migration. The
     * shown flag is set before navigating, so a later resume does not open the page again.
     */
    fun showMigrationPageIfNeeded() {
        if (NetUtil.isNetConnected(app) && app.isSignedIn()
                && !MigrationUtil.isTimeExpired()
                && !MigrationUtil.isRegisterAfterMigration(app)
                && !MigrationUtil.hadShownMigrationWhenAppStart(app)) {
            MigrationUtil.setHadShownMigrationWhenAppStart(app, true)
            gotoMigration(mActivity)
        }
    }

    /**
     * Clears mBn's badge through the overload without an index, and forgets the last rendered mini
     * promotion so the next render starts with no previous model.
     */
    override fun onPause() {
        super.onPause()
        removeBadgeFromPayMenuItem(mBn)
        mMiniPromotionDetailsModel = null
    }

    /**
     * The bgb strip is shown only while a valid libra card exists; otherwise it is removed from
     * layout.
     */
    private fun checkValidLibraCardExists() {
        mBgB.visibility = if (mActivity.vm.isValidLibraCardExists()) View.VISIBLE else View.GONE
    }

    /**
     * Only the dangerous-permissions request code is handled; LOCATION_REQUEST_CODE has the same
     * value. Permission counts as granted only when the number of results equals the size of
     * MobileAppPermission.LOCATION_PERMISSIONS and none is denied. Any other count, such as the
     * empty array of an interrupted request, counts as rejected.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE -> {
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

    /**
     * Rebuilds the feed order from FeedCardUtil.getCards, and a null list leaves the order
     * untouched. The nine feed views are removed from mCardsContainer, using the with-gift or
     * without-gift card depending on whether gift cards exist. Each known name is then inserted at
     * its list index plus two, and the leftovers are appended in reverse. For example,
     * [Rewardslist, AppRating] puts rewards at 2 and rating at 3, then appends offering, gift,
     * promotions, contents, inbox, mini promotion and preview.
     */
    private fun reorderCards() {
        val cards = FeedCardUtil.getCards(app)
        if (cards != null) {
            d("cards $cards")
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
            viewList.forEach { mCardsContainer.removeView(it) }
            // An unrecognised name maps to null. Nothing is inserted for it, but its index still
            // counts, so later cards land one position further along.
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
            viewList.reverse()
            viewList.forEach {
                mCardsContainer.addView(it)
            }
            d("done cards")
        }
    }

    /**
     * Shows the libra user guide once, only to users who have seen neither it nor the v5 guide.
     * The shown flag is written before the dialog opens, so the guide is not offered again even if
     * the dialog closes early. The tag check avoids a second copy when one is already attached.
     */
    private fun initUserGuide() {
        if (!AppPrefsUtil.isV5UserGuideShowed(app) && !AppPrefsUtil.isLibraUserGuideShowed(app)) {
            AppPrefsUtil.setLibraUserGuideShowed(app)
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment) {
                val fragment = LibraUserGuideDialogFragment()
                fragment.show(mActivity.supportFragmentManager, "TAG_LIBRA_USER_GUIDE")
                // UserGuideAction runs three seconds after the guide opens.
                disposables.add(Completable.timer(3, TimeUnit.SECONDS)
                        .subscribe(UserGuideAction))
            }
        }
    }

    /**
     * Builds the two-page version guide. The pickup page's got-it moves to the location page and
     * its skip closes the guide; the location page's got-it also closes it. The page listener
     * swaps the white and gray dots so the white dot marks the current page.
     */
    private fun initGuidePager() {
        guideContainer.visibility = View.VISIBLE
        guideViewPager.adapter = VersionGuideFragmentPagerAdapter(mActivity.supportFragmentManager,
                listOf(VersionGuidePickupFragment().apply {
                    onGotIt = {
                        guideViewPager.currentItem = 1
                    }
                    onSkip = {
                        skipGuidePager()
                    }
                    fragmentState = 1
                },
                        VersionGuideLocationFragment().apply {
                            onGotIt = {
                                skipGuidePager()
                            }
                        }))
        guideViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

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
     * Hides the guide, restores the title saved by onHomeTitle and marks the guide as shown. From
     * then on, onCreate, initAppbar and onHomeTitle treat the guide as done.
     */
    private fun skipGuidePager() {
        guideContainer.visibility = View.GONE
        mTextTitle.text = titleText
        AppPrefsUtil.setVersionGuideShowed(app)
    }

    /**
     * Empty data leaves the current market contents in place. Otherwise the container is cleared
     * before rendering, so entries are not duplicated; onMkpData does the same for promotions.
     */
    override fun onMkcData(data: List<AmsMktContentData>) {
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

    // Roastery
    private fun initRoasteryCard() {
        val linear = mActivity.findViewById<LinearLayout>(R.id.card_roastery)
        if (linear != null) {
            val image = linear.findViewById<AppCompatImageView>(R.id.image_roastery)
            val button = linear.findViewById<Button>(R.id.button_roastery)
            disposables.add(image.clicks().subscribe({
                sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on image")
                mActivity.executor.goToExternalLink(mActivity as BaseActivity, "https://roastery.jaldara.com.cn/app/?from=app")
            }))

            disposables.add(button.clicks().subscribe({
                sendGaEvent("Roastery", "Roastery information", "Roastery radius card - Tap on CTA")
                mActivity.executor.goToExternalLink(mActivity, "https://roastery.jaldara.com.cn/app/?from=app")
            }))
        }

    }

    /**
     * Hides the roastery card first, so it stays hidden unless a campaign tagged roastery_onramp
     * exists and CampaignUtil allows display for its origin and display action. In that case the
     * display is recorded and the card shown. The display action is asserted non-null and throws
     * if a matching campaign lacks it.
     */
    private fun updateRoasteryCard() {
        val linear = mActivity.findViewById<LinearLayout>(R.id.card_roastery)
        if (linear != null) {
            linear.visibility = View.GONE
        } else {
            return
        }
        // check campaign jtag
        val cpg = app.campaigns.firstOrNull {
            it.getJtag() == "roastery_onramp"
        }
        if (cpg != null) {
            val display = CampaignUtil.shouldDisplayNotification(cpg.origin, cpg.actions.display!!)
            if (display) {
                //update durable
                AppPrefsUtil.updateShowRoastery(MobileApp.instance())
                linear.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Always returns true, so every tapped item is shown as selected, including ids not handled
     * here. The pay tab sends a different GA event while sign-in promotion configs are unchecked.
     * It then opens the gift card catalog when there are no cards, otherwise the card list.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_account -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on account")
                mActivity.executor.goToAccount(mActivity)
            }
            R.id.action_inbox -> {
                sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on inbox")
                mActivity.executor.goToNewInbox(mActivity)
            }
            R.id.action_pay -> {
                if (app.executor.hasUnCheckedSignInPromotionConfigs()) {
                    sendGaEvent("SVC", "Promotion", "Bottom tab - Tap on gift card (promotion dot)")
                } else {
                    sendGaEvent("Global navigation", "Main menu", "Bottom tab - Tap on gift card")
                }
                if (!app.executor.hasGiftCards()) {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CATALOG)
                } else {
                    mActivity.executor.goToGiftCard(mActivity, GiftCardActivity.GOTO.CARDS)
                }
            }
            R.id.action_delivery -> {
                mActivity.executor.goToDelivery(mActivity)
            }
        }
        return true
    }

    /**
     * While the version guide is pending, the saved default title is shown, and onHomeTitle holds
     * later titles in titleText until the guide closes.
     */
    private fun initAppbar() {
        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            mTextTitle.text = AppPrefsUtil.getDefaultHomeTitle(app)
        } else {
            mTextTitle.text = app.homeTitle
        }
    }

    /**
     * The badge on menu index 3 of mBn follows unread messages. It runs on resume, on message
     * changes and after profile updates.
     */
    private fun updateBottomNavigationInbox() {
        if (mActivity.vm.hasUnreadMessages()) {
            addBadgeToPayMenuItem(mBn, mActivity, 3)
        } else {
            removeBadgeFromPayMenuItem(mBn, 3)
        }
    }

    /**
     * Renders once now, then again whenever the message query emits, so the card and the inbox
     * badge stay in step. The observer is tied to mActivity's lifecycle.
     */
    private fun initInboxCard() {
        updateInboxCard()
        mActivity.vm.findMessages().asLiveData().observe(mActivity, Observer {
            updateInboxCard()
            updateBottomNavigationInbox()
        })
    }

    // Preview
    private fun initPreviewCard() {
        // The preview card shows only before the video has been played and within
        // CARD_APP_RATING_SHOW_IN_MILLIS of the latest install time. When shown, the pulsator
        // starts; hidePreviewCard stops it.
        if (AppPrefsUtil.isV5PreviewVideoPlayed(app)) {
            mCardPreview.visibility = View.GONE
        } else if (System.currentTimeMillis() >= app.latestAppInstallTime + FeedCardsEnv.CARD_APP_RATING_SHOW_IN_MILLIS) {
            mCardPreview.visibility = View.GONE
        } else {
            mCardPreview.visibility = View.VISIBLE
            mPulsator.start()
        }
    }

    fun hidePreviewCard() {
        mCardPreview.visibility = View.GONE
        mPulsator.stop()
    }

    /**
     * Rebuilds one dot per item. Only the first dot gets the active colour; the rest keep the
     * layout's colour until the pager listener recolours them. A size of zero leaves the container
     * empty.
     */
    private fun resetIndicators(size: Int, indicatorContainer: LinearLayout) {
        indicatorContainer.removeAllViews()
        for (i in 0 until size) {
            val dotView = mActivity.layoutInflater.inflate(R.layout.atom_dot_mini, null) as IconicsTextView
            if (i == 0) {
                dotView.setTextColor(mColorIndicatorActive)
            }
            indicatorContainer.addView(dotView)
        }
    }

    /**
     * Hides the offering card, then shows it for the first active offering whose reward is a
     * RewardModel and whose info has a homepage, filling image, title, expiry and CTA. The rewards
     * card appears only when some rewards expire within three days. One such reward uses the
     * single-reward text; three format the plural template with 3.
     */
    private fun updateRewardsAndOfferingCard() {
        val vm = mActivity.vm
        // Keeps pairs whose reward reports isExpiresInDays as false. A pair with a null reward is
        // dropped, because null does not equal false.
        val offerings = vm.findActiveOfferings().filter { it.first?.isExpiresInDays() == false }
        mCardOffering.visibility = View.GONE
        if (offerings.isNotEmpty()) {
            val (r, ri) = offerings.first()
            if (r is RewardModel && ri?.homepage is HomePageModel) {
                mCardOffering.visibility = View.VISIBLE
                val homepage = ri.homepage!!
                val bid = r.benefitId
                mPicasso.load(homepage.artwork_x2_url).fit().into(mOfferingImage)
                mOfferingTitle.text = if (app.isChinese) homepage.titleZh else homepage.titleEn
                // The expiry date is asserted non-null and throws if it is missing.
                mOfferingTextExpiresDate.text = mRewardsAdapter.getExpiresDateText(app, r.expiryDate!!)
                val actionCTA = mOfferingButtonCta
                actionCTA.text = if (app.isChinese) homepage.ctatitleZh else homepage.ctatitleEn
                disposables.add(
                        actionCTA.clicks()
                                .subscribe {
                                    sendGaEvent("MSR", "Rewards", "Offering card - Tap on CTA ${homepage.titleEn}")
                                    // The click passes the homepage, the benefit id (or an empty
                                    // string when it is null), the activity and this decorator to
                                    // RewardOfferClickConsumer.
                                    RewardOfferClickConsumer(homepage, bid.orEmpty(), mActivity, this).accept(Unit)
                                }
                )
            }
        }

        val expiringRewards = vm.findRewardsThatExpiresIn3Days()
        if (expiringRewards.isEmpty()) {
            mCardRewards.visibility = View.GONE
        } else {
            mCardRewards.visibility = cardRewardsFeedVisibility()
            resetIndicators(expiringRewards.size, mRewardsLinearIndicartors)
            when {
                expiringRewards.size == 1 -> mRewardsTextWarn.text = mActivity.getString(R.string.one_reward_is_about_to_expired)
                else -> mRewardsTextWarn.text = String.format(mActivity.getString(R.string.T_rewards_is_about_to_expired), expiringRewards.size)
            }
            mRewardsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Sets up a horizontal, fixed-size pager whose page listener recolours the dots to match the
     * new position. Changes to reward icons re-notify the adapter and rerun the update, so the
     * expiring count and dots stay current.
     */
    private fun initRewardsAndOfferingCard() {
        mRewardsViewPager.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        mRewardsViewPager.setHasFixedSize(true)
        mRewardsViewPager.adapter = mRewardsAdapter
        mRewardsViewPager.addOnPageChangedListener { _, newPosition ->
            for (i in 0 until mRewardsLinearIndicartors.childCount) {
                val v = mRewardsLinearIndicartors.getChildAt(i)
                if (v != null) {
                    if (i == newPosition) {
                        (v as IconicsTextView).setTextColor(mColorIndicatorActive)
                    } else {
                        (v as IconicsTextView).setTextColor(mColorIndicatorInActive)
                    }
                }
            }
        }

        updateRewardsAndOfferingCard()

        mActivity.vm.rewardIcons.asLiveData().observe(mActivity, Observer {
            mRewardsAdapter.notifyDataSetChanged()
            updateRewardsAndOfferingCard()
        })
    }

     /**
    * Cards extension
    */
     private fun updateInboxCard() {
       // Shows the newest message, the first entry of findMessages, or hides the card when there
       // are none. That first entry is asserted non-null.
       if (mActivity.vm.findMessages().isNotEmpty()) {
         renderInboxCard(mActivity.vm.findMessages().first()!!)
         mCardInbox.visibility = cardInboxFeedVisibility()
       } else {
         mCardInbox.visibility = View.GONE
       }
     }

    /**
     * Loads the banner with a placeholder and sets the post time only when present; otherwise the
     * time text keeps its earlier value. Image and button both open the message, and inboxId is
     * asserted non-null at click time.
     */
    private fun renderInboxCard(message: MessageModel) {
      mPicasso.load(message.banner).placeholder(R.drawable.placeholder_gift_card_cover).fit().into(mInboxImage)

      if (message.postTime != null) {
        mInboxTime.text = InboxUtil.getPostTimeText(mActivity, message.postTime!!, app.isChinese())
      }
      mInboxTitle.text = message.title

      mInboxImage.setOnClickListener {
        sendGaEvent(GaEnum.tap_image_on_inbox_feed_title(message.title.toString()))
        mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
      }

      mInboxButton.setOnClickListener {
        sendGaEvent(GaEnum.tap_cta_name_on_inbox_feed_title(message.title.toString()))
        mActivity.executor.goToInboxMessage(mActivity, message.inboxId!!)
      }
    }

    /**
     * MSR extension
     */
      private fun initOrUpdateMsrCard() {
        val level = UserPrefsUtil.getCustomerLoyaltyTier(app)
        val points = UserPrefsUtil.getCustomerLoyaltyPoints(app)
        val rewardsPoints = UserPrefsUtil.getCustomerRewardsPoints(app)
        val pointsToNextLevel = UserPrefsUtil.getCustomerPointsToNextTier(app).toInt()
        val b10G = UserPrefsUtil.getB10G1purchasesMade(app)
        val b10G1Left = UserPrefsUtil.getb10G1purchasesNeeded(app)

        d("level $level")
        // LEVEL.valueOf on the upper-cased tier throws if the stored name is not a LEVEL constant.
        val starLevel = LEVEL.valueOf(level.uppercase())

        // Welcome uses msr_welcome for the star icon and the next-step text, while the title and
        // progress bar still use the level's own starColor.
        val starColor = if (starLevel == LEVEL.WELCOME) R.color.msr_welcome else starLevel.starColor
        val levelColor = ContextCompat.getColor(mActivity, starLevel.starColor)

        mActivity.findViewById<TextView>(R.id.msrTextTitle).text = mActivity.getString(starLevel.displayName)
        mActivity.findViewById<TextView>(R.id.msrTextTitle).setTextColor(levelColor)
        // Points are floored for display, so 7.9 shows as 7, and the progress bar uses the same
        // floored value.
        val displayPoints = Math.floor(points.toDouble()).toInt()
        mMsrTextProgress.text = "$displayPoints"
        mMsrTextNext.setTextColor(ContextCompat.getColor(mActivity, starColor))

        mMsrProgressBar.progressColor = levelColor
        mActivity.findViewById<AppCompatImageView>(R.id.msrImageStar).setColorFilter(ContextCompat.getColor(mActivity, starColor))

        // Tapping the card opens the tier detail, passing mCardMsr as the view.
        disposables.add(mActivity.findViewById<ConstraintLayout>(R.id.cardHomeMsr).clicks().subscribe {
          mActivity.executor.goToTierLevelDetail(mActivity, mCardMsr)
        })

        // Branches match the upper-cased tier against each level's upperCaseName. A level without
        // a branch here leaves these views as they were.
        when (level.uppercase()) {
          LEVEL.WELCOME.upperCaseName -> {
            mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.VISIBLE
            mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.GONE
            mActivity.findViewById<TextView>(R.id.msrBtn).text = mActivity.getString(R.string.shortcut_upgrade)
            mActivity.findViewById<TextView>(R.id.msrBtn).background = ContextCompat.getDrawable(mActivity, R.drawable.md_positive_btn_selector)
            disposables.add(mActivity.findViewById<TextView>(R.id.msrBtn).clicks().subscribe {
              MsrDialogManager.showShortcutUpgradeDialog(mActivity.supportFragmentManager,
                      CustomerManager.hasUpgradeToGreenCoupon)
            })

            mMsrTextNext.text = LEVEL.WELCOME.toNextStep().toString()
            mMsrProgressBar.progress = displayPoints.toFloat()
            mMsrProgressBar.max = LEVEL.WELCOME.toNextStep().toFloat()
            mMsrProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity,
                    R.color.msr_welcome_bg)
          }
          LEVEL.GREEN.upperCaseName -> {
            showCoupons()
            mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.VISIBLE
            mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.GONE

            // goldTaste holds when a taste-of-gold coupon exists and points are below 8. For
            // example, 5 points with the coupon target 8, while 9 points target 16.
            val goldTaste = CustomerManager.hasTasteOfGoldCoupon && points < 8
            var next =
                    if (goldTaste) {
                      8
                    } else {
                      16
                    }
            mMsrTextNext.text = next.toString()
            mMsrProgressBar.progress = displayPoints.toFloat()
            // The bar maximum is 8 under the same condition as the target text above.
            mMsrProgressBar.max =
                    if (goldTaste) {
                      8f
                    } else {
                      LEVEL.GREEN.toNextStep().toFloat()
                    }
            mMsrProgressBar.progressBackgroundColor = ContextCompat.getColor(mActivity,
                    R.color.msr_green_bg)
          }
          LEVEL.GOLD.upperCaseName -> {
            showCoupons()
            mActivity.findViewById<ConstraintLayout>(R.id.msrProgressConstraint).visibility = View.GONE
            mActivity.findViewById<ConstraintLayout>(R.id.msrGoldConstraint).visibility = View.VISIBLE

            // Reward points are formatted with floor rounding, then passed with 22f through
            // StarPointUtil.adjustDecimalFormat.
            val numberFormatRewardPoints = starCountFormat(rewardsPoints, RoundingMode.FLOOR)

            val formatRewardPoints = StarPointUtil.adjustDecimalFormat(numberFormatRewardPoints, 22f,
                    MobileApp.instance())
            mActivity.findViewById<TextView>(R.id.msrGoldPoints).text = formatRewardPoints
            mActivity.findViewById<WaveView>(R.id.msrWaveView).setProgress (rewardsPoints)
          }
        }
        // The info text auto-sizes uniformly between 12sp and 17sp in 1sp steps.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mActivity.findViewById<TextView>(R.id.msrTextInfo),
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mActivity.findViewById<TextView>(R.id.msrTextInfo),
                12,
                17,
                1, TypedValue.COMPLEX_UNIT_SP)

        // The coupon text combines the level and points with CustomerManager's three coupon flags
        // and its expiring gold points.
        var couponText = MsrUtil.getCouponText(mActivity, starLevel, points,
                CustomerManager.hasTasteOfGoldCoupon,
                CustomerManager.hasUpgradeToGoldCoupon,
                CustomerManager.hasUpgradeToGreenCoupon,
                CustomerManager.expiringGoldPoints)
        mActivity.findViewById<TextView>(R.id.msrTextInfo).text = couponText
      }

    /**
     * Labels the tier button with the reward count, shown as 50+ from 50 up: 73 shows 50+ and 12
     * shows 12. Zero uses the no-rewards text and the empty-button style. A tap opens rewards and
     * sends a GA event. Called for the green and gold tiers.
     */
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
        // The rating card is hidden on every resume.
        mCardRating.visibility = View.GONE
    }

    /**
     * Membership card changes refresh the account tab badge. Gift card changes store the new
     * results and rerender the gift card, and one render also runs immediately.
     */
    private fun initGiftCard() {
        mActivity.vm.msrCards.asLiveData()
            .observe(mActivity, Observer { cards: RealmResults<MsrCardModel>? ->
                updateAccountTab()
            })
        mActivity.vm.giftCards.asLiveData()
            .observe(mActivity, Observer { cards: RealmResults<SvcModel>? ->
                if (cards != null) {
                    mActivity.vm.giftCards = cards
                }
                updateGiftCard()
            })
        updateGiftCard()
    }

    /**
     * Handles three states. With no gift cards, the without-gift prompt shows. With cards and a
     * low-balance reminder, the with-gift card shows the first card's balance and its home
     * artwork. Otherwise both gift card views are hidden. The balance is formatted into the
     * low-balance template, so 12.5 fills its placeholder.
     */
    private fun updateGiftCard() {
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
                // The low-balance text auto-sizes between 12sp and 24sp in 2sp steps.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    mTextDefaultGiftLow, 12, 24, 2, TypedValue.COMPLEX_UNIT_SP)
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
        // Renders the store line now and again on every change to the stores query.
        updateStoreCard()
        mActivity.vm.stores.asLiveData()
            .observe(mActivity, Observer { stores: RealmResults<StoreModel>? ->
                updateStoreCard()
            })
    }

    /**
     * With a known location and cached stores, it renders immediately. Otherwise it starts a store
     * sync, shows the placeholder with isLocating true, and observes location updates until both
     * are present; it then renders and removes its own observer. The observer is a var declared
     * first so the lambda can refer to itself.
     */
    fun updateLatestLocation() {
        if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
            updateStoreCard()
            return
        }

        mActivity.executor.startStoresSyncJob()
        updateStoreCard(true)

        var observer: Observer<AMapLocation>? = null
        observer = Observer { _ ->
            if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
                updateStoreCard()
                app.earth.location.removeObserver(observer!!)
            }
        }

        app.earth.location.observe(mActivity, observer)
    }

    /**
     * With a location and stores, shows the nearest store. Otherwise the placeholder is written
     * only when no nearest store is remembered, so an earlier store name stays visible.
     */
    private fun updateStoreCard(isLocating: Boolean = false) {
        if (app.earth.latestLocation is AMapLocation && mActivity.vm.stores.isNotEmpty()) {
            renderStoreCard(mActivity.vm.findNearByStoresByLocation(app.earth.latestLocation!!))
        } else {
            if (!(mActivity.vm.nearestStore is StoreModel)) {
                mTextNearestStoreName.text = getStoreTextWhenStoreNameNotGot(isLocating)
            }
        }
    }

    /**
     * Checks in order: location permission, system location service, then network together with
     * isLocating. For example, with permission granted, the service on and the network up but
     * isLocating false, the result is location_can_not_got. The infix and evaluates both sides.
     */
    private fun getStoreTextWhenStoreNameNotGot(isLocating: Boolean): String {
        return when {
            !app.earth.isLocationPermissionGranted(mActivity) -> mActivity.getString(R.string.location_permission_not_got)
            !app.earth.isSystemLocationServiceOpened(mActivity) -> mActivity.getString(R.string.location_service_not_opened)
            app.earth.isNetworkConnected(mActivity) and isLocating -> mActivity.getString(R.string.is_locating)
            else -> mActivity.getString(R.string.location_can_not_got)
        }
    }

    /**
     * Taps are throttled to the first one per second. Each tap starts a location job and sets
     * isOpenNavigation. When neither fine nor coarse location is granted, both are requested with
     * LOCATION_REQUEST_CODE and the job id is not dispatched here; otherwise the job is dispatched
     * at once.
     */
    fun initStoreNameClickBinding() {
        disposables.add(
            mTextNearestStoreName
                .clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        var jobId = app.earth.startLocationJob()
                        mActivity.isOpenNavigation = true
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Binds the clicks of the fixed home views once, from onCreate: stores, preview video, gift
     * card reload, rating prompts, QR code and the gift card CTAs. VoidToUnit maps RxBinding's
     * click events to Unit.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun initBinding() {
        initStoreNameClickBinding()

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
                        // The tag lookup avoids opening a second playback dialog. Playing marks
                        // the preview as played, which makes initPreviewCard hide the card on
                        // later starts.
                        if (supportFragmentManager.findFragmentByTag("TAG_PREVIEW_VIDEO_PLAYBACK") !is PreviewVideoPlayBackDialogFragment) {
                            sendGaEvent(GaEnum.tap_to_play)
                            val frag = PreviewVideoPlayBackDialogFragment.newInstance(getString(R.string.v5_preview_video_uri))
                            frag.show(supportFragmentManager, "TAG_PREVIEW_VIDEO_PLAYBACK")
                            AppPrefsUtil.setV5PreviewVideoPlayed(this@HomeDecorator.app)
                        }
                    }
                }))

        disposables.add(RxView.clicks(mCardDefaultGift)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit> {
                    override fun accept(t: Unit) {
                        // Returns early if the pay sheet is already attached. The progress overlay
                        // is shown before the sheet opens.
                        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_GIFT_PAY") is GiftPayOrderBottomSheetDialogFragment) {
                            return
                        }
                        val fragment = GiftPayOrderBottomSheetDialogFragment()
                        showProgressOverlay(mActivity)
                        fragment.show(mActivity.supportFragmentManager, "TAG_GIFT_PAY")
                    }
                }))

        // Yes swaps the like question for the action question. No does the same, and also sets
        // app.rated and hides the rating card.
        disposables.add(RxView.clicks(mButtonLikeYes)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(9)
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
                    app.rated = true
                    mCardRating.visibility = View.GONE
                })

        // Rate-now and rate-later go through RateUtil, and both hide the card.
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
                    // The GA event is sent before the duplicate check, so a tap while the reload
                    // sheet is open is still logged. With no gift card, no sheet opens.
                    val card = mActivity.vm.giftCards.firstOrNull()
                    card?.run {
                        sendGaEvent("SVC", "Payment", "Dashboard - Tap %s".format(mTextDefaultGiftLow.text))
                    }
                    if (mActivity.supportFragmentManager.findFragmentByTag("TAG_ORDER_RELOAD") is OrderReloadBottomSheetDialogFragment) {
                        return@subscribe
                    }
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

    /**
     * A pull refreshes the roastery and delivery cards, restarts the content jobs, reloads
     * delivery stores and rechecks the pickup A/B test. It then ends the spinner straight away,
     * without waiting for the jobs.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun initRefresher() {
        mRefresher.setColorSchemeResources(R.color.apron_green)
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

                    // The A/B recheck runs only when a location is known, using its city.
                    app.earth.latestLocation?.run {
                        getAbTesting(this.city)
                    }

                    mRefresher.isRefreshing = false

                    SoundUtil.playSound(1)
                }))
    }

    /**
     * Both bottom bars send selections to onNavigationItemSelected. Changes to the
     * out-of-delivery-city state update the bars and the app shortcuts.
     */
    private fun initNavigation() {
        mBn.setOnNavigationItemSelectedListener(this)
        mBNwD.setOnNavigationItemSelectedListener(this)

        app.earth.isOutOfDeliveryCity.observe(mActivity, Observer {
            updateNavigation()
            ShortcutsHelper.updateShortcuts()
        })
    }

    /**
     * When mBn is visible, the mini promotion badge goes on its index 4; otherwise it goes on
     * mBNwD index 3. A zero unread count clears it.
     */
    private fun updateAccountTab() {

        if (mBn.visibility == View.VISIBLE) {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(mBn, mActivity, 4/*my*/)
            } else {
                removeBadgeFromPayMenuItem(mBn, 4)
            }
        } else {
            if (app.unReadMiniPromotionCount > 0) {
                addBadgeToPayMenuItem(mBNwD, mActivity, 3/*my*/)
            } else {
                removeBadgeFromPayMenuItem(mBNwD, 3)
            }
        }

    }

    /**
     * The gift tab badge at index 1 shows while a new catalog needs checking or sign-in promotion
     * configs are unchecked.
     */
    private fun updateGiftCardTab() {
        if ( (app.isNewCatalogNeedCheckAtBN) || (app.executor.hasUnCheckedSignInPromotionConfigs()) ) {
            addBadgeToPayMenuItem(mBn, mActivity, 1/*gift*/)
        } else {
            removeBadgeFromPayMenuItem(mBn, 1)
        }
    }

    /**
     * Shows mBn with its first item checked and hides mBNwD. It then refreshes the gift and
     * account badges for signed-in users, or clears mBn's badge otherwise, and may show the
     * out-of-city delivery popup.
     */
    private fun updateNavigation() {

        mBn.isVisible(true)
        mBn.menu.getItem(0).isChecked = true
        mBNwD.isVisible(false)
        if (app.isSignedIn) {
            updateGiftCardTab()
            updateAccountTab()
        } else {
            removeBadgeFromPayMenuItem(mBn)
        }
        if (app.earth.needShowDeliveryOutOfCityPopup()) {
            showDeliveryOutOfCityPopup(mActivity)
        }

    }

    /**
     * A null or empty list clears the remembered nearest store and shows the not-located text with
     * isLocating false. Otherwise the first store is remembered and shown with a middle-dot
     * separator and its distance when a location exists.
     */
    fun renderStoreCard(stores: List<StoreModel>?) {
        if (stores.isNullOrEmpty()) {
            mActivity.vm.nearestStore = null
            mTextNearestStoreName.text = getStoreTextWhenStoreNameNotGot(false)
        } else {
            val store = stores?.firstOrNull()
            store?.let {
                mActivity.vm.nearestStore = store
                var distanceStr: String = ""
                if (app.earth.latestLocation is AMapLocation) {
                    distanceStr = " · " + it.getDistanceByLocation(
                        app.earth.latestLocation!!,
                        mActivity
                    )
                }

                // The roastery store shows a localized name instead of its store name
                if (store.id == "1020179") {
                    mTextNearestStoreName.text = mActivity.getString(R.string.roastery_store_name) + distanceStr
                } else {
                    mTextNearestStoreName.text = store.name + distanceStr
                }
            }
        }
    }

    override fun onAccessTokenExpired() {
        showAccessTokenExpiredDialog(mActivity)
    }

    /**
     * Posted to the root view so it runs on the main thread after pending work. Delivery
     * onboarding appears only when the user guide dialog is not attached and neither the libra nor
     * the delivery onboarding has been shown.
     */
    internal fun initHintDialogs() {
        mRoot.post {
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") !is LibraUserGuideDialogFragment) {
                if (!AppPrefsUtil.isLibraOnBoardShowed(app)) {
                    if (!AppPrefsUtil.isDeliveryOnBoardShowed(app)) {
                        showDeliveryOnBoardDialog()
                    }
                }
            }
        }

    }

    /**
     * The first callback sets mIsShowingDeliveryOnboard and the second clears it. The second then
     * shows a waiting sign-in promotion modal and schedules the poster job, both of which are
     * skipped while onboarding is open.
     */
    fun showDeliveryOnBoardDialog() {
        showDeliveryOnBoardDialog(mActivity, mBn, mRoot, {
            mIsShowingDeliveryOnboard = true
        }, {
            mIsShowingDeliveryOnboard = false
            if (app.executor.hasActiveUnShowedSignInPromotionConfigs()) {
                updatePromotionModal()
            }
            initMiniPromotionPoster()
        })
    }

    /**
     * Ignored while the user guide dialog is attached. While the version guide is pending, the
     * title is held in titleText; otherwise it is set directly. The Chinese or English text is
     * chosen by app.isChinese.
     */
    override fun onHomeTitle(messageEn: String, messageZh: String, priority: Int) {

        if (mActivity.supportFragmentManager.findFragmentByTag("TAG_LIBRA_USER_GUIDE") is LibraUserGuideDialogFragment) {
            return
        }

        if (AppUtil.getfeatureToggleForV7dot1() && !AppPrefsUtil.isVersionGuideShowed(app)) {
            titleText = if (app.isChinese) messageZh else messageEn
        } else {
            mTextTitle.text = if (app.isChinese) messageZh else messageEn
        }
    }

    /**
     * Profile updates rerender the tier card and the inbox badge.
     */
    override fun onCustomerProfileUpdated() {
        initOrUpdateMsrCard()
        updateBottomNavigationInbox()
    }

    /**
     * Adds a badge to mBn through the overload without an index.
     */
    override fun onNewCatalog() {
        addBadgeToPayMenuItem(mBn, mActivity)
    }

    /**
     * Offers the first active sign-in promotion config not yet shown, if there is one.
     */
    private fun initPromotionModal() {
        mActivity.vm.activeUnShowedSignInPromotionConfigs().firstOrNull()?.let {config->
            showPromotionModal(config)
        }
    }

    /**
     * Skips when a promotion dialog is already attached, the user guide is attached or delivery
     * onboarding is open. Otherwise the dialog opens only for configs that have a modal.
     */
    private fun showPromotionModal(config: PromotionConfigModel) {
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
        showMessageOnSnackbar(mSnackBarContainer, mActivity.getString(R.string.No_reloabable_gift_card))
    }

    private fun initMiniPromotionCard() {

    }

    /**
     * Signed-in users only. It shows the in-progress card for an in-progress or achieved
     * promotion, otherwise a pager of available and warm-up promotions, otherwise neither card.
     */
    private fun updateMiniPromotionCard(){

        if (!app.isSignedIn) {
            return
        }

        // An in-progress promotion wins over an achieved one, and only the first entry of each
        // list is considered.
        val miniPromotionDetailsModelInProgressOrAchieved = mActivity.vm.findMiniPromotionDetailModelInProgress().firstOrNull() ?: mActivity.vm.findMiniPromotionDetailModelInAchieved().firstOrNull()
        val inProgressCount = AppPrefsUtil.getMiniPromotionInProgressCount(app)
        if (miniPromotionDetailsModelInProgressOrAchieved != null) {
            sendGaEvent("Mini Promotion", "MP Feed Load", "Feed - InProgress - Load")
            mCardMiniPromotionAvailable?.visibility = View.GONE
            mCardMpProgress?.visibility = View.VISIBLE

            // The renderer receives the previous model, and the field takes the new one only when
            // the ids differ.
            mCardMpProgressRenderer.render(miniPromotionDetailsModelInProgressOrAchieved, inProgressCount, mMiniPromotionDetailsModel)
            if (miniPromotionDetailsModelInProgressOrAchieved.id != mMiniPromotionDetailsModel?.id) {
                mMiniPromotionDetailsModel = miniPromotionDetailsModelInProgressOrAchieved
            }
        } else {

            val miniPromotionDetailInAvailable = mActivity.vm.findMiniPromotionDetailModelInAvailable()
            val miniPromotionDetailInWarmUp = mActivity.vm.findMiniPromotionDetailModelInWarmUp()
            // union yields a set, so a promotion present in both lists appears once, with
            // available ones first.
            val miniPromotionDetailInAvailableAndWarmUp = miniPromotionDetailInAvailable.union(miniPromotionDetailInWarmUp).toList()
            if (miniPromotionDetailInAvailableAndWarmUp.isNotEmpty()) {
                sendGaEvent("Mini Promotion", "MP Feed Load", "Feed - Available - Load")
                // A new adapter is built on every update, and the pager is reset to page 0.
                val adapter = MiniPromotionAvailableAdapter(mActivity, mPicasso, mVpAvailable)
                adapter.setData(miniPromotionDetailInAvailableAndWarmUp)
                mCardMpProgress?.visibility = View.GONE
                mCardMiniPromotionAvailable?.visibility = View.VISIBLE
                mVpAvailable.adapter = adapter
                mVpAvailable.setCurrentItem(0, true)
                // A single page hides the indicator with INVISIBLE, which keeps its space; with
                // more pages, the indicator is attached to the pager.
                if (miniPromotionDetailInAvailableAndWarmUp.size == 1) {
                    mPagerIndicator.visibility = View.INVISIBLE
                } else {
                    mPagerIndicator.visibility = View.VISIBLE
                    mPagerIndicator.attachToViewPager(mVpAvailable)
                }
            } else {
                mCardMpProgress?.visibility = View.GONE
                mCardMiniPromotionAvailable?.visibility = View.GONE
            }
        }
    }

    private fun initPickup() {
        // The pickup button and pickup card both open pickup, and only the card sends a GA event.
        // The delivery card opens delivery with slide animations.
        mGoToPickup.onNoDoubleClick {
            gotoPickup(mActivity, this, mDataManager)
        }
        mPickupCard.onNoDoubleClick {
            gotoPickup(mActivity, this, mDataManager)
            sendGaEvent("Home navigation", "Mobile order", "Tap on pickup CTA")
        }
        mDeliveryCard.onNoDoubleClick {
            val options = ActivityOptionsCompat.makeCustomAnimation(mActivity, R.anim.slide_in, R.anim.slide_out)
            goToDelivery(mActivity, options = options.toBundle())
            sendGaEvent("Home navigation", "Mobile order", "Tap on delivery CTA")
        }
        // The A/B city check runs at setup only when a location is already known.
        app.earth.latestLocation?.let {
            getAbTesting(it.city)
        }
    }

    /**
     * Shows a login prompt that cannot be cancelled. autoDismiss is off, so each button dismisses
     * the dialog itself, and the login button then opens sign-in.
     */
    private fun showDialog() {
        UiUtil.getMdBuilder(mActivity).cancelable(false).autoDismiss(false)
                .customView(R.layout.dialog_continue_login, true)
                .positiveText(R.string.pickup_login)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    goToSignInActivity(mActivity)
                }.negativeText(R.string.pickup_maybe_later)
                .onNegative { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * If the city was flagged before, the customer check runs at once on the stored flag. In both
     * branches the city is then asked again: result 1 stores true and runs the customer check, and
     * any other result stores false. A null response leaves the flag unchanged, and errors are
     * ignored.
     */
    fun getAbTesting(city:String){
        if (AppPrefsUtil.isAbTestingCity(app)){
            getAbTestingCustomer()
            disposables.add(
            mDataManager.getAbTestingCity(city).doOnSubscribe { }.doFinally { }
                    .subscribe({
                        if (it != null) {
                            if (it.result == 1){
                                getAbTestingCustomer()
                                AppPrefsUtil.udateAbTestingCity(app,true)
                            }else {
                                AppPrefsUtil.udateAbTestingCity(app, false)
                            }
                        }
                    }, { })
            )
        }else {
            disposables.add(
            mDataManager.getAbTestingCity(city).doOnSubscribe { }.doFinally { }
                    .subscribe({
                        if (it != null) {
                            if (it.result == 1){
                                getAbTestingCustomer()
                                AppPrefsUtil.udateAbTestingCity(app,true)
                            }else
                                AppPrefsUtil.udateAbTestingCity(app,false)
                        }
                    }, { })
            )
        }
    }

    // Shows the pickup entry only when the customer is part of the A/B test.
    private fun getAbTestingCustomer(){
        // Result 1 shows the pickup entry and any other result hides it. A null response or an
        // error leaves it as it was.
        disposables.add(
                mDataManager.getAbTestingCustomer().doOnSubscribe { }.doFinally { }
                .subscribe({
                    if (it != null){
                        if (it.result == 1){
                            mPickup.visibility = View.VISIBLE
                        }else {
                            mPickup.visibility = View.GONE
                        }
                    }
                }, { })
        )
    }

    /**
     * Signed-in users only. Only the first order in the list is shown; an empty or null list
     * changes nothing.
     */
    private fun updatePickupOrder() {
        if (!app.isSignedIn){
            return
        }
        disposables.add(
                mActivity.dataManager.getPickupOrderList()
                        .subscribe({ orders ->
                            orders.orders?.firstOrNull()?.let { updatePickupOrderSub(it) }
                        }, { })
        )
    }

    /**
     * A positive bannerHideRestTime shows the card with a countdown, and 0 or less hides it; the
     * value is asserted non-null. The other fields are filled either way. showPickupBtn 0 shows
     * view details, and any other value shows the pickup-order link.
     */
    internal fun updatePickupOrderSub(order: PickupOrder) {
        if (order.bannerHideRestTime!! > 0) {
            LifecycleCountDown.updateRemainingTime(order, mCardPickupOrder, mActivity)
            mCardPickupOrder.visibility = View.VISIBLE
        } else {
            mCardPickupOrder.visibility = View.GONE
        }
        mBaristaPickup.setImageResource(BaristaUtil.getBaseAvatar())
        mTextStars.text = order.starsEarnedStr
        mTextCode.text = order.flowId
        mAddress.text = order.storeName
        order.pickupTitle?.let {
            mRemainingTitle.text = it
        }
        order.pickupTime?.let {
            mRemainingby.text = it
        }
        CompatUtil.tintColor(mStarImage, ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor()))
        if (order.showPickupBtn == 0){
            mViewDetails.visibility = View.VISIBLE
            mPickupOrder.visibility = View.GONE
        }else{
            mViewDetails.visibility = View.GONE
            mPickupOrder.visibility = View.VISIBLE
        }
        // View details navigates through the executor, while the pickup-order link uses this
        // decorator's NavigationProvider forwarding. Both assert a non-null order id at click
        // time.
        disposables.add(RxView.clicks(mViewDetails).map{Unit}.subscribe{
            mActivity.executor.goToPickupReceipt(mActivity, order.id!!)
        })
        disposables.add(RxView.clicks(mPickupOrder).map{Unit}.subscribe{
            goToPickupReceipt(mActivity, order.id!!)
        })

        // Directions loads store details for the order's store id, which is asserted non-null.
        disposables.add(RxView.clicks(getDirections).map{Unit}.subscribe(Consumer {
            gotoStoreDetails(order.storeId!!)
        }))

        disposables.add(RxView.clicks(infoIcon).map{Unit}.subscribe{
            PickupCodeDialogFragment.getInstance().show(mActivity.supportFragmentManager, "PickupCodeDialogFragment")
        })
    }

    /**
     * Shows the overlay, fetches store details on the io scheduler and dismisses the overlay on
     * both success and error. Code 100 opens store details with the asserted data, and any other
     * code shows a short toast. A failed HTTP response or a null body only dismisses the overlay.
     */
    fun gotoStoreDetails(storeId: String) {
        showProgressOverlay(mActivity)
        disposables.add(mActivity.pickupApiService.getDetails(storeId, MobileApp.instance().locale)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    dismissProgressOverlay(mActivity)
                    if (it.isSuccessful) {
                        it.body()?.let { data ->
                            if (data.code == 100) {
                                goToPickupStoreDetails(mActivity, data.data!!)
                            }else{
                                Toast.makeText(mActivity,"门店信息为空",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }, { e(it);dismissProgressOverlay(mActivity) }))
    }

    private fun updatePickupOrderWaitPaymentSub(order: PickupOrder) {
        mBaristaWaitPayment.setImageResource(BaristaUtil.getBaseAvatar())
        if (app.isChinese()) {
        }
        // The check button opens pickup history showing the appointed order.
        disposables.add(RxView.clicks(mDeliveryOrderCheckButtonWaitPayment).map(VoidToUnit).subscribe {
            mActivity.executor.goToPickupHistory(mActivity, order.id, null, null, PickupActivity.Type.SHOW_APPOINTED_ORDER.code)
        })
    }

    /**
     * Signed-in users only. Orders go to DeliverOrderConsumer, and errors have their stack trace
     * printed.
     */
    fun updateDeliverOrder() {
        if (!app.isSignedIn()) {
            return
        }
        disposables.add(mActivity.dataManager.getOrderList()
                .subscribe(updateDeliverOrderConsumer, updateDeliverOrderErrorConsumer))
    }

    /**
     * Property initialisers run in declaration order during construction, so both consumers exist
     * before any lifecycle call reaches updateDeliverOrder.
     */
    private val updateDeliverOrderConsumer = DeliverOrderConsumer(this)

    private val updateDeliverOrderErrorConsumer = Consumer<Throwable> { error ->
        error.printStackTrace()
    }

    /**
     * decode returning -1 means no mapped string: reorder-fail gets its own message and anything
     * else the general error. When DeliveryCodeUtil.handle returns false, the message is shown as
     * a short toast.
     */
    internal fun handleError(error: String) {
        var resId: Int = DeliveryCodeUtil.decode(error)
        if (resId == -1) {
            when (error) {
                "reorder-fail" -> resId = R.string.delivery_order_reorder_fail
                else -> resId = R.string.err_general
            }
        }

        if (!DeliveryCodeUtil.handle(resId, mActivity, this)) {
            Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the delivery card's status, stars, countdown and button, then stacks the product
     * thumbnails.
     */
    internal fun updateDeliverOrderSub(order: DeliveryOrder) {
        mBarista.setImageResource(BaristaUtil.getBaseAvatar())
        mDeliveryOrderStatus.text = order.getOrderStatusPhrase(mActivity)
        mDeliveryOrderStarNum.text = getStarsString(order.priceToCalculateStars(), order.payWay)
        CompatUtil.tintColor(mStarImage, ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor()))
        LifecycleCountDown.updateRemainingTime(order, mDeliveryOrderRemainingTime, mActivity)

        disposables.add(RxView.clicks(mDeliveryOrderCheckButton).map(VoidToUnit).subscribe {
            sendGaEvent(
                    "Delivery",
                    "Order information",
                    "Order status card - Tap on see details")
            mActivity.executor.goToDeliveryHistory(mActivity, order.id, null, null, DeliveryHistoryFragment.Type.SHOW_APPOINTED_ORDER.code)
        })

        // Thumbnails are 66dp circles aligned to the end, each shifted left by a gap so they
        // overlap. The gap is the remaining width divided by the product count minus one, capped
        // at 50dp. At density 3, with 198px thumbnails, a 600px frame and three products, the gap
        // is min(402/2, 150) = 150, giving end margins of 300, 150 and 0.
        val total: Int = order.products.size
        val overlap: Int = UiUtil.dpToPx(66)

        var frameWidth: Int = mDeliveryOrderProductsContainer.width
        // Before layout the frame width is 0. In that case the order card is measured at the
        // delivery card's exact width, and the frame's measured width is used.
        if (frameWidth == 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(mCardDelivery.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            mCardDeliveryOrder.measure(widthSpec, heightSpec)
            frameWidth = mDeliveryOrderProductsContainer.measuredWidth
        }

        val effectiveWidth: Int = frameWidth - overlap
        // A single product gets a gap of 0, and the division runs only when there are at least two
        // products, so its divisor is never zero.
        val gap: Int = if (total >= 2) Math.min(effectiveWidth / (order.products.size - 1), UiUtil.dpToPx(50)) else 0

        mDeliveryOrderProductsContainer.removeAllViews()

        // The last product sits at the end edge and is added last, so it draws on top of the
        // others.
        for (i in order.products.indices) {

            val product: ProductInOrder = order.products[i]!!
            val ico = RoundedImageView(mDeliveryOrderProductsContainer.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                isOval = true
            }
            // A product without a default image gets the placeholder drawable.
            if (TextUtils.isEmpty(product.defaultImage)) {

                ico.setImageResource(R.drawable.illus_delivery_beverage_thumb_placeholder)
            } else {
                Picasso.with(ico.context).load(product.defaultImage)
                        .resize(overlap, overlap).centerCrop().into(ico)
            }

            val params = FrameLayout.LayoutParams(overlap, overlap, Gravity.END)
            params.setMarginEnd((((total - i) - 1) * gap))

            mDeliveryOrderProductsContainer.addView(ico, params)
        }
    }

    /**
     * Shows the payment deadline through an HTML template whose %s receives the remaining time, in
     * the language chosen by app.isChinese. The texts match ORDER_TIP_ZH and ORDER_TIP_EN.
     */
    internal fun updateDeliverOrderWaitPaymentSub(order: DeliveryOrder) {
        mBaristaWaitPayment.setImageResource(BaristaUtil.getBaseAvatar())
        val statusPhrase = if (app.isChinese()) {
            "请在<font color=\"#00AF66\"><b>%s</b></font>内完成支付，以免订单被自动取消。"
        } else {
            "You have <font color=\"#00AF66\"><b>%s</b></font> to finish your payment or your order will be automatically cancel."
        }
        LifecycleCountDown.updateRemainingTime(order, mDeliveryOrderStatusWaitPayment, mActivity, statusPhrase)

        // The check button opens delivery history showing the appointed order.
        disposables.add(RxView.clicks(mDeliveryOrderCheckButtonWaitPayment).map(VoidToUnit).subscribe {
            mActivity.executor.goToDeliveryHistory(mActivity, order.id, null, null, DeliveryHistoryFragment.Type.SHOW_APPOINTED_ORDER.code)
        })
    }

    override fun onCardMiniPromotionUpdate() {
        updateMiniPromotionCard()
    }

    override fun updateUnReadMiniPromotionHandler() {
        updateAccountTab()
    }

    /**
     * After a two-second timer on the main thread, starts the unread mini promotion job. It is
     * skipped while delivery onboarding is open, and the onboarding close callback calls this
     * again.
     */
    private fun initMiniPromotionPoster() {
        if (!mIsShowingDeliveryOnboard) {
            disposables.add(Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                mActivity.executor.startMiniPromotionUnReadJob()
            })
        }
    }

    /**
     * Cancels Picasso requests tagged HomeDecorator, the value of PICASSO_TAG, before the base
     * class tears down.
     */
    override fun onDestroy() {
        mPicasso.cancelTag("HomeDecorator")
        super.onDestroy()
    }

    /**
     * Asks the account repository for partner info on io and opens the QR screen with its
     * isPartner value. On error the QR screen opens without it. A given cardId is passed through
     * in both cases.
     */
    fun gotoLibraQrActivity(cardId: String? = null) {
        disposables.add(accountRepository.getPartnerInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ partnerInfo ->
                    if (cardId != null) mActivity.executor.goToLibraQr(mActivity, cardId, partnerInfo.isPartner)
                    else mActivity.executor.goToLibraQr(mActivity, isPartner = partnerInfo.isPartner)
                }, {
                    if (cardId != null) mActivity.executor.goToLibraQr(mActivity, cardId)
                    else mActivity.executor.goToLibraQr(mActivity)
                }))

    }

    /**
     * Handles widget launches first. It then shows the delivery rating when completed_order_id
     * matches the stored completed order, and finally acts on next_operation. A null intent skips
     * the first two steps.
     */
    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            checkAndGotoQrActivit(intent)
        }
        d("Delivery Home onNewIntent")
        val id = intent?.getStringExtra("completed_order_id")
        if (id != null) {
            d("Delivery Home onNewIntent id $id")
            if (id == AppPrefsUtil.getCompletedOrder(app)) {
                DeliveryRatingDialogFragment.showAuto(app, id, mActivity)
            }
        }
        handleNextOperation(intent)
    }

    /**
     * key_goto_pickup opens pickup at once. key_goto_delivery shows the overlay, waits 500 ms,
     * then opens delivery with slide animations and dismisses the overlay. Other values and a
     * missing extra do nothing.
     */
    private fun handleNextOperation(intent: Intent?) {
        when(intent?.getStringExtra("next_operation")) {
            "key_goto_pickup" -> {
                gotoPickup(mActivity, this, mDataManager)
            }
            "key_goto_delivery" -> {
                showProgressOverlay(mActivity)
                disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            val options = ActivityOptionsCompat.makeCustomAnimation(mActivity, R.anim.slide_in, R.anim.slide_out)
                            goToDelivery(mActivity, options = options.toBundle())
                            dismissProgressOverlay(mActivity)
                        })
            }
            else -> {
                // NOOP
            }
        }
    }

    /**
     * A feed card update reapplies the card order.
     */
    override fun onFeedCards() {
        reorderCards()
    }

    override fun getAmsService(): AmsApiService = mActivity.amsApiService

    override fun getMsrApiService(): MsrApiService = mActivity.msrApiService

    companion object {
        /**
         * HTML payment-deadline templates with %s for the remaining time;
         * updateDeliverOrderWaitPaymentSub builds the same strings inline.
         */
        const val ORDER_TIP_ZH = "请在<font color=\"#00AF66\"><b>%s</b></font>内完成支付，以免订单被自动取消。"
        const val ORDER_TIP_EN = "You have <font color=\"#00AF66\"><b>%s</b></font> to finish your payment or your order will be automatically cancel."

        const val SIGN_IN_SUCCESS = "homedecorator.sign_in_success"

        const val ANIMATION_TO_DELIVERY_TIME_WAITING = 500L
        const val PICASSO_TAG = "HomeDecorator"

        /** The location permission's request code: its answer comes back through onRequestPermissionsResult. */
        const val LOCATION_REQUEST_CODE = MobileAppPermission.DANGEROUS_PERMISSIONS_REQUEST_CODE
    }
}
