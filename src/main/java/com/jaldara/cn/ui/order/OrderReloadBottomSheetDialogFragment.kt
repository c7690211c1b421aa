/*
 * Runs the stored-value card reload sheet: the user picks an amount that keeps the balance within
 * 1000, picks a payment method, and the sheet creates a reload order, hands the returned payment
 * payload to FmPaymentManager, then waits for the order status. The action pill drives the flow
 * through InitBinding13: its first tap slides to the payment chooser, and its second creates the
 * order and starts a timeout timer. ApplyOrderId then stores mOrderId and calls
 * onOrderCreatedSync, whose pay callback notifies the server and starts polling. Status pushes are
 * matched against mOrderId and swap one visible panel in place of the others; on success the sheet
 * closes and opens OrderReloadSuccessDialogFragment. State is shared through mOrderId,
 * mChoosingPayment, mPayment and the view model's reloadCard and selectedStock, and three
 * disposable containers are cleared on dismiss.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.login.SignInType
import cn.taltatix.fmpaysdk.bean.FmErrorMsg
import cn.taltatix.fmpaysdk.bean.FmPayResponse
import cn.taltatix.fmpaysdk.okhttp.FmPaymentManager
import cn.taltatix.fmpaysdk.okhttp.IFmCallback

import com.afollestad.materialdialogs.DialogAction
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.OmsApiService
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.model.AmsGiftCardTransactionData
import com.jaldara.cn.common.model.OmsCancelOrderResponseBody
import com.jaldara.cn.common.model.OmsCreateOrderSyncResponseBody
import com.jaldara.cn.common.model.ReloadStock
import com.jaldara.cn.common.model.WechatPayOrderModel
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.common.realm.SvcArtworkModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.common.util.CardUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.WaveDrawable
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.isGoldGiftCardReloadTermsChecked
import com.jaldara.cn.core.extension.setActive
import com.jaldara.cn.core.extension.setGoldGiftCardReloadTermsChecked
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.util.AppPrefsUtil
import com.jaldara.cn.core.util.DeviceInfoUtil
import com.jaldara.cn.core.util.JobUtil
import com.jaldara.cn.core.util.OrderUtil
import com.jaldara.cn.core.util.ReloadStocksUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.delivery.DeliveryActivity
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.reward.MsrActivity
import com.jaldara.cn.ui.reward.MsrLandingActivity
import com.jaldara.uikit.adapter.SpinnerAdapters
import com.jaldara.uikit.widget.SBRadioButton
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBToggleButton

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import retrofit2.Response
import timber.log.Timber

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(), OrderEventHandler, OrderDetailHandler, NavigationProvider, ProgressOverlayProvider {

    /**
     * Holds the card being reloaded (reloadCard) and the chosen stock (selectedStock), and looks
     * up cards and artwork; several methods here read these two fields at call time rather than
     * caching them.
     */
    @Inject
    lateinit var vm: OrderReloadViewModel
    /**
     * Used for createOrder, cancelOrder and notifyPaid; each call is subscribed on the io
     * scheduler and observed on the main thread.
     */
    @Inject
    lateinit var omsApiService: OmsApiService
    @Inject
    lateinit var mPicasso: Picasso

    /**
     * The cast throws if the fragment has no arguments, so the sheet must be built through
     * newInstance, which always sets them.
     */
    private val mArgs by lazy { arguments as Bundle }
    /**
     * Can be null; initCardInfo and onReloadPaidSuccess apply !! to it and throw in that case.
     */
    private val mId by lazy { mArgs.getString("id") }
    /**
     * getInt returns 0 when the key is absent, so a missing "amount" reads as 0 rather than
     * failing.
     */
    private val mAmount by lazy { mArgs.getInt("amount") }

    /**
     * The fallback applies only when arguments is null; a bundle without "whereCode" yields 0 from
     * getInt, which is the HOME code. The value is passed unchanged to the success dialog.
     */
    private val mWhereCode: Int by lazy { arguments?.getInt("whereCode") ?: WHERE.ELSE.code }

    /**
     * Read once when the fragment is constructed; availableStocks filters this array each time it
     * is called.
     */
    private val mStocks: Array<ReloadStock> = ReloadStocksUtil.getStocks()
    /**
     * The cast assumes the host activity is a BaseActivity; being lazy, it is first evaluated
     * after the fragment is attached.
     */
    internal val mActivity by lazy { activity as BaseActivity }
    /**
     * Holds the order-detail polling subscription from startOrderDetailJob, kept apart so that
     * clearing it stops the polling alone.
     */
    internal val mDisposables by lazy(DisposablesInit)
    /**
     * Holds only the timeout timer from getTimer; every status callback clears it so the timeout
     * panel cannot replace a result.
     */
    internal val mTimerDisposables by lazy(TimerDisposablesInit)

    /**
     * These lookups run against the dialog's content view, so they work only after onCreateDialog
     * has set it; each one resolves once and then keeps pointing at the same view.
     */
    private val mButtonClose by lazy { dialog!!.findViewById<ImageView>(R.id.image_order_close) }
    private val mTitleTextView by lazy { dialog!!.findViewById<TextView>(R.id.text) }
    private val mFrap by lazy { dialog!!.findViewById<FloatingResizableActionPillCompact>(R.id.frap) }
    private val mCardCover by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.cardCover) }
    private val mBalanceTextView by lazy { dialog!!.findViewById<TextView>(R.id.balanceTextView) }
    private val mCardInfoTextView by lazy { dialog!!.findViewById<TextView>(R.id.cardInfoTextView) }
    private val mSpinnerAmounts by lazy { dialog!!.findViewById<SBSpinner>(R.id.spinner_amounts) }
    private val mLinearError by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_error) }
    private val mLinearRefundFailure by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_refund_failure) }
    private val mLinearRefundSuccess by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_refund_success) }
    private val mLinearReject by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_reject) }
    private val mLinearTimeout by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_timeout) }
    private val mLinearChoosePayment by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_choose_payment) }
    private val mLinearBrewing by lazy { dialog!!.findViewById<LinearLayout>(R.id.linear_brewing) }
    private val mImageBrewing by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.image_brewing) }
    private val mConstraintSelect by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.constraint_select) }
    private val mTextRefundFailure by lazy { dialog!!.findViewById<TextView>(R.id.text_order_refund_failure) }
    private val mTextReject by lazy { dialog!!.findViewById<TextView>(R.id.text_order_reject) }
    private val mTextTimeout by lazy { dialog!!.findViewById<TextView>(R.id.text_order_timeout) }
    private val mTextError by lazy { dialog!!.findViewById<TextView>(R.id.error_message) }
    private val mUnionPaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.union_pay_selection) }
    private val mUnionPayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_union_pay) }
    private val mWeChatPaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.wechat_pay_selection) }
    private val mWeChatPayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_wechat_pay) }
    private val mAlipaySelection by lazy { dialog!!.findViewById<ConstraintLayout>(R.id.alipay_pay_selection) }
    private val mAlipayRadioButton by lazy { dialog!!.findViewById<SBRadioButton>(R.id.radio_button_alipay) }
    private val mUnionPayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.union_pay_promotion) }
    private val mWechatPayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.wechat_pay_promotion) }
    private val mAlipayPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.alipay_pay_promotion) }
    private val mFeaturedPromotionTextView by lazy { dialog!!.findViewById<TextView>(R.id.featured_promotion) }
    private val mOutSideView by lazy { dialog!!.findViewById<View>(R.id.touch_outside) }
    private val mTerms by lazy { dialog!!.findViewById<RelativeLayout>(R.id.terms) }
    private val mTermsTextView by lazy { dialog!!.findViewById<TextView>(R.id.svcTerms) }
    private val mSpecialTermsTextView by lazy { dialog!!.findViewById<TextView>(R.id.msrTerms) }
    private val mAgreeTermsTextView by lazy { dialog!!.findViewById<TextView>(R.id.acceptTermsContent) }
    private val mToggle by lazy { dialog!!.findViewById<SBToggleButton>(R.id.orderDetailToggle) }

    /**
     * This value is used if no payment row is preselected or tapped before the second pill tap.
     */
    private var mPayment = "WEPAY"
    /**
     * Set from the create-order response. Every status callback compares the incoming order id
     * with it and ignores a mismatch, and onSaveInstanceState keeps it across recreation so that
     * matching still works.
     */
    var mOrderId: String? = null
    /**
     * Holds the last status seen from a push or a verification; it is reset to 0 each time a new
     * order is started.
     */
    var mOrderStatus: Int = 0
    /**
     * Decides what the pill and the close button do: false means the amount screen is shown, and
     * true means the payment chooser is on screen.
     */
    private var mChoosingPayment = false
    private var mHidable = false
    /**
     * onStart runs every time the dialog becomes visible, so this flag stops the views from being
     * rebuilt and the click subscriptions from being added twice.
     */
    private var mInitialized = false
    /**
     * This is an index into mStocks. initAmountsSpinner clamps it against the adapter size before
     * using it as a spinner position.
     */
    private var mDefaultStockPosition = 0
    /**
     * Stays false until the spinner is tapped, so the selection made during setup does not play
     * the selection sound.
     */
    private var mUserInteracted = false

    /**
     * Wraps a Kotlin lambda as an RxJava Action so that it can serve as the onComplete of the
     * timeout timer.
     */
    private class TimerAction(private val cb: () -> Unit) : Action {
        override fun run() = cb()
    }

    /**
     * A non-cancelable error dialog. The flag picks its text: true means the app is installed but
     * cannot pay, and false means it is not installed. Download first tries a market: URI; if no
     * activity handles it (ActivityNotFoundException), it opens the web store page instead.
     */
    private fun showInstallWeChatDialog(weChatInstalled: Boolean) {
        UiUtil.getMdBuilder(mActivity)
            .cancelable(false)
            .title(mActivity.getString(R.string.error))
            .content(
                when (weChatInstalled) {
                    true -> mActivity.getString(R.string.trans_error_wechat_app_not_support_pay)
                    false -> mActivity.getString(R.string.trans_error_wechat_app_not_installed)
                }
            )
            .positiveText(mActivity.getString(R.string.Download_now))
            .onPositive { _, _ ->
                try {
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.tencent.mm")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm")
                        )
                    )
                }
            }
            .negativeText(mActivity.getString(R.string.Cancel))
            .onNegative { dialog, _ -> dialog.dismiss() }
            .iconRes(R.drawable.ic_info_green_24dp)
            .positiveColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
            .show()
    }

    /**
     * Inflating the layout into the BottomSheetDialog here is what lets all the lazy view lookups
     * find their views. The restored mOrderId lets status pushes that arrive after recreation
     * still match. The method also enqueues the payment-config job and reports the screen to GA
     * before returning the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.fragment_order_reload_bottom_sheet, null)
        dialog.setContentView(contentView)
        // Sets the bottom sheet to fully expanded each time the dialog is shown, so that the sheet
        // does not open in its collapsed height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(R.id.design_bottom_sheet)
            // design_bottom_sheet is the container that BottomSheetDialog supplies; the null check
            // skips the expansion when it is absent.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        if (savedInstanceState != null) {
            mOrderId = savedInstanceState.getString(KEY_RELOAD_ORDER_ID)
        }
        JobUtil.enqueueWorkForPaymentConfigJob(app, Intent(app, PaymentConfigJobIntentService::class.java))
        sendGaScreenName("SVC - Card reload")
        SoundUtil.playSound(8)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written before the first order is created, so a restore with no order leaves
        // mOrderId null.
        if (mOrderId != null) {
            outState.putString(KEY_RELOAD_ORDER_ID, mOrderId)
        }
    }

    override fun onStart() {
        super.onStart()
        // The order of these steps matters. initCardInfo sets vm.reloadCard, whose balance the
        // stock filter in initAmountsSpinner reads. The default position must be known before the
        // spinner is filled. initBinding subscribes to the spinner after it has an adapter.
        // initForGold runs last because it may disable the pill.
        if (!mInitialized) {
            dismissProgressOverlay(mActivity)
            initCardInfo()
            getDefaultStockPosition()
            initAmountsSpinner()
            initBinding()
            mInitialized = true
            // Called after mInitialized is set, so a second onStart does not call it again.
            vm.setPromotionChecked()
            initForGold()
        }
    }

    /**
     * Acts only for a gold card whose reload terms have not yet been accepted. It shows the terms
     * block and disables the pill until the toggle is on. Turning the toggle on stores the
     * acceptance, so later opens of the sheet skip this block entirely.
     */
    private fun initForGold() {
        val reloadCard = vm.reloadCard
        reloadCard ?: return
        if (!reloadCard.isGold() || app.isGoldGiftCardReloadTermsChecked()) return
        initSpannable()
        mTerms.visibility = View.VISIBLE
        mFrap.disable()
        mToggle.setListener(object : SBToggleButton.ToggleListener {
            override fun onToggled(button: SBToggleButton?, isOn: Boolean) {
                sendGaEvent(
                    "SVC",
                    "Payment",
                    if (isOn) "Reload gold SVC popup - Tap to select checkbox" else "Reload gold SVC popup - Tap to deselect checkbox"
                )
                // The acceptance is stored as soon as the toggle changes, before any payment.
                // Turning the toggle off clears the acceptance and passes false to setActive on
                // the pill.
                app.setGoldGiftCardReloadTermsChecked(isOn)
                mFrap.setActive(isOn)
            }
        })
    }

    /**
     * When more than one stock is flagged default, the last one wins; for example, flags on
     * indexes 1 and 3 give 3. With no flagged stock the position stays 0.
     */
    private fun getDefaultStockPosition() {
        mStocks.forEachIndexed { index, reloadStock ->
            if (reloadStock.default) {
                mDefaultStockPosition = index
            }
        }
    }

    /**
     * Clears the base class's disposables (clicks, API calls), the polling subscription and the
     * timeout timer. clear() disposes the members but leaves the containers usable. The gold-card
     * GA event is sent on every dismissal of a gold-card sheet, whatever caused it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        d("Dismiss")
        disposables.clear()
        mDisposables.clear()
        mTimerDisposables.clear()
        if (vm.reloadCard?.isGold() == true) {
            sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap outside modal to close")
        }
    }

    /**
     * A push for another order, or one arriving before any order exists, is ignored; for example,
     * with mOrderId "A", a push for "B" returns early. Status 2 goes to success, statuses 3–6 go
     * to failure, and any other status changes nothing except mOrderStatus, so the timer keeps
     * running.
     */
    override fun onUpdateOrderDetail(msg: JsonObject) {
        // get("data").asJsonObject and the reads below throw if a field is missing or null.
        val data = msg.get("data").asJsonObject
        val id = data.get("id").asString
        if (mOrderId !is String || id != mOrderId) {
            return
        }
        val status = data.get("status").asInt
        mOrderStatus = status
        when (status) {
            // Clearing the timer first stops it from later replacing the result panel with the
            // timeout panel.
            2 -> {
                mTimerDisposables.clear()
                onReloadPaidSuccess(data)
            }
            3, 4, 5, 6 -> {
                mTimerDisposables.clear()
                onReloadPaidFailure(status, data)
            }
        }
    }

    /**
     * Only delegates; reload results go through onReloadPaidSuccess and onReloadPaidFailure
     * instead.
     */
    override fun onPurchasePaidSuccess(data: JsonObject) {
        super<OrderEventHandler>.onPurchasePaidSuccess(data)
    }

    override fun onPurchasePaidFailure(status: Int, data: JsonObject) {
        super<OrderEventHandler>.onPurchasePaidFailure(status, data)
    }

    /**
     * Like every override down to goToMsrLanding, this adds no behaviour and only chooses the
     * NavigationProvider default implementation.
     */
    override fun gotoProfile(context: Context) {
        super<NavigationProvider>.gotoProfile(context)
    }

    override fun gotoPickup(
            activity: BaseActivity,
            progressOverlayProvider: ProgressOverlayProvider?,
            dataManager: DataManager?
    ) {
        super<NavigationProvider>.gotoPickup(activity, progressOverlayProvider, dataManager)
    }

    override fun transitToOrderPurchase(activity: BaseActivity, sku: String, view: View, amount: Long?) {
        super<NavigationProvider>.transitToOrderPurchase(activity, sku, view, amount)
    }

    override fun transitToStoreDetails(activity: BaseActivity, id: String, view: View) {
        super<NavigationProvider>.transitToStoreDetails(activity, id, view)
    }

    override fun transitToMsr(activity: BaseActivity, view: View) {
        super<NavigationProvider>.transitToMsr(activity, view)
    }

    override fun transitToMsrLanding(activity: BaseActivity) {
        super<NavigationProvider>.transitToMsrLanding(activity)
    }

    override fun transitToGiftCardManage(activity: BaseActivity, id: String, view: View) {
        super<NavigationProvider>.transitToGiftCardManage(activity, id, view)
    }

    override fun tryTriggerOrderReloadBottomSheet(activity: BaseActivity, amount: Int) {
        super<NavigationProvider>.tryTriggerOrderReloadBottomSheet(activity, amount)
    }

    override fun transitToDeliveryAddress(activity: BaseActivity, view: View) {
        super<NavigationProvider>.transitToDeliveryAddress(activity, view)
    }

    override fun gotoSecurityVerification(
            activity: BaseActivity,
            identifyToken: String,
            phoneNumber: String?,
            sign: String?,
            userName: String,
            passWord: String,
            goto: String,
            signInType: SignInType
    ) {
        super<NavigationProvider>.gotoSecurityVerification(
            activity,
            identifyToken,
            phoneNumber,
            sign,
            userName,
            passWord,
            goto,
            signInType
        )
    }

    override fun transitToHome(activity: BaseActivity, view: View, isFromPassCode: Boolean, fromSignIn: Boolean) {
        super<NavigationProvider>.transitToHome(activity, view, isFromPassCode, fromSignIn)
    }

    /**
     * The three progress-overlay members forward to the ProgressOverlayProvider defaults; onStart
     * uses dismissProgressOverlay to remove an overlay left by whatever opened the sheet.
     */
    override fun showProgressOverlay(activity: DaggerAppCompatActivity) {
        super<ProgressOverlayProvider>.showProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: DaggerAppCompatActivity): Boolean {
        return super<ProgressOverlayProvider>.isProgressOverlayShowing(activity)
    }

    override fun dismissProgressOverlay(activity: DaggerAppCompatActivity) { super<ProgressOverlayProvider>.dismissProgressOverlay(activity) }


    /**
     * The one-line overrides from here to goToMsrLanding likewise run only the NavigationProvider
     * default implementations.
     */
    override fun exit(activity: BaseActivity) { super<NavigationProvider>.exit(activity) }

    override fun goToAccount(activity: BaseActivity) { super<NavigationProvider>.goToAccount(activity) }

    override fun goToAccountActivity(activity: BaseActivity) { super<NavigationProvider>.goToAccountActivity(activity) }

    override fun goToAccountFeedbackHelp(activity: BaseActivity) { super<NavigationProvider>.goToAccountFeedbackHelp(activity) }

    override fun goToAccountSecurity(activity: BaseActivity, flags: Int?, hadPassword: Boolean?) { super<NavigationProvider>.goToAccountSecurity(activity, flags, hadPassword) }

    override fun goToAccountSettings(activity: BaseActivity) { super<NavigationProvider>.goToAccountSettings(activity) }

    override fun goToAccountSettingsNotification(activity: BaseActivity) { super<NavigationProvider>.goToAccountSettingsNotification(activity) }

    override fun goToAchieveMiniPromotionsListWithContent(context: Context) { super<NavigationProvider>.goToAchieveMiniPromotionsListWithContent(context) }

    override fun goToAchievedMiniPromotionsList(activity: BaseActivity) { super<NavigationProvider>.goToAchievedMiniPromotionsList(activity) }

    override fun goToAddMsrCard(activity: BaseActivity) { super<NavigationProvider>.goToAddMsrCard(activity) }

    override fun goToAddPhysicalGiftCard(activity: Context) { super<NavigationProvider>.goToAddPhysicalGiftCard(activity) }

    override fun goToApplicationSetting(activity: BaseActivity) { super<NavigationProvider>.goToApplicationSetting(activity) }

    override fun goToBrowser(activity: BaseActivity, url: String) { super<NavigationProvider>.goToBrowser(activity, url) }

    override fun goToBuyGiftCard(activity: BaseActivity, token: String) { super<NavigationProvider>.goToBuyGiftCard(activity, token) }

    override fun goToChangePassword(activity: BaseActivity) { super<NavigationProvider>.goToChangePassword(activity) }

    override fun goToChatbot(context: Context, from: String, orderId: String?) { super<NavigationProvider>.goToChatbot(context, from, orderId) }

    override fun goToDelivery(activity: BaseActivity, parentGoTo: DeliveryActivity.GOTO, data: Uri?, productIdFrom: String?, options: Bundle?) { super<NavigationProvider>.goToDelivery(activity, parentGoTo, data, productIdFrom, options) }

    override fun goToDeliveryAddress(activity: BaseActivity, requestCode: Int, mode: String, lat: String?, lon: String?, address: String?) { super<NavigationProvider>.goToDeliveryAddress(activity, requestCode, mode, lat, lon, address) }

    override fun goToDeliveryAddressChooseCity(activity: BaseActivity, requestCode: Int, city: String) { super<NavigationProvider>.goToDeliveryAddressChooseCity(activity, requestCode, city) }

    override fun goToDeliveryAddressEdit(activity: BaseActivity, requestCode: Int, mode: String, address: CustomerAddress) { super<NavigationProvider>.goToDeliveryAddressEdit(activity, requestCode, mode, address) }

    override fun goToDeliveryCart(activity: BaseActivity, autoCheckout: Boolean, unavailableProducts: ArrayList<String>) { super<NavigationProvider>.goToDeliveryCart(activity, autoCheckout, unavailableProducts) }

    override fun goToDeliveryFeaturedGroup(activity: BaseActivity, title: String, products: List<DeliveryMenuProductModel>) { super<NavigationProvider>.goToDeliveryFeaturedGroup(activity, title, products) }

    override fun goToDeliveryHistory(activity: BaseActivity, orderId: String?, orderPrice: Int?, payWay: Int?, type: Int?) { super<NavigationProvider>.goToDeliveryHistory(activity, orderId, orderPrice, payWay, type) }

    override fun goToDeliveryOrderStatus(activity: BaseActivity, requestCode: Int, orderId: String) { super<NavigationProvider>.goToDeliveryOrderStatus(activity, requestCode, orderId) }

    override fun goToDeliveryOrderStatus(activity: BaseActivity, fragment: BaseFragment, requestCode: Int, orderId: String) { super<NavigationProvider>.goToDeliveryOrderStatus(activity, fragment, requestCode, orderId) }

    override fun goToDeliveryProduct(activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) { super<NavigationProvider>.goToDeliveryProduct(activity, productId, productType, category, view, fromList, fromPosition) }

    override fun goToDeliveryProduct(dataManager: DataManager, progressOverlayProvider: ProgressOverlayProvider?, activity: BaseActivity, productId: String, productType: Int, category: DeliveryActivity.Category, view: View?, fromList: String?, fromPosition: Int) { super<NavigationProvider>.goToDeliveryProduct(dataManager, progressOverlayProvider, activity, productId, productType, category, view, fromList, fromPosition) }

    override fun goToDeliveryProductPersonalization(activity: BaseActivity) { super<NavigationProvider>.goToDeliveryProductPersonalization(activity) }

    override fun goToDeliveryProgress(activity: BaseActivity) { super<NavigationProvider>.goToDeliveryProgress(activity) }

    override fun goToDeliveryReceipt(activity: BaseActivity, fragment: BaseFragment, orderId: String) { super<NavigationProvider>.goToDeliveryReceipt(activity, fragment, orderId) }

    override fun goToDemo(activity: BaseActivity) { super<NavigationProvider>.goToDemo(activity) }

    override fun goToEmailVerification(activity: BaseActivity, oldMobile: String) { super<NavigationProvider>.goToEmailVerification(activity, oldMobile) }

    override fun goToExternalLink(activity: BaseActivity, url: String) { super<NavigationProvider>.goToExternalLink(activity, url) }

    override fun goToFingerprintTurnOnForResult(activity: BaseActivity) { super<NavigationProvider>.goToFingerprintTurnOnForResult(activity) }

    override fun goToForgotPassword(activity: BaseActivity) { super<NavigationProvider>.goToForgotPassword(activity) }

    override fun goToGiftCard(activity: BaseActivity, parentGoto: GiftCardActivity.GOTO, id: String?, isFromNotification: Boolean, tryTriggerReloadBottomSheet: Boolean, SrKitCardBoundSuccess: Boolean) { super<NavigationProvider>.goToGiftCard(activity, parentGoto, id, isFromNotification, tryTriggerReloadBottomSheet, SrKitCardBoundSuccess) }

    override fun goToGiftCardCatalog(activity: BaseActivity) { super<NavigationProvider>.goToGiftCardCatalog(activity) }

    override fun goToGiftCardCatalog(activity: BaseActivity, fragment: AppCompatDialogFragment) { super<NavigationProvider>.goToGiftCardCatalog(activity, fragment) }

    override fun goToGiftCardCategory(activity: BaseActivity, titleZh: String, titleEn: String, fromDeliveryOrder: Boolean?) { super<NavigationProvider>.goToGiftCardCategory(activity, titleZh, titleEn, fromDeliveryOrder) }

    override fun goToGiftCardLanding(activity: BaseActivity) { super<NavigationProvider>.goToGiftCardLanding(activity) }

    override fun goToGiftCardManage(activity: BaseActivity, id: String) { super<NavigationProvider>.goToGiftCardManage(activity, id) }

    override fun goToGiftCardTransaction(activity: BaseActivity, cardId: String) { super<NavigationProvider>.goToGiftCardTransaction(activity, cardId) }

    override fun goToGiftCardTransactionDetail(activity: BaseActivity, transaction: AmsGiftCardTransactionData) { super<NavigationProvider>.goToGiftCardTransactionDetail(activity, transaction) }

    override fun goToHome(activity: BaseActivity, isFromPassCode: Boolean, fromSignIn: Boolean, view: View?, nextOperation: String) { super<NavigationProvider>.goToHome(activity, isFromPassCode, fromSignIn, view, nextOperation) }

    override fun goToInAppDebug(activity: BaseActivity) { super<NavigationProvider>.goToInAppDebug(activity) }

    override fun goToInboxMessage(activity: BaseActivity, id: Int) { super<NavigationProvider>.goToInboxMessage(activity, id) }

    override fun goToLibraQr(activity: BaseActivity, cardId: String?, isPartner: Boolean) { super<NavigationProvider>.goToLibraQr(activity, cardId, isPartner) }

    override fun goToLocationServiceSetting(activity: BaseActivity) { super<NavigationProvider>.goToLocationServiceSetting(activity) }

    override fun goToMiniPromotionDetails(context: Context, id: String, from: String?) { super<NavigationProvider>.goToMiniPromotionDetails(context, id, from) }

    override fun goToMiniPromotionList(context: Context, from: String?) { super<NavigationProvider>.goToMiniPromotionList(context, from) }

    override fun goToMiniPromotionsPoster(context: Context, id: String, from: String?) { super<NavigationProvider>.goToMiniPromotionsPoster(context, id, from) }

    override fun goToMotionWebView(activity: BaseActivity, title: String, url: String, noHistory: Boolean, enableJs: Boolean) { super<NavigationProvider>.goToMotionWebView(activity, title, url, noHistory, enableJs) }

    override fun goToMsr(activity: BaseActivity, goto: MsrActivity.GOTO) { super<NavigationProvider>.goToMsr(activity, goto) }

    override fun goToMsrCupAnim(activity: Context) { super<NavigationProvider>.goToMsrCupAnim(activity) }

    override fun goToMsrLanding(activity: BaseActivity, goto: MsrLandingActivity.GOTO) { super<NavigationProvider>.goToMsrLanding(activity, goto) }


    /**
     * Runs after ApplyOrderId has copied body.data.id into mOrderId, so the id check fails only
     * when the response carries no id. The timer is cleared before the check. The payment provider
     * in the response, not mPayment, selects the branch. A provider other than the three handled,
     * or a meta status other than 100, returns without starting payment.
     */
    internal fun onOrderCreatedSync(body: OmsCreateOrderSyncResponseBody) {
        mTimerDisposables.clear()
        val id = body.data.id
        val method = body.data.paymentProvider
        if (id !is String || mOrderId !is String || id != mOrderId) {
            return
        }

        val paytype = method
        val gson = Gson()
        val callback = object : IFmCallback() {
            // For these three error codes the order is cancelled without waiting for the result
            // and the sheet closes. Any other code hides every panel and shows the generic
            // transaction error.
            override fun onFmPayFail(errorMsg: FmErrorMsg) {
                when (errorMsg.errCode) {
                    "2004", "3004", "6001" -> {
                        if (mOrderId is String) {
                            // The cancel call is fire-and-forget: both its result and any error
                            // are ignored, and because it is held in disposables, a dismissal
                            // clears it.
                            disposables.add(
                                omsApiService.cancelOrder(
                                    ApiUtil.getOmsCancelOrderRequestBody(
                                        mOrderId!!, DeviceInfoUtil.getDeviceInfo(app)
                                    )
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ }, { })
                            )
                        }
                        // The state-loss variant lets the sheet close even if the pay callback
                        // arrives after the activity has saved its state.
                        dismissAllowingStateLoss()
                    }
                    else -> {
                        hideAllSheets()
                        mTextError.text = getText(R.string.trans_error_wrong_transaction)
                        UiUtil.animateView(mLinearError, View.VISIBLE, 1f, 200)
                    }
                }
            }

            // Tells the server the payment finished and starts polling for the final status; if
            // mOrderId is null, nothing happens and the sheet stays on the brewing panel.
            override fun onFmPaySuccess(response: FmPayResponse) {
                mOrderId?.let {
                    disposables.add(
                        omsApiService.notifyPaid(ApiUtil.getOmsNotifyPaidRequestBody(it))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { })
                    )
                    startOrderDetailJob(it)
                }
            }
        }
        when (paytype) {
            "WEPAY" -> {
                // The whole meta object is serialised back to JSON as the payment payload; for
                // example, a meta with statusCode 100 passes and is paid with an empty second
                // argument.
                val data = gson.toJson(body.meta)
                if (body.meta.statusCode != 100L) {
                    return
                }
                with(FmPaymentManager(mActivity as Activity)) {
                    doPay(data, "", callback)
                }
            }
            "ALIPAY", "UNIONPAY" -> {
                // Same as WEPAY, except that the second argument to doPay is "00".
                if (body.meta.statusCode == 100L) {
                    with(FmPaymentManager(mActivity as Activity)) {
                        doPay(gson.toJson(body.meta), "00", callback)
                    }
                }
            }
        }
    }

    /**
     * Kept only to satisfy the interface; it stops the timeout timer and nothing else.
     */
    @Deprecated("Using onOrderCreatedSync instead")
    override fun onOrderCreated(msg: JsonObject) {
        mTimerDisposables.clear()
    }

    /**
     * Unlike the other status handlers, this one does not compare the message's order id with
     * mOrderId. The 0 passed to animateView equals View.VISIBLE.
     */
    override fun onOrderRejected(msg: JsonObject) {
        mTimerDisposables.clear()
        hideAllSheets()
        UiUtil.animateView(mLinearReject, 0, 1.0f, 10)
    }


    /**
     * Hides every panel, including the amount screen and the payment chooser; each caller then
     * shows exactly one. The action pill is left untouched.
     */
    internal fun hideAllSheets() {
        mLinearError.visibility = View.GONE
        mLinearRefundFailure.visibility = View.GONE
        mLinearRefundSuccess.visibility = View.GONE
        mLinearReject.visibility = View.GONE
        mLinearTimeout.visibility = View.GONE
        mLinearBrewing.visibility = View.GONE
        mConstraintSelect.visibility = View.GONE
        mLinearChoosePayment.visibility = View.GONE
    }

    /**
     * A review message causes no change: the brewing panel and the timer stay as they are.
     */
    override fun onOrderReview(msg: JsonObject) {

    }

    /**
     * The timer is cleared before the id check, so a message for another order also stops the
     * timeout. Unlike onUpdateOrderDetail, any status other than 2 is routed to failure; for
     * example, status 7 goes to onReloadPaidFailure, where no panel matches.
     */
    override fun onOrderVerified(msg: JsonObject) {
        mTimerDisposables.clear()

        val data = msg["data"].asJsonObject
        val orderId = data["id"].asString
        if(mOrderId is String && orderId == mOrderId) {
            val status = data["status"].asInt
            mOrderStatus = status
            if(status == 2) {
                onReloadPaidSuccess(data)
            } else {
                onReloadPaidFailure(status, data)
            }
        }
    }

    /**
     * Dismisses the sheet first, then opens the success dialog on the activity's fragment manager
     * so that it outlives this sheet. findCard(mId!!)!! throws if the card cannot be found; the
     * balance shown is the one stored on the card when this runs.
     */
    override fun onReloadPaidSuccess(data: JsonObject) {
        super<OrderEventHandler>.onReloadPaidSuccess(data)
        mHidable = false
        mTimerDisposables.clear()
        this.dismissAllowingStateLoss()

        val model = vm.findCard(mId!!)!!
        showOrderDetailsDialog(data, model)
    }

    private fun showOrderDetailsDialog(data: JsonObject, card: SvcModel) {
        // Success can be reported both by pushes and by verification, so the tag check prevents a
        // second success dialog when one is already registered.
        val fragment = mActivity.supportFragmentManager.findFragmentByTag(TAG_ORDER_RELOAD_SUCCESS)
        if(fragment !is OrderReloadSuccessDialogFragment) {
            // id, cardNum, completeTime and totalAmount are read without a null check and throw if
            // absent; the other strings fall back to "". A missing or unknown payment provider is
            // labelled as the WEPAY string, and currency stays nullable.
            val order = WechatPayOrderModel(
                    id = data["id"].asString,
                    cardNum = data["cardNum"].asString,
                    createdAt = data["createdAt"]?.asString ?: "",
                    createdBy = data["createdBy"]?.asString ?: "",
                    completeTime = data["completeTime"].asString,
                    paymentProvider = mActivity.getString(when(data["paymentProvider"]?.asString){
                                "WEPAY" -> R.string.Wechat_Pay
                                "UNIONPAY" -> R.string.UnionPay
                                "ALIPAY" -> R.string.AliPay
                                else -> R.string.Wechat_Pay
                        }),
                    prepayId = data["prepayId"]?.asString ?: "",
                    starbucksId = data["starbucksId"]?.asString ?: "",
                    type = data["type"]?.asString ?: "",
                    sku = data["sku"]?.asString ?: "",
                    status = data["status"]?.asString ?: "",
                    totalAmount = data["totalAmount"].asDouble,
                    ticketNum = data["ticketNum"]?.asString ?: "",
                    authCode = data["authCode"]?.asString ?: "",
          currency = data["currency"]?.asString
            )

            sendGaEvent(GaEnum.svc_reload_successful)

            val dialogFragment = OrderReloadSuccessDialogFragment.newInstance(order, card.balance, mWhereCode)
            mActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .add(dialogFragment, TAG_ORDER_RELOAD_SUCCESS)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Every failure status sends the GA event. Status 3 shows the generic transaction error, 4 and
     * 5 show the refund-success panel, and 6 shows the refund-failure panel with text built from
     * mOrderId. Any other status changes no panel, so the brewing view stays.
     */
    override fun onReloadPaidFailure(status: Int, data: JsonObject) {
        super<OrderEventHandler>.onReloadPaidFailure(status, data)

        sendGaEvent(GaEnum.svc_reload_failed)

        when(status) {
            3 -> {
                hideAllSheets()
                mTextError.text = getText(R.string.trans_error_wrong_transaction)
                UiUtil.animateView(mLinearError, 0, 1.0f, 200)
            }
            4, 5 -> {
                hideAllSheets()
                UiUtil.animateView(mLinearRefundSuccess, 0, 1.0f, 200)
            }
            6 -> {
                hideAllSheets()
                // OrderUtil builds the text from the activity and mOrderId, which may be null at
                // this point.
                mTextRefundFailure.text = OrderUtil.getTimeoutRefundFailureText(mActivity, mOrderId)
                UiUtil.animateView(mLinearRefundFailure, 0, 1.0f, 200)
            }
            else -> {
            }
        }
    }

    /**
     * With no preset amount, the default stock position is clamped to the last entry; for example,
     * default index 4 with only 3 affordable stocks selects index 2. A preset amount in whole yuan
     * selects the stock whose amount divided by 100 matches; if none matches, the adapter's
     * initial selection stays.
     */
    private fun initAmountsSpinner() {
        val adapter = SpinnerAdapters.buildSimpleAdapter(mActivity, mActivity.getString(R.string.Reload_amount), this.buildAmountsList())
        // Keeps the adapter's empty-until-selected mode off.
        adapter.setEmptyUntilSelected(false)
        mSpinnerAmounts.adapter = adapter
        if(mAmount == 0) {
            mSpinnerAmounts.setSelection(if(mDefaultStockPosition < adapter.count) mDefaultStockPosition else adapter.count - 1)
        } else {
            // Indexes come from availableStocks(), the same list the adapter was built from, so
            // index i refers to the same stock in both. If several stocks match, the last match
            // wins.
            availableStocks().forEachIndexed { i, stock -> if(stock.amount / 100 == mAmount) {
                mSpinnerAmounts.setSelection(i)
            }}
        }
    }

    /**
     * Labels follow the order of availableStocks(); for example, an amount of 20000 becomes the
     * yuan prefix followed by "200". Integer division drops any remainder below 100.
     */
    private fun buildAmountsList(): List<String> {
        val res = availableStocks()
        return res.map { mActivity.getString(R.string.yuan_money) + (it.amount / 100).toString() }
    }

    /** The stocks the spinner offers, in its order. */
    private fun availableStocks() = mStocks.filter {
        // A stock stays in the list only if it would not push the balance past 1000; for example,
        // with a balance of 800.0, a 30000 stock gives 300 + 800 = 1100 and is dropped, while
        // 20000 gives exactly 1000 and is kept. With no card loaded the balance counts as 0.
        val amount = it.amount / 100.0
        amount + (vm.reloadCard?.balance ?: 0.0) <= 1000.0
    }

    /**
     * Must run before availableStocks is first used, because it sets vm.reloadCard. If the card is
     * missing, the balance and card text keep their layout defaults. The cover image is loaded
     * only when an SvcArtworkModel with a URL is found.
     */
    private fun initCardInfo() {
        vm.reloadCard = vm.findCard(mId!!)
        vm.reloadCard?.let {
            mBalanceTextView.text = CardUtil.getYuanBalanceWithText(mActivity, it)
            mCardInfoTextView.text = CardUtil.getMyCardText(mActivity, it)
        }
        val artwork = vm.findArtworkModel(mId, ArtworkEnv.Svc.HOME3X.code)
        if(artwork is SvcArtworkModel) {
            artwork.url?.let {
                mPicasso.load(it).into(mCardCover)
            }
        }
    }

    private fun initBinding() {
        // The radios cannot be tapped directly, so taps land on the row containers, whose handlers
        // keep exactly one radio checked and mPayment in step with it.
        mUnionPayRadioButton.isClickable = false
        mWeChatPayRadioButton.isClickable = false
        mAlipayRadioButton.isClickable = false

        disposables.add(RxView.clicks(mFeaturedPromotionTextView)
                .map { Unit }
                .subscribe {
                    // The featured config and its promotions are looked up when tapped, not when
                    // bound, so the promotion shown on screen and the one opened can differ if the
                    // time window has moved.
                    app.executor.findFeaturedPaymentConfig()?.let {
                        // Among promotions whose launch window contains the current time and that
                        // apply to "svc-reload", findLast takes the last in list order. With none,
                        // the tap does nothing.
                        it.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.run {
                            goToPromotionDetails(mActivity, id, PromotionDetailsActivity.FROM.PROMOTION)
                        }
                    }
                })
        // Each row handler sets mPayment and checks its own radio while unchecking the other two;
        // the performClick calls in the loop below also rely on these subscriptions being
        // registered first.
        disposables.add(RxView.clicks(mUnionPaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "UNIONPAY"
                    mUnionPayRadioButton.setChecked(true, true)
                    mWeChatPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)
                })
        disposables.add(RxView.clicks(mWeChatPaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "WEPAY"
                    mWeChatPayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mAlipayRadioButton.setChecked(false, true)
                })
        disposables.add(RxView.clicks(mAlipaySelection)
                .map { Unit }
                .subscribe {
                    mPayment = "ALIPAY"
                    mAlipayRadioButton.setChecked(true, true)
                    mUnionPayRadioButton.setChecked(false, true)
                    mWeChatPayRadioButton.setChecked(false, true)
                })

        // Every configured method is listed; enabled ones show their current reload promotion
        // and the last used method (or, if none, the featured one) is preselected.
        val layouts = ArrayList<View>()
        // The used method is re-read for each config. A config name is matched case-insensitively
        // by upper-casing it, and names other than the three handled are skipped.
        app.executor.findPaymentConfigs().forEach { config ->
            val usedPaymentMethod = AppPrefsUtil.getUsedPaymentMethod(app)
            when (config.name.uppercase()) {
                "WEPAY" -> {
                    layouts.add(mWeChatPaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mWechatPayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mWechatPayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mWechatPayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            // The featured text is set only when the featured config also has an
                            // active reload promotion.
                            if (config.featured) {
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        // A stored method preselects only its own row, even over a featured row;
                        // for example, a stored "ALIPAY" preselects Alipay although WEPAY is
                        // featured. With nothing stored, the featured row is preselected. If the
                        // stored method is disabled or absent, no row is clicked and mPayment
                        // stays "WEPAY".
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "WEPAY") {
                                mWeChatPaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mWeChatPaySelection.performClick()
                        }
                        // A disabled method's row is still added to the container but hidden.
                        mWeChatPaySelection.visibility = View.VISIBLE
                    } else {
                        mWeChatPaySelection.visibility = View.GONE
                    }
                }
                "ALIPAY" -> {
                    layouts.add(mAlipaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mAlipayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mAlipayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mAlipayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            if (config.featured) {
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "ALIPAY") {
                                mAlipaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mAlipaySelection.performClick()
                        }
                        mAlipaySelection.visibility = View.VISIBLE
                    } else {
                        mAlipaySelection.visibility = View.GONE
                    }
                }
                "UNIONPAY" -> {
                    layouts.add(mUnionPaySelection)
                    if (config.enabled) {
                        config.promotions.findLast { it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-reload") }?.let { promotion ->
                            mUnionPayPromotionTextView.text = if (app.isChinese) promotion.labelZH else promotion.labelEN
                            mUnionPayPromotionTextView.visibility = View.VISIBLE
                            disposables.add(RxView.clicks(mUnionPayPromotionTextView)
                                    .map { Unit }
                                    .subscribe {
                                        goToPromotionDetails(mActivity, promotion.id, PromotionDetailsActivity.FROM.PROMOTION)
                                    })
                            if (config.featured) {
                                mFeaturedPromotionTextView.text = if (app.isChinese) config.promotionZH else config.promotionEN
                            }
                        }
                        if (usedPaymentMethod.isNotBlank()) {
                            if (usedPaymentMethod == "UNIONPAY") {
                                mUnionPaySelection.performClick()
                            }
                        } else if (config.featured) {
                            mUnionPaySelection.performClick()
                        }
                        mUnionPaySelection.visibility = View.VISIBLE
                    } else {
                        mUnionPaySelection.visibility = View.GONE
                    }
                }
            }
        }
        // Rows are re-added in the order of the configs, so the chooser lists them in that order,
        // and a method with no config is not in the container at all.
        mLinearChoosePayment.removeAllViews()
        layouts.forEach {
            mLinearChoosePayment.addView(it)
        }

        // The refund-failure, reject and timeout texts behave the same way: a tap hands off to
        // OrderUtil.callCCC and closes the sheet.
        disposables.add(RxView.clicks(mTextRefundFailure).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })
        disposables.add(RxView.clicks(mTextReject).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })
        disposables.add(RxView.clicks(mTextTimeout).map { Unit }.subscribe {
            OrderUtil.callCCC(mActivity)
            dismiss()
        })

        // While the chooser is shown, close acts as back. The amount screen slides back to 0 and
        // the chooser slides right by the amount screen's width, and the icon, title and pill text
        // are restored. Otherwise the button closes the sheet.
        disposables.add(RxView.clicks(mButtonClose).map { Unit }.subscribe {
            val w = mConstraintSelect.width.toFloat()
            if (mChoosingPayment) {
                mConstraintSelect.animate().setDuration(200).translationX(0f)
                mLinearChoosePayment.animate().setDuration(200).translationX(w)

                mChoosingPayment = false

                mButtonClose.setImageResource(R.drawable.ic_close_dark)
                mTitleTextView.text = ""
                mFrap.text = mActivity.getString(R.string.payment_method_pay)
            } else {
                if (vm.reloadCard?.isGold() == true) {
                    sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap on close CTA")
                }

                dismiss()
            }
        })

        // A tap on the touch-outside view closes the sheet and then plays the sound.
        disposables.add(RxView.clicks(mOutSideView).map { Unit }.subscribe {
            dismiss()
            SoundUtil.playSound(7)
        })

        mSpinnerAmounts.setSpinnerClickListener(object : SBSpinner.SpinnerClickListener {
            override fun onSpinnerClick() {
                SoundUtil.playSound(0)
                // From the first tap on, later selections also play the selection sound.
                mUserInteracted = true
            }
        })

        // RxBinding's itemSelections emits the current position on subscription, so selectedStock
        // is set as soon as binding runs. A negative position means nothing is selected and is
        // skipped. The position indexes a fresh availableStocks() list, which matches the adapter
        // only while the card balance is unchanged.
        disposables.add(RxAdapterView.itemSelections(mSpinnerAmounts).subscribe {
            d(it.toString())
            if (it >= 0) {
                vm.selectedStock = availableStocks()[it]
            }
            if (mUserInteracted) {
                SoundUtil.playSound(0)
            }
            if (vm.reloadCard?.isGold() == true) {
                sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Select reload amount", vm.selectedStock?.amount?.toLong())
            }

            sendGaEvent("SVC", "Payment", "Reload popup - Select reload amount", vm.selectedStock?.amount?.toLong())
        })

        // All pill taps go to InitBinding13; a disabled pill, such as before gold terms are
        // accepted, does not deliver them.
        disposables.add(RxView.clicks(mFrap).map { Unit }.subscribe(InitBinding13()))
    }

    /**
     * Ticks fire at 0, 3, 6 … 42 seconds with indexes 0–14, each handled by
     * OrderDetailPollConsumer with the same prebuilt request body. An error or completion clears
     * mDisposables, ending the poll, and a repeat call adds a second poll beside the first.
     */
    private fun startOrderDetailJob(id: String) {
        val jsonBody = ApiUtil.getOmsOrderDetailsRequestBody(id)
        d("order id $id")
        // Poll the order details every 3 seconds, at most 15 times
        mDisposables.add(
            Observable.intervalRange(
                0,
                15,
                0,
                3,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    OrderDetailPollConsumer(this, id, jsonBody),
                    Consumer {
                        mDisposables.clear()
                    },
                    Action { mDisposables.clear() }
                )
        )
    }

    /**
     * Each terms text is wholly clickable; setting LinkMovementMethod is what lets the
     * ClickableSpan receive taps. The first link also sends a GA event. Both links open a web view
     * whose language follows the app setting.
     */
    private fun initSpannable(){
        val termsText = SpannableString(mActivity.getString(R.string.sur_s13_0))
        val termsClickableSpan1 : ClickableSpan = object : ClickableSpan(){
            override fun onClick(p0: View?) {
                sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap to view terms")
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.Terms_of_Use), when(app.isChinese()){
                    true -> "https://www.coffee-shop.example/mobile-view/cn/help/terms/rewards"
                    else -> "https://www.coffee-shop.example/mobile-view/en/help/terms/rewards"
                })
            }

            // Draws the link underlined, fake-bold and in the apron green color instead of the
            // default link look.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        termsText.setSpan(termsClickableSpan1, 0, termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTermsTextView.text = termsText
        mTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        val specialTerms = SpannableString(mActivity.getString(R.string.sur_s14_0))
        val specialTermsClickableSpan1 : ClickableSpan = object : ClickableSpan(){
            override fun onClick(p0: View?) {
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.term_svcConditions_title), when(app.isChinese()){
                    true -> "https://www.coffee-shop.example/mobile-view/cn/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card"
                    else -> "https://www.coffee-shop.example/mobile-view/en/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card"
                })
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        specialTerms.setSpan(specialTermsClickableSpan1, 0, specialTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpecialTermsTextView.text = specialTerms
        mSpecialTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        val agreeTerms = SpannableString(mActivity.getString(R.string.sur_s17_0))
        val agreeTermsBoldSpan = StyleSpan(Typeface.BOLD)
        // The bold part sits at a different position in each language
        when(app.isChinese()){
            // The hard-coded character ranges must fit inside the string resource for each
            // language; a shorter string makes setSpan throw IndexOutOfBoundsException.
            true -> agreeTerms.setSpan(agreeTermsBoldSpan, 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else -> agreeTerms.setSpan(agreeTermsBoldSpan, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mAgreeTermsTextView.text = agreeTerms
    }

    /**
     * Ticks are ignored; only completion of the timer, through TimerAction, has an effect.
     */
    object TimerTick : Consumer<Long>
    {
        override fun accept(s: Long?) {
        }
    }

    /**
     * Timer errors are swallowed, so a failed timer never shows the timeout panel.
     */
    object TimerError : Consumer<Throwable>
    {
        override fun accept(err: Throwable?) {
        }
    }

    // Calls cb on the main thread once the timer completes.
    private fun getTimer(cb: () -> Unit) = Observable
            .interval(90, TimeUnit.SECONDS, Schedulers.io())
            .take(30)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TimerTick, TimerError, TimerAction(cb))

    /**
     * The pill handler works in two stages set by mChoosingPayment: the first tap opens the
     * payment chooser, and the second submits the order. The fragment property gives the nested
     * callback classes access to the outer sheet.
     */
    private inner class InitBinding13 : Consumer<Unit>
    {
        val fragment: OrderReloadBottomSheetDialogFragment
            get() = this@OrderReloadBottomSheetDialogFragment

        override fun accept(it: Unit?) {
            SoundUtil.playSound(9)
            if (!mChoosingPayment) {
                sendGaScreenName("SVC - Reload payment method")
                // The amount screen slides left by its own width while the chooser starts one
                // width to the right and slides to 0; for example, with width 1080, the positions
                // move from 0 / 1080 to -1080 / 0.
                val screenWidth = mConstraintSelect!!.width.toFloat()
                mConstraintSelect!!.animate()
                        .setDuration(200)
                        .translationX(screenWidth*-1.0F)
                mLinearChoosePayment!!.visibility = View.VISIBLE
                mLinearChoosePayment!!.translationX = screenWidth
                mLinearChoosePayment!!
                        .animate()
                        .setDuration(200)
                        .translationX(0.0f)
                mChoosingPayment = true
                mButtonClose!!.setImageResource(R.drawable.ic_vec_appbar_back)
                mTitleTextView!!.text = mActivity.getString(R.string.choose_payment)
                // selectedStock!! throws if nothing is selected; an amount of 20000 shows as "200"
                // in the reload-to-card text.
                mFrap!!.setText(mActivity.getString(R.string.T_reload_to_card, (vm.selectedStock!!.amount / 100).toString()))

                sendGaEvent("SVC", "Payment", "Reload popup - Tap on Proceed to Pay CTA", vm.selectedStock?.amount?.toLong())
            }
            else {
                when (mPayment) {
                    "WEPAY" -> {
                        // Only WEPAY is checked before ordering. When the app is missing or cannot
                        // pay, the dialog is shown and the method returns with mChoosingPayment
                        // still true, so a later tap retries.
                        if (FmPaymentManager.wxAppInstalled() && FmPaymentManager.wxAppSupportAPI()) {
                            sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with WeChat Pay")
                        }
                        else {
                            showInstallWeChatDialog(FmPaymentManager.wxAppInstalled())
                            return
                        }
                    }
                    "UNIONPAY" -> {
                        sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with UnionPay")
                    }
                    "ALIPAY" -> {
                        sendGaEvent("SVC", "Payment", "Reload payment method - Confirm payment with Alipay")
                    }
                }
                // Storing the method here is what makes initBinding preselect it the next time the
                // sheet opens.
                AppPrefsUtil.setUsedPaymentMethod(app, mPayment)
                mChoosingPayment = false
                mButtonClose!!.setImageResource(R.drawable.ic_close_dark)
                mTitleTextView!!.text = ""
                sendGaScreenName("SVC - Card reload processing")
                if (vm.reloadCard?.isGold() == true) {
                    sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap on Proceed to Pay CTA", vm.selectedStock?.amount?.toLong())
                }
                val card = vm.reloadCard
                // With no card, nothing further happens: the chooser stays visible, the title is
                // cleared, and mChoosingPayment is already false.
                if (card != null) {
                    hideAllSheets()
                    // An indeterminate WaveDrawable of the logo animates in the brewing panel
                    // while the order is processed.
                    val HRightBitmapImage = WaveDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_fresh_new_logo))
                    mImageBrewing!!.setImageDrawable(HRightBitmapImage)
                    HRightBitmapImage.isIndeterminate = true
                    mLinearBrewing!!.visibility = View.VISIBLE
                    // The pill is disabled and hidden, so it cannot create a second order while
                    // this one is pending.
                    mFrap!!.disable()
                    mFrap!!.visibility = View.INVISIBLE
                    mOrderStatus = 0
                    mTimerDisposables.clear()
                    // If no status callback clears it first, this timer shows the timeout panel
                    // when it completes.
                    mTimerDisposables.add(getTimer(ShowTimeoutLayout(this)))

                    // The order carries the card id, the stock amount and sku, the "svc-reload"
                    // type, device info, and the method chosen in mPayment.
                    val body = ApiUtil.getOmsReloadCreateOrderRequestBody(
                        card.id,
                            vm.selectedStock!!.amount,
                        "svc-reload",
                            vm.selectedStock!!.sku,
                        DeviceInfoUtil.getDeviceInfo(app),
                            mPayment
                    )

                    // A failed HTTP response or an empty body becomes an error in the mapper,
                    // which ShowErrorLayout handles; otherwise ApplyOrderId continues on the main
                    // thread. A dismissal clears disposables and so drops the pending result.
                    disposables.add(
                            omsApiService.createOrder(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(ResponseBodyMapper(this))
                                    .subscribe(
                                            ApplyOrderId(this),
                                            ShowErrorLayout(this)
                                    )
                    )
                }
            }
        }
    }

    /**
     * Runs as the timer's completion on the main thread and replaces every panel with the timeout
     * panel.
     */
    private class ShowTimeoutLayout(private val binding: InitBinding13) : () -> Unit {
        override fun invoke() {
            binding.fragment.hideAllSheets()
            binding.fragment.mLinearTimeout!!.visibility = View.VISIBLE
        }
    }

    private class ResponseBodyMapper(private val binding: InitBinding13) : Function<Response<OmsCreateOrderSyncResponseBody>, OmsCreateOrderSyncResponseBody> {
        /**
         * Only a successful response with a body passes through; for example, an HTTP 500, or a
         * 200 with no body, throws "create_order_fail".
         */
        override fun apply(res: Response<OmsCreateOrderSyncResponseBody>): OmsCreateOrderSyncResponseBody {
            if (res.isSuccessful)  {
                val body = res.body()
                if (body != null) return body
            }
            throw Exception("create_order_fail")
        }
    }

    private class ApplyOrderId(private val binding: InitBinding13) : Consumer<OmsCreateOrderSyncResponseBody> {
        override fun accept(responseBody: OmsCreateOrderSyncResponseBody) {
            // mOrderId must be set before onOrderCreatedSync runs, because that method and every
            // later status callback compare against it.
            binding.fragment.mOrderId = responseBody.data?.id

            binding.fragment.onOrderCreatedSync(
                    responseBody
            )
        }
    }

    private class ShowErrorLayout(private val binding: InitBinding13) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Stopping the timer keeps the timeout panel from later covering the error.
            binding.fragment.mTimerDisposables.clear()
            binding.fragment.hideAllSheets()
            UiUtil.animateView(binding.fragment.mLinearError!!, View.VISIBLE, 1F, 200)
        }
    }

    /**
     * Each invoke returns a new container, so each lazy property that uses one of these objects
     * gets its own CompositeDisposable.
     */
    object DisposablesInit : () -> CompositeDisposable
    {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

    object TimerDisposablesInit : () -> CompositeDisposable
    {
        override fun invoke(): CompositeDisposable {
            return CompositeDisposable()
        }
    }

    // Opens the bottom sheet fully expanded.
    object OnShowSheet : DialogInterface.OnShowListener
    {
        override fun onShow(dialog: DialogInterface?) {
            // The cast assumes a BottomSheetDialog, and the !! below throws if the sheet container
            // is not found.
            val d = dialog as BottomSheetDialog

            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    object OnFmPayFailCancel : Consumer<Response<OmsCancelOrderResponseBody>> {
        override fun accept(response: Response<OmsCancelOrderResponseBody>?) {
        }
    }

    private class ToPromotionDetails(
            private val configModel: PromotionConfigModel,
            private val paymentConfig: PaymentConfigModel?,
            private val methods: List<*>,
            private val fragment: OrderReloadBottomSheetDialogFragment)
        : Consumer<Unit> {
        /**
         * Only configModel's id is read here; the sheet opens promotion details for it.
         */
        override fun accept(t: Unit?) {
            fragment.goToPromotionDetails(fragment.mActivity, configModel.id, PromotionDetailsActivity.FROM.PROMOTION)
        }
    }

    // Where the reload sheet was opened from; its code is passed in the arguments.
    enum class WHERE(val code: Int) {
        /**
         * These codes are what newInstance stores under "whereCode"; mWhereCode passes the raw int
         * on to the success dialog.
         */
        HOME(0),
        CARDS(1),
        LIBRA(2),
        ELSE(3),
        // Opened from the gift-card QR screen's reload link.
        QR(4),
    }

    companion object {
        /**
         * TAG_ORDER_RELOAD_SUCCESS is what showOrderDetailsDialog checks to avoid stacking a
         * second success dialog; KEY_RELOAD_ORDER_ID names the saved order id.
         */
        const val TAG = "TAG_ORDER_RELOAD"
        const val TAG_ORDER_RELOAD_SUCCESS: String = "TAG_ORDER_RELOAD_SUCCESS"
        const val KEY_RELOAD_ORDER_ID = "reload_order_id"

        /**
         * amount is in whole yuan, matched against each stock amount divided by 100; 0 means the
         * sheet preselects the default stock.
         */
        fun newInstance(id: String, where: WHERE = WHERE.ELSE, amount: Int = 0) =
                OrderReloadBottomSheetDialogFragment().apply {
                    arguments = Bundle().also {
                        it.putString("id", id)
                        it.putInt("amount", amount)
                        it.putInt("whereCode", where.code)
                    }
                }
    }
}
