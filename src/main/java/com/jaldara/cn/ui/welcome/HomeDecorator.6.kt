package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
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
import com.jaldara.cn.account.common.component.PagerIndicator
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.manager.MarketContentsManager
import com.jaldara.cn.data.IAccountRepository
import pl.bclogic.pulsator4droid.library.PulsatorLayout
import pl.droidsonroids.gif.GifImageView

/**
 * Decorator that carries the home screen's view state and takes callbacks through every handler
 * interface listed below. Nearly all view fields are lazy, so nothing is looked up while the
 * decorator is constructed. They must first be read only after the activity has set its content
 * view.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator(
  private val mActivity: HomeActivity,
  val mPicasso: Picasso,
  private val mDataManager: DataManager,
  private val accountRepository: IAccountRepository
) : LifeCyclePushDecorator(mActivity),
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

  /**
   * Every "by lazy" lookup runs findViewById once and caches the result for the life of the
   * decorator. If one is read before the layout is in place, the null it gets is cached too and is
   * never looked up again.
   */
  private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
  private val mSnackBarContainer by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.snackbar_container) }
  private val mPlatform by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_platform) }
  private val mCardsContainer by lazy { mActivity.findViewById<LinearLayout>(R.id.cardsContainer) }
  private val mTextTitle by lazy { mActivity.findViewById<TextView>(R.id.appbar_text_title) }
  private val mBgB by lazy { mActivity.findViewById<LinearLayout>(R.id.bgb) }

  private val mQRCode by lazy { mActivity.findViewById<LinearLayout>(R.id.qr_code) }
  /**
   * The layout holds two bottom navigation views, bottom_navigation and
   * bottom_navigation_without_delivery. Both are looked up here so either one can be shown or
   * updated.
   */
  private val mBn by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation) }
  private val mBNwD by lazy { mActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation_without_delivery) }

  private val mRefresher by lazy { mActivity.findViewById<SwipeRefreshLayout>(R.id.refresher) }
  private val mCardMsr by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_msr) }
  private val mMsrTextProgress by lazy { mActivity.findViewById<TextView>(R.id.msr_text_progress) }
  private val mMsrTextNext by lazy { mActivity.findViewById<TextView>(R.id.msr_text_next) }
  private val mMsrProgressBar by lazy { mActivity.findViewById<RoundCornerProgressBar>(R.id.msr_progress_bar) }

  private val mCardDelivery by lazy { mActivity.findViewById<FrameLayout>(R.id.card_delivery) }
  private val mBarista by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista) }
  private val mCardDeliveryOrder by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_delivery_order) }
  private val mDeliveryOrderStatus by lazy { mActivity.findViewById<TextView>(R.id.status) }
  private val mDeliveryOrderStarNum by lazy { mActivity.findViewById<TextView>(R.id.starNum) }
  private val mStarImage by lazy { mActivity.findViewById<AppCompatImageView>(R.id.starImage) }
  private val mDeliveryOrderRemainingTime by lazy { mActivity.findViewById<TextView>(R.id.remainingTime) }
  private val mDeliveryOrderCheckButton by lazy { mActivity.findViewById<Button>(R.id.check_order_button) }
  private val mDeliveryOrderProductsContainer by lazy { mActivity.findViewById<FrameLayout>(R.id.productsContainer) }

  private val mPickup by lazy { mActivity.findViewById<View>(R.id.pickup) }
  private val mPickupCard by lazy { mActivity.findViewById<View>(R.id.pickup_card) }
  private val mDeliveryCard by lazy { mActivity.findViewById<View>(R.id.delivery_card) }
  private val mBaristaPickup by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_pickup) }
  private val mCardPickupOrder by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_pickup_order) }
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

  private val mCardPickupOrderPay by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_pickup_pay) }
  private val mBaristaPickupPay by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_pickup_pay) }
  private val mPickupStatusContent by lazy { mActivity.findViewById<TextView>(R.id.pickup_status_content) }
  private val mSeeDetails by lazy { mActivity.findViewById<TextView>(R.id.seeDetails) }

  private val mBaristaWaitPayment by lazy { mActivity.findViewById<AppCompatImageView>(R.id.barista_wait_payment) }
  private val mCardDeliveryOrderWaitPayment by lazy { mActivity.findViewById<ConstraintLayout>(R.id.card_delivery_order_wait_payment) }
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
   * Created on first use and shares this decorator's Picasso, DataManager and account repository
   * rather than holding its own.
   */
  private val mMkcManager by lazy {
    MarketContentsManager(
      mPicasso,
      mDataManager,
      accountRepository
    )
  }
  /**
   * Containers for the content and promotion sections that mMkcManager renders into.
   */
  private val mLinearMkContents by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_mkc) }
  private val mLinearMkPromotions by lazy { mActivity.findViewById<LinearLayout>(R.id.linear_mkp) }

  private val mCardOffering by lazy { mActivity.findViewById<LinearLayout>(R.id.card_offering) }
  /**
   * The offering card's children are searched inside mCardOffering rather than the whole activity.
   * Generic ids such as text_title and button_cta therefore resolve to the views in this card,
   * even if the same id appears elsewhere in the home layout.
   */
  private val mOfferingTitle by lazy { mCardOffering.findViewById<TextView>(R.id.text_title) }
  /**
   * The id comes from a different R class but is still searched only under mCardOffering. It must
   * match the id used in the layout that card includes.
   */
  private val mOfferingContainer by lazy { mCardOffering.findViewById<ConstraintLayout>(com.jaldara.uikit.R.id.container) }
  private val mOfferingTextExpiresDate by lazy { mCardOffering.findViewById<TextView>(R.id.text_expires_date) }
  private val mOfferingButtonCta by lazy { mCardOffering.findViewById<Button>(R.id.button_cta) }
  private val mOfferingImage by lazy { mCardOffering.findViewById<AppCompatImageView>(top.zibin.luban.R.id.image) }

  private val mCardRewards by lazy { mActivity.findViewById<LinearLayout>(R.id.card_rewards) }
  private val mRewardsTextWarn by lazy { mActivity.findViewById<TextView>(R.id.rewards_text_warn) }
  private val mRewardsViewPager by lazy { mActivity.findViewById<RecyclerViewPager>(R.id.rewards_viewpager) }
  /**
   * The adapter reads mActivity.vm on first access, so the activity's view model must already be
   * set by the time the rewards pager is first touched.
   */
  private val mRewardsAdapter by lazy { HomeRewardsAdapter(mActivity, mActivity.vm, mPicasso) }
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
   * Unlike its neighbours this renderer is built eagerly, when the decorator is constructed. It
   * only takes the activity and Picasso, not any view, so it does not depend on the layout being
   * ready.
   */
  private val mCardMpProgressRenderer = MiniPromotionCardInProgressRenderer(mActivity, mPicasso)

  /**
   * Resolved once through ContextCompat, which returns the colour the same way across API levels.
   * Later colour changes in resources are not picked up by this cached int.
   */
  private val mColorIndicatorActive by lazy {
    ContextCompat.getColor(
      mActivity,
      R.color.home_gift_card_indicator_active
    )
  }
  /**
   * Paired with mColorIndicatorActive. Every rewards indicator dot is meant to show one of these
   * two colours.
   */
  private val mColorIndicatorInActive
      by lazy { ContextCompat.getColor(mActivity, R.color.home_gift_card_indicator_inactive) }

  // guide viewPager
  private val guideViewPager by lazy { mActivity.findViewById<VersionGuideViewPager>(R.id.guide_view_pager) }
  private val guideContainer by lazy { mActivity.findViewById<ConstraintLayout>(R.id.guide_container) }
  private val firstPointIndicator by lazy { mActivity.findViewById<AppCompatImageView>(R.id.first_point_indicator) }
  private val secondPointIndicator by lazy { mActivity.findViewById<AppCompatImageView>(R.id.second_point_indicator) }
  /**
   * Starts empty and is replaced when a title is set; until then, reading it gives an empty title.
   */
  private var titleText = ""

}
