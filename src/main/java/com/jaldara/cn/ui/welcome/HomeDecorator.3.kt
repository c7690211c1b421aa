package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.MiniPromotionDetailsModel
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
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.data.IAccountRepository
import pl.bclogic.pulsator4droid.library.PulsatorLayout

/**
 * Turns off the RxSubscribeOnError lint check for the whole class, so no subscription declared
 * anywhere in it is flagged for lacking an error consumer.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator :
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

    /**
     * Starts false, so the delivery onboarding is treated as not showing until this class sets it.
     */
    private var mIsShowingDeliveryOnboard: Boolean = false
    /**
     * Null until promotion details arrive, so every reader has to handle the absent case.
     */
    private var mMiniPromotionDetailsModel: MiniPromotionDetailsModel? = null

    /**
     * Has no value until it is built. Calling show or dismiss before then throws rather than doing
     * nothing.
     */
    private lateinit var snackBar: Snackbar

    /**
     * Assigned from outside this class. It must be set before mMkcManager, mRewardsAdapter or
     * either indicator colour is first read, because their lazy initialisers capture it on first
     * access.
     */
    lateinit var mActivity: HomeActivity
    private lateinit var mPicasso: Picasso
    /**
     * Public and lateinit like mActivity, so the owner must assign it before any use. An early
     * read throws UninitializedPropertyAccessException.
     */
    lateinit var mDataManager: DataManager
    private lateinit var accountRepository: IAccountRepository

    //home screen views
    private val mRoot: LinearLayout by bindView(R.id.root)
    /**
     * Each view below comes from bindView by layout id. Read them only once the home layout that
     * holds these ids is in place.
     */
    private val mSnackBarContainer: ViewGroup by bindView(R.id.snackbar_container)
    private val mPlatform: View by bindView(R.id.platform)
    private val mCardsContainer: FrameLayout by bindView(R.id.cards_container)
    private val mTextTitle: TextView by bindView(R.id.text_title)
    private val mBgB: View by bindView(R.id.bg_b)
    private val mQRCode: ImageView by bindView(R.id.QRcode)
    private val mBn: AHBottomNavigation by bindView(R.id.bottom_navigation)
    private val mBNwD: AHBottomNavigation by bindView(R.id.bottom_navigation_d)
    private val mRefresher: SwipeRefreshLayout by bindView(R.id.home_container)

    private val mCardMsr: CardView by bindView(R.id.card_msr)
    private val mMsrTextProgress: TextView by bindView(R.id.msr_text_progress)
    private val mMsrTextNext: TextView by bindView(R.id.msr_text_next)
    private val mMsrProgressBar: ProgressBar by bindView(R.id.msr_progress_bar)

    private val mCardDelivery: CardView by bindView(R.id.card_delivery_available)
    private val mBarista: View by bindView(R.id.barista)
    private val mCardDeliveryOrder: CardView by bindView(R.id.card_delivery_order)
    private val mDeliveryOrderStatus: TextView by bindView(R.id.delivery_order_status)
    private val mDeliveryOrderStarNum: TextView by bindView(R.id.delivery_order_star_num)
    private val mStarImage: ImageView by bindView(R.id.star_image)
    private val mDeliveryOrderRemainingTime: TextView by bindView(R.id.delivery_order_remaining_time)
    private val mDeliveryOrderCheckButton: TextView by bindView(R.id.delivery_order_check_button)
    private val mDeliveryOrderProductsContainer: RecyclerView by bindView(R.id.delivery_order_products_container)

    private val mPickup: View by bindView(R.id.pickup)

    //---------------------------- pickup ----------------------------------------------
    private val mCardPickupOrderPay: CardView by bindView(R.id.card_pickup_order_wait_payment)
    /**
     * The id spelling differs from mBaristaPickup's and must match the layout exactly.
     */
    private val mBaristaPickupPay: View by bindView(R.id.baristera_pickup_pay)
    private val mPickupStatusContent: TextView by bindView(R.id.pickup_status_tool_bar_content)
    private val mSeeDetails: TextView by bindView(R.id.see_details)

    //---------------------------- pickup end ----------------------------------------------

    //----------------------------- pickup not complete -----------------------------------
    private val mPickupCard: CardView by bindView(R.id.pickup_card)
    private val mDeliveryCard: CardView by bindView(R.id.delivery_card)
    private val mBaristaPickup: View by bindView(R.id.barista_pickup)
    private val mCardPickupOrder: CardView by bindView(R.id.card_pickup_order)
    private val mGoToPickup: TextView by bindView(R.id.go_to_pickup)
    private val mTextCode: TextView by bindView(R.id.delivery_order_code)
    private val mTextStars: TextView by bindView(R.id.pickup_order_star_num)
    private val mAddress: TextView by bindView(R.id.pickup_address)
    private val mRemainingTitle: TextView by bindView(R.id.pickup_order_remaining_time)
    private val mRemainingby: TextView by bindView(R.id.pickup_by_remaning)
    private val mViewDetails: TextView by bindView(R.id.view_details_link)
    private val getDirections: TextView by bindView(R.id.get_directions_link)
    private val mPickupOrder: TextView by bindView(R.id.pickup_order)

    private val infoIcon: ImageView by bindView(R.id.pickup_info_icon)
    //---------------------------- pickup not complete end-----------------------------------

    //delivery order wait payment & canceled
    private val mBaristaWaitPayment: View by bindView(R.id.card_delivery_available_not_login)
    private val mCardDeliveryOrderWaitPayment: CardView by bindView(R.id.card_delivery_order_wait_payment)
    private val mDeliveryOrderStatusWaitPayment: TextView by bindView(R.id.delivery_order_status_wait_payment)
    private val mDeliveryOrderCheckButtonWaitPayment: TextView by bindView(R.id.delivery_order_check_button_wait_payment)
    //end

    // cards
    private val mCardMiniPromotionAvailable: CardView by bindView(R.id.card_minipromotion_available)
    private val mBtnJohn: TextView by bindView(R.id.btn_john_mukaiyama)
    private val mVpAvailable: ViewPager by bindView(R.id.vp_mp_availables)
    private val mIvAvailable: ImageView by bindView(R.id.iv_mp_availables)
    private val mPagerIndicator: AutoCalculateWidthLinearLayout by bindView(R.id.mp_pager_indicator)
    private val mCardRating: CardView by bindView(R.id.card_rating)
    private val mConstraintLike: View by bindView(R.id.constraint_like)
    private val mConstraintAction: View by bindView(R.id.constraint_action)
    private val mButtonLikeNo: Button by bindView(R.id.button_like_no)
    private val mButtonLikeYes: Button by bindView(R.id.button_like_yes)
    private val mButtonActionNo: Button by bindView(R.id.button_action_no)
    private val mButtonActionYes: Button by bindView(R.id.button_action_yes)
    private val mCardPreview: CardView by bindView(R.id.card_preview)
    private val mTextPlayVideo: TextView by bindView(R.id.play_video)
    private val mImagePlayVideo: ImageView by bindView(R.id.play_btn)
    private val mPulsator: PulsatorLayout by bindView(R.id.pulse)

    // MKC Cards
    private val mMkcManager by lazy {
        // Built lazily because it reads mActivity and two layouts declared further down. The
        // lambda runs only on first access, after every property delegate exists, so the forward
        // reference is fine. Touching it before mActivity is assigned throws.
        MkcHomeLinearManager(
            mActivity = mActivity,
            mPlatform = mPlatform,
            mLinearMkPromotions = mLinearMkPromotions,
            mLinearMk = mLinearMkContents)
    }
    /**
     * Declared after mMkcManager but read only inside its lazy block, so this order is safe to
     * keep.
     */
    private val mLinearMkContents: LinearLayout by bindView(R.id.mkc_linear_contents)
    private val mLinearMkPromotions: LinearLayout by bindView(R.id.mk_linear_promotions)
    private val mCardOffering: CardView by bindView(R.id.card_offering)
    private val mOfferingTitle: TextView by bindView(R.id.offering_title)
    private val mOfferingContainer: LinearLayout by bindView(R.id.offering_container)
    private val mOfferingTextExpiresDate: TextView by bindView(R.id.text_expires_date)
    private val mOfferingButtonCta: Button by bindView(R.id.button_cta)
    private val mOfferingImage: ImageView by bindView(R.id.offering_image)

    private val mCardRewards: CardView by bindView(R.id.card_rewards)
    private val mRewardsTextWarn: TextView by bindView(R.id.rewards_text_warn)
    private val mRewardsViewPager: ViewPager by bindView(R.id.rewards_view_pager)
    /**
     * The adapter is created once, on first use, and stays tied to mRewardsViewPager. Later reads
     * reuse the same instance instead of building a new one per refresh.
     */
    private val mRewardsAdapter by lazy { RewardsCardAdapter(mActivity, mRewardsViewPager) }
    /**
     * The id's spelling matches the layout as it stands; renaming one side alone breaks the
     * lookup.
     */
    private val mRewardsLinearIndicartors: AutoCalculateWidthLinearLayout by bindView(R.id.rewards_linear_indicartors)

    //gift card cards, with and without a gift
    private val mCardWithGift: CardView by bindView(R.id.card_with_gift)
    private val mCardWithoutGift: CardView by bindView(R.id.card_gift_without)
    private val mButtonWithGift: Button by bindView(R.id.button_gift_with)
    private val mButtonWithoutGift: Button by bindView(R.id.button_gift_without)

    //default
    private val mCardDefaultGift: CardView by bindView(R.id.card_default_gift)
    private val mImageDefaultGift: ImageView by bindView(R.id.image_default_gift)
    private val mTextDefaultGiftLow: TextView by bindView(R.id.text_default_gift_low)
    private val mTextWithoutGiftCard: TextView by bindView(R.id.gifts_your_text)

    private val mCardInbox: CardView by bindView(R.id.card_inbox)
    private val mInboxImage: ImageView by bindView(R.id.inbox_image)
    private val mInboxTime: TextView by bindView(R.id.inbox_time)
    private val mInboxTitle: TextView by bindView(R.id.inbox_title)
    private val mInboxButton: Button by bindView(R.id.inbox_button)

    private val mTextNearestStoreName: TextView by bindView(R.id.text_nearest_store_name)
    private val mButtonNearestStore: Button by bindView(R.id.button_nearestStore)

    private val mCardMiniPromotion: CardView by bindView(R.id.card_minipromotion)
    private val mCardMpProgress: CardView by bindView(R.id.home_card_mp_progress)

    /**
     * Also lateinit, so it must be created before any progress card is rendered.
     */
    private lateinit var mCardMpProgressRenderer: MiniPromotionCardInProgressRenderer

    /**
     * Both indicator colours are resolved once from the activity and cached. Black marks the
     * selected page dot and the border colour marks the others.
     */
    private val mColorIndicatorActive by lazy { ActivityCompat.getColor(mActivity, R.color.black) }
    private val mColorIndicatorInActive by lazy { ActivityCompat.getColor(mActivity, R.color.border) }

    // guide view
    private val guideViewPager: ViewPager by bindView(R.id.mq_view_pager)
    private val guideContainer: View by bindView(R.id.guide_container)
    private val firstPointIndicator: View by bindView(R.id.first_point)
    private val secondPointIndicator: View by bindView(R.id.second_point)
    /**
     * Nullable but starts as an empty string, so code that only checks for null will still see a
     * blank title.
     */
    private var titleText: String? = ""
}
