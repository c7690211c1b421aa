package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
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
import com.jaldara.cn.core.manager.MarketContentsManager

import pl.bclogic.pulsator4droid.library.PulsatorLayout
import pl.droidsonroids.gif.GifImageView

/**
 * Home screen decorator that finds the home layout's views lazily and acts as every handler and
 * provider listed. The lint suppression applies to every member of this class.
 */
@SuppressLint("RxSubscribeOnError")
class HomeDecorator : LifeCyclePushDecorator(),
    HomeTitleHandler,
    FeedCardsHandler,
    CustomerProfileHandler, AccessTokenExpiredHandler, MsrLifecycleEventHandler,
    CardMiniPromotionUpdateHandler, UpdateUnReadMiniPromotionHandler,
    SystemNotificationProvider, NewCatalogHandler,
    MkcHandler, MkpHandler,
    ActivityCompat.OnRequestPermissionsResultCallback,
    BottomNavigationView.OnNavigationItemSelectedListener, GaProvider, // 页底tab被选中
    NavigationProvider {
    /**
     * Each lookup below runs once, on first access, and its result is cached, including a null
     * result. Read these only after view is set, or the field stays null for the rest of this
     * instance's life. A lookup also yields null when the id is not in the inflated layout, so
     * callers must use safe calls.
     */
    private val mPlatform by // 最外层 Layout
            lazy { view?.findViewById<ConstraintLayout>(R.id.platform) }
    private val mCardsContainer by // 卡片集合 Card container
            lazy { view?.findViewById<LinearLayout>(R.id.layout_platform_cards_container) }
    private val mBgB by // 背景 Background
            lazy { view?.findViewById<LinearLayout>(R.id.bg_b) }
    private val mQRCode by // 点击QR Code Click QR Code
            lazy { view?.findViewById<LinearLayout>(R.id.qr_code) }
    private val mBn by // 页底控件 Page base tab
            lazy { view?.findViewById<BottomNavigationView>(R.id.bn) }
    /**
     * A second BottomNavigationView next to mBn. It is looked up on its own and may be null
     * whenever mBn is not.
     */
    private val mBNwD by lazy { view?.findViewById<BottomNavigationView>(R.id.bn_w_d) }
    private val mCardMsr by // 会员星级 Member star cards
            lazy { view?.findViewById<ConstraintLayout>(R.id.platform_card_msr) }
    private val mMsrTextProgress by // 星级进度文本 Star progress text
            lazy { view?.findViewById<TextView>(R.id.msr_text_progress) }
    private val mMsrTextNext by // 升级星级文本 Star level text
            lazy { view?.findViewById<TextView>(R.id.msr_text_next) }
    private val mMsrProgressBar by lazy { view?.findViewById<RoundCornerProgressBar>(R.id.msr_progress) }
    private val mCardDelivery by lazy { view?.findViewById<FrameLayout>(R.id.vg_delivery_card) }
    private val mBarista by lazy { view?.findViewById<AppCompatImageView>(R.id.barista) }
    /**
     * Unlike most lookups here, this one is internal, so other classes in the module can show or
     * hide the delivery order card directly. The pickup, pickup-pay, wait-payment and default-gift
     * fields marked internal below follow the same rule.
     */
    internal val mCardDeliveryOrder by // 外送状态 Delivery status
            lazy { view?.findViewById<ConstraintLayout>(R.id.platform_card_delivery_order) }
    private val mDeliveryOrderStatus by // 订单状态 Order status
            lazy { view?.findViewById<TextView>(R.id.delivery_order_status) }
    private val mDeliveryOrderStarNum by // 可获星星数量 Obtained star number
            lazy { view?.findViewById<TextView>(R.id.delivery_order_star_num) }
    private val mDeliveryOrderRemainingTime by // 预计送达时间 Estimated delivery time
            lazy { view?.findViewById<TextView>(R.id.delivery_order_remaining_time) }
    private val mDeliveryOrderCheckButton by
            lazy { view?.findViewById<Button>(R.id.delivery_order_check_button) }
    private val mDeliveryOrderProductsContainer by
            lazy { view?.findViewById<FrameLayout>(R.id.product_container) }
    private val mPickup by lazy { view?.findViewById<View>(R.id.pickup)}
    private val mPickupCard by lazy { view?.findViewById<View>(R.id.vg_pickup_card) }

    /**
     * Looks up the same id, vg_delivery_card, as mCardDelivery but typed as plain View, so both
     * fields reach the same view.
     */
    private val mDeliveryCard by lazy { view?.findViewById<View>(R.id.vg_delivery_card) }
    private val mBaristaPickup by lazy {view?.findViewById<AppCompatImageView>(R.id.pick_up_barista_image)}
    internal val mCardPickupOrder by  // pick up 状态卡片
            lazy {view?.findViewById<ConstraintLayout>(R.id.platform_card_pickup_order)}

    private val mGoToPickup by lazy {view?.findViewById<View>(R.id.pickup_go_to_pickup)}
    private val mAddress by lazy{view?.findViewById<TextView>(R.id.method_named)}  // 拿货地址栏
    private val mPickupOrder by lazy {view?.findViewById<TextView>(R.id.pickup_order_number)}
    private val infoIcon by lazy {view?.findViewById<AppCompatImageView>(R.id.info_icon)}
    internal val mCardPickupOrderPay by
            lazy { view?.findViewById<ConstraintLayout>(R.id.pickup_pay_platform_card_pickup_order) }
    internal val mBaristaPickupPay by
            lazy { view?.findViewById<AppCompatImageView>(R.id.pickup_pay_pickup_barista_image) }
    internal val mPickupStatusContent by
            lazy { view?.findViewById<TextView>(R.id.pickup_status_content) }
    private val mBaristaWaitPayment by lazy {
        view?.findViewById<AppCompatImageView>(R.id.wait_payment_delivery_barista)
    }
    internal val mCardDeliveryOrderWaitPayment by lazy {
        view?.findViewById<ConstraintLayout>(R.id.wait_payment_platform_card_delivery_order)
    }
    private val mDeliveryOrderStatusWaitPayment by lazy {
        view?.findViewById<TextView>(R.id.wait_payment_order_status)
    }
    private val mDeliveryOrderCheckButtonWaitPayment by lazy {
        view?.findViewById<Button>(R.id.wait_payment_order_check_btn)
    }

    private val mCardMiniPromotionAvailable by
            lazy { view?.findViewById<ConstraintLayout>(R.id.platform_card_mp_available) }

    private val mBtnJohn by lazy { view?.findViewById<Button>(R.id.btn_john) }
    private val mIvAvailable by lazy { view?.findViewById<ImageView>(R.id.iv_available) }
    private val mPagerIndicator by
            lazy { view?.findViewById<PagerIndicator>(R.id.pager_indicator) }

    private val mCardRating by // 反馈卡片
            lazy { view?.findViewById<LinearLayout>(R.id.card_rating) }
    private val mConstraintLike by lazy { view?.findViewById<ConstraintLayout>(R.id.constraint_like) }
    private val mConstraintAction by lazy { view?.findViewById<ConstraintLayout>(R.id.constraint_action) }
    private val mButtonLikeNo by lazy { view?.findViewById<Button>(R.id.btn_like_no) }
    private val mButtonLikeYes by lazy { view?.findViewById<Button>(R.id.btn_like_yes) }
    private val mButtonActionNo by lazy { view?.findViewById<Button>(R.id.btn_action_no) }
    private val mButtonActionYes by lazy { view?.findViewById<Button>(R.id.btn_action_yes) }
    // 反馈卡片预览
    private val mCardPreview by lazy { view?.findViewById<LinearLayout>(R.id.card_preview) }
    // 视频播放按钮
    private val mImagePlayVideo by lazy { view?.findViewById<AppCompatImageView>(R.id.image_play_video) }
    // 呼吸灯
    private val mPulsator by lazy { view?.findViewById<PulsatorLayout>(R.id.pulsator) }

    // manager 管理器
    private val mMkcManager by lazy { MarketContentsManager(this) }

    /**
     * The marketing contents and promotions containers are looked up lazily like the views above.
     * MarketContentsManager is built with this decorator only on first use, not when the decorator
     * is constructed.
     */
    private val mLinearMkContents by lazy { view?.findViewById<LinearLayout>(R.id.ll_mk_contents) }
    private val mLinearMkPromotions by lazy { view?.findViewById<LinearLayout>(R.id.ll_mk_promotions) }
    private val mCardOffering by lazy { view?.findViewById<LinearLayout>(R.id.card_offering) }
    private val mOfferingTitle by lazy { view?.findViewById<TextView>(R.id.offering_title) }
    private val mOfferingContainer by lazy { view?.findViewById<ConstraintLayout>(R.id.offering_container) }
    private val mOfferingTextExpiresDate by lazy { view?.findViewById<TextView>(R.id.offering_text_expires_date) }
    private val mOfferingButtonCta by lazy { view?.findViewById<Button>(R.id.offering_button_cta) }
    private val mOfferingImage by lazy { view?.findViewById<AppCompatImageView>(R.id.offering_image) }
    private val mCardRewards by lazy { view?.findViewById<LinearLayout>(R.id.card_rewards) }
    private val mCardWithGift by lazy { view?.findViewById<LinearLayout>(R.id.card_with_gift) }
    private val mCardWithoutGift by lazy { view?.findViewById<LinearLayout>(R.id.card_without_gift) }
    private val mButtonWithGift by lazy { view?.findViewById<Button>(R.id.btn_with_gift_show_me) }
    private val mButtonWithoutGift by lazy { view?.findViewById<Button>(R.id.btn_without_gift_why_bother) }
    internal val mCardDefaultGift by lazy { view?.findViewById<CardView>(R.id.card_default_gift) }
    private val mImageDefaultGift by lazy { view?.findViewById<GifImageView>(R.id.image_default_gift) }
    private val mCardInbox by lazy { view?.findViewById<ViewGroup>(R.id.inbox_card) }
    private val mInboxImage by lazy { view?.findViewById<ImageView>(R.id.inbox_image) }
    private val mInboxTime by lazy { view?.findViewById<TextView>(R.id.inbox_time) }
    private val mInboxTitle by lazy { view?.findViewById<TextView>(R.id.inbox_title) }
    private val mInboxButton by lazy { view?.findViewById<Button>(R.id.inbox_button) }
    // 最近的门店
    private val mButtonNearestStore by lazy { view?.findViewById<TextView>(R.id.button_nearest_store) }

    // 小程序卡片
    private val mCardMiniPromotion by lazy { view?.findViewById<FrameLayout>(R.id.platform_card_mp) }
    private val mCardMpProgress by lazy { view?.findViewById<View>(R.id.card_mp_progress) }

    // color
    private val mColorIndicatorActive: Int by lazy { view!!.context.getColor(R.color.indicator_active) }
    /**
     * Unlike the view lookups, both colors use view!!, so reading either one before view is set
     * throws a NullPointerException instead of returning null. Each color is read from resources
     * once and then cached.
     */
    private val mColorIndicatorInActive: Int by lazy { view!!.context.getColor(R.color.indicator_inactive) }

}
