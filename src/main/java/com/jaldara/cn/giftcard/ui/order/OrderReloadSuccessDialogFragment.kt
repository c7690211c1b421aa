/*
 * Shows the receipt for a successful gift-card recharge and hands the card number back when it
 * closes. newInstance stores the paid order and balance in the arguments and keeps the confirm
 * callback. onCreateDialog inflates the layout, attaches swipe-to-dismiss and logs a success
 * event. Each onResume binds the button, fills the text views from the order, requests the card
 * detail for the view model and sizes the window. Every dismissal path ends in maybeShowRating.
 */
package com.jaldara.cn.giftcard.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.shared.base.common.config.AppRuntime
import app.util2.toDoubleOrZero
import app.util3.ApiRequestFactory
import app.util3.dp
import app.delivery.nav.DeliveryNavigator
import app.giftcard.navigation.GiftCardCache
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.download.GiftCardTextFormatter
import app.ui.common.SwipeDismissHelper
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.PayOrderModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * 充值成功页面
 */
@AndroidEntryPoint
@SuppressLint("RxSubscribeOnError")
class OrderReloadSuccessDialogFragment :
    Hilt_OrderReloadSuccessDialogFragment(), SwipeDismissHelper.DismissListener, AnalyticsContext {
    companion object Factory {
        fun newInstance(
            order: PayOrderModel,
            balance: Double,
            reloadSuccessCallback: (cardNo: String) -> Unit
        ): OrderReloadSuccessDialogFragment {
            val dialog = OrderReloadSuccessDialogFragment()
            val args = Bundle()
            args.putParcelable("order", order)
            args.putDouble("balance", balance)
            dialog.arguments = args
            dialog.reloadSuccessCallback = reloadSuccessCallback
            return dialog
        }
    }

    init {
        AppRuntime.getInstance().prepare()
    }

    /**
     * The cast fails when arguments is null, so instances must be built through newInstance.
     */
    private val mArgs by lazy { arguments as Bundle }
    val orderModel by lazy { mArgs.getParcelable<PayOrderModel>("order") }
    private val viewModel by viewModels<OrderReloadViewModel>()

    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    private val mActivity by lazy { requireActivity() }

    /**
     * These lookups read the dialog's content view, so they are first used in onResume, after
     * onCreateDialog has set it; a lookup made while dialog is null would cache null for good.
     */
    private val cardNumberContent by lazy {
        dialog?.findViewById<TextView>(R.id.text_card_number_content)
    }
    private val refNumberContent by lazy {
        dialog?.findViewById<TextView>(R.id.text_ref_number_content)
    }
    private val paymentContent by lazy {
        dialog?.findViewById<TextView>(R.id.text_payment_content)
    }
    private val timeContent by lazy {
        dialog?.findViewById<TextView>(R.id.text_time_content)
    }
    private val totalView by lazy {
        dialog?.findViewById<TextView>(R.id.text_total)
    }

    private val frapButton by lazy {
        dialog?.findViewById<AppCompatButton>(R.id.frap)
    }

    /**
     * Passes this as the DismissListener, so a finished swipe calls onDismiss below.
     */
    private val touchListener = SwipeDismissHelper(this)

    // 确认回调
    private var reloadSuccessCallback: (cardNo: String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogView = View.inflate(context, R.layout.dialog_reload_success, null)
        dialog.setContentView(dialogView)
        dialog.window?.decorView?.setOnTouchListener(touchListener.touchListener)

        // Logs an empty order_id when the order is missing from the arguments.
        trackEvent(
            "SVCRechargeSuccess",
            mapOf(
                "referer_screen_name" to "SVCDetailPage",
                "order_id" to (orderModel?.id ?: ""),
            )
        )

        return dialog
    }

    override fun onResume() {
        super.onResume()

        initBinding()

        cardNumberContent?.text =
            GiftCardTextFormatter.formatCardNumberGroups(orderModel?.cardNum ?: "")
        refNumberContent?.text = orderModel?.id ?: ""
        paymentContent?.text = orderModel?.getPaymentMethod(mActivity)
        timeContent?.text = orderModel?.completeTime
        // totalAmount is divided by 100 and then trimmed, e.g. "10000" becomes 10000.0, then
        // 100.0, then 1E+2 after stripping, and prints as "100"; "12550" prints as "125.5".
        totalView?.text = "${
            app.getString(R.string.yuan_money)
        }${BigDecimal(orderModel?.totalAmount.toDoubleOrZero().toString()).divide(BigDecimal.valueOf(100.toLong())).stripTrailingZeros().toPlainString()}"

        // Runs on every resume, so each return to the dialog sends a new request.
        fetchGiftCardDetail()

        adjustDialogWidth()
    }

    /**
     * Swipe dismissal goes through the state-loss variant, which also triggers the rating check.
     */
    override fun onDismiss() {
        dismissAllowingStateLoss()
    }

    override fun dismiss() {
        super.dismiss()
        maybeShowRating()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        maybeShowRating()
    }

    // 弹起评价弹窗
    private fun maybeShowRating() {

        // The flag is set before the navigator lookup, so a missing navigator still counts as
        // shown and the popup is not retried.
        if (!GiftCardCache.hasShownRatingPopup) {
            GiftCardCache.hasShownRatingPopup = true
            val navigator: DeliveryNavigator? =
                ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService")
            navigator?.showRatingPopup(mActivity)
        }
    }

    private fun adjustDialogWidth() {
        val displayMetrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // With 40.dp equal to 120 px, a 1080-px-wide screen gives a 960-px dialog; the height
        // follows the content.
        val dialogWidth = displayMetrics.widthPixels - 40.dp
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initBinding() {
        // Dismisses first, which may show the rating popup, then passes the card number, or an
        // empty string if the order is missing, to the callback.
        frapButton?.setOnClickListener {
            dismissAllowingStateLoss()
            reloadSuccessCallback(orderModel?.cardNum ?: "")
        }
    }

    /**
     * Only a successful response with a non-null body and data reaches the view model; failures
     * are dropped, so the dialog keeps the order's own values.
     */
    private fun fetchGiftCardDetail() {
        disposables.add(
            bFFApiService
                .getSvcCardDetail(ApiRequestFactory.idJsonBody(orderModel?.cardNum ?: ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val data = body.data
                            if (data != null) {
                                viewModel.updateWithDatum(data)
                            }
                        }
                    }
                }, { throwable ->
                    // ignore this error
                })
        )
    }

}
