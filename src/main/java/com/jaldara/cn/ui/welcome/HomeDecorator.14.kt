package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.model.delivery.ProductInOrder
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.common.util.getStarsString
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
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.mop.ui.pickup.PickupActivityPreviousFragment
import com.jaldara.cn.ui.delivery.BaristaUtil
import com.jaldara.cn.ui.delivery.DeliveryCodeUtil
import com.jaldara.cn.ui.delivery.DeliveryHistoryFragment
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment
import com.jaldara.cn.ui.delivery.LifecycleCountDown
import com.jaldara.cn.ui.delivery.MsrLevelUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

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
        NavigationProvider{

    private var mIsShowingDeliveryOnboard = false
    lateinit var mActivity: HomeActivity
    private lateinit var mPicasso: Picasso
    lateinit var mDataManager: DataManager
    private lateinit var accountRepository: IAccountRepository

    companion object

    private fun updatePickupOrderWaitPaymentSub(order: PickupOrder) {
        mBaristaWaitPayment.setImageResource(BaristaUtil.getBaseAvatar())
        if (app.isChinese()) {
        }
        disposables.add(RxView.clicks(mDeliveryOrderCheckButtonWaitPayment).map(VoidToUnit).subscribe {
            mActivity.executor.goToPickupHistory(mActivity, order.id, null, null, PickupActivityPreviousFragment.Type.SHOW_APPOINTED_ORDER.code)
        })
    }

    fun updateDeliverOrder() {
        // Signed-out users never trigger the order request.
        if (!app.isSignedIn()) {
            return
        }
        disposables.add(mActivity.dataManager.getOrderList()
                .subscribe(updateDeliverOrderConsumer, updateDeliverOrderErrorConsumer))
    }

    private val updateDeliverOrderConsumer = Consumer<DeliveryOrder> { order ->
        if (order.isCheckout) {
            if (order.isShowWaitPayment) {
                updateDeliverOrderWaitPaymentSub(order)
            } else if (order.isShow) {
                updateDeliverOrderSub(order)
            }
        }
    }

    private val updateDeliverOrderErrorConsumer = Consumer<Throwable> { error ->
        error.printStackTrace()
    }

    internal fun handleError(error: String) {
        // A result of -1 means decode did not recognise the code. Only "reorder-fail" has its own
        // message; every other unknown code gets the general error.
        var resId: Int = DeliveryCodeUtil.decode(error)
        if (resId == -1) {
            when (error) {
                "reorder-fail" -> resId = R.string.delivery_order_reorder_fail
                else -> resId = R.string.err_general
            }
        }

        // The toast is the fallback when DeliveryCodeUtil.handle does not deal with the resource
        // itself.
        if (!DeliveryCodeUtil.handle(resId, mActivity, this)) {
            Toast.makeText(mActivity, resId, Toast.LENGTH_SHORT).show()
        }
    }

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

        // Thumbnails are stacked inside the container. Each is a 66dp circle anchored to the end
        // edge and pushed toward the start by its margin. Example with a 300px frame, 66px icons
        // and 3 products: effective width 234, 234/2 = 117, capped at 50, so the margins are 100,
        // 50 and 0.
        val total: Int = order.products.size
        val overlap: Int = UiUtil.dpToPx(66)

        // Before the first layout pass the container reports width 0. The card is measured with
        // the exact width of mCardDelivery and an unspecified height so the product spread can
        // still be computed.
        var frameWidth: Int = mDeliveryOrderProductsContainer.width
        if (frameWidth == 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(mCardDelivery.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            mCardDeliveryOrder.measure(widthSpec, heightSpec)
            frameWidth = mDeliveryOrderProductsContainer.measuredWidth
        }

        val effectiveWidth: Int = frameWidth - overlap
        // The total >= 2 guard stops a division by zero when there is one product. The 50dp cap
        // keeps the icons overlapping when space is ample.
        val gap: Int = if (total >= 2) Math.min(effectiveWidth / (order.products.size - 1), UiUtil.dpToPx(50)) else 0

        // Clearing first keeps repeated updates from stacking a second set of thumbnails.
        mDeliveryOrderProductsContainer.removeAllViews()

        for (i in order.products.indices) {

            val product: ProductInOrder = order.products[i]
            val ico = RoundedImageView(mDeliveryOrderProductsContainer.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                isOval = true
            }
            // TextUtils.isEmpty also covers a null image, so both fall back to the placeholder.
            if (TextUtils.isEmpty(product.defaultImage)) {

                ico.setImageResource(R.drawable.illus_delivery_beverage_thumb_placeholder)
            } else {
                // The bitmap is resized to the icon size so no larger image is held for a 66dp
                // view.
                Picasso.with(ico.context).load(product.defaultImage)
                        .resize(overlap, overlap).centerCrop().into(ico)
            }

            val params = FrameLayout.LayoutParams(overlap, overlap, Gravity.END)
            // The first product gets the largest end margin. Later children are added after it, so
            // FrameLayout draws them on top, with the last product at the end edge.
            params.setMarginEnd((((total - i) - 1) * gap))

            mDeliveryOrderProductsContainer.addView(ico, params)
        }
    }

    internal fun updateDeliverOrderWaitPaymentSub(order: DeliveryOrder) {
        mBaristaWaitPayment.setImageResource(BaristaUtil.getBaseAvatar())
        // This phrase holds HTML markup and a %s slot. It is passed to updateRemainingTime
        // together with the status view.
        val statusPhrase = if (app.isChinese()) {
            "请在<font color=\"#00AF66\"><b>%s</b></font>内完成支付，以免订单被自动取消。"
        } else {
            "You have <font color=\"#00AF66\"><b>%s</b></font> to finish your payment or your order will be automatically cancel."
        }
        LifecycleCountDown.updateRemainingTime(order, mDeliveryOrderStatusWaitPayment, mActivity, statusPhrase)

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

    private fun initMiniPromotionPoster() {
        // While the delivery onboarding is showing, the unread job is not scheduled. Otherwise it
        // starts 2 seconds later on the main thread.
        if (!mIsShowingDeliveryOnboard) {
            disposables.add(Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                mActivity.executor.startMiniPromotionUnReadJob()
            })
        }
    }

    override fun onDestroy() {
        // Picasso requests tagged "HomeDecorator" are cancelled before the base class tears down.
        mPicasso.cancelTag("HomeDecorator")
        super.onDestroy()
    }

    fun gotoLibraQrActivity(cardId: String? = null) {
        // The QR screen opens even if partner info fails. In that case it is opened without the
        // partner flag.
        disposables.add(accountRepository.partnerInfo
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

    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            checkAndGotoQrActivit(intent)
        }
        d("Delivery Home onNewIntent")
        // The rating dialog opens only when the id matches the stored completed order, so a stale
        // or foreign id shows nothing.
        val id = intent?.getStringExtra("completed_order_id")
        if (id != null) {
            d("Delivery Home onNewIntent id $id")
            if (id == AppPrefsUtil.getCompletedOrder(app)) {
                DeliveryRatingDialogFragment.showAuto(app, id, mActivity)
            }
        }
        // This runs even for a null intent. The when then falls through to the no-op branch.
        handleNextOperation(intent)
    }

    private fun handleNextOperation(intent: Intent?) {
        when(intent?.getStringExtra("next_operation")) {
            "key_goto_pickup" -> {
                gotoPickup(mActivity, this, mDataManager)
            }
            "key_goto_delivery" -> {
                // The overlay covers the 500ms delay before delivery opens. It is dismissed right
                // after the navigation call.
                showProgressOverlay(mActivity)
                disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            val options = ActivityOptionsCompat.makeCustomAnimation(mActivity, R.anim.slide_in, R.anim.slide_out)
                            goToDelivery(mActivity, null, null, null, options.toBundle())
                            dismissProgressOverlay(mActivity)
                        })
            }
            else -> {
                // NOOP
            }
        }
    }

    override fun onFeedCards() {
        reorderCards()
    }

    override fun getAmsService(): AmsApiService = mActivity.amsApiService

    override fun getMsrApiService(): MsrApiService = mActivity.msrApiService

    /**
     * These views are looked up on first access, so the activity's layout must already be set when
     * they are first read.
     */
    private val firstPointIndicator: AppCompatImageView by lazy { mActivity.findViewById<AppCompatImageView>(R.id.first_point_indicator) }

    private val getDirections: TextView by lazy { mActivity.findViewById<TextView>(R.id.get_directions) }

    private val guideContainer: ConstraintLayout by lazy { mActivity.findViewById<ConstraintLayout>(R.id.guide_container) }

    private val guideViewPager: VersionGuideViewPager by lazy { mActivity.findViewById<VersionGuideViewPager>(R.id.guide_view_pager) }
}
