/*
 * Shows a bottom sheet that pays for an existing order by its code. On attach it asks the
 * activity-scoped pay view model to continue payment. When the pay order arrives it builds a child
 * PayMethodFragment from the response and the stored-value amount. The pay button sends a
 * PrePayOrder built from the same response to that fragment. A cancelled payment starts polling
 * the order detail; a succeeded status closes the sheet and navigates, while a still-unpaid final
 * poll shows an alert. Stored-value selection changes from the child fragment switch between the
 * pay and charge buttons and the split-amount row.
 */
package com.jaldara.cn.ecommerce.ui.bag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatYuan
import app.ecommerce.util.loadImage
import app.sdk.common.ecommerce.data.cache.EcommerceCache
import app.ecommerce.databinding.ButtonLayoutBinding as LayoutPaymentMethodBinding
import app.giftcard.recharge.BusinessType
import app.payment.passcode.PayMethodViewModel
import app.payment.error.PaymentException
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.util2.setVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailViewModel
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt
import app.account.profile.PriceFormatter
import java.util.concurrent.TimeUnit

/**
 * Order type, code, amount and screen type are held as constructor properties; amount is in the
 * same minor units that the stored-value sums below are converted to.
 */
@AndroidEntryPoint
class PayBottomSheetDialogFragment(private val orderType: String, private val code: String,
                                   private val amount: Int, private val type: String, source: String) : BottomSheetDialogFragment(), PayMethodViewModel.PayListener, AnalyticsContext, ECommerceNavigator, ProgressOverlay {
    private lateinit var binding: LayoutPaymentMethodBinding
    /**
     * Polling subscription from startPolling; it is disposed on payment success, after the final
     * poll, and in onDestroy.
     */
    private var timerDisposable: Disposable? = null
    private val payViewModel by activityViewModels<ECommercePayViewModel>()
    private val orderDetailViewModel by viewModels<ECommerceOrderDetailViewModel>()
    /**
     * Index of the latest interval emission, from 0 to 6; onOrderStatusChanged treats 6 as the
     * last poll.
     */
    private var tick = 0L

    // 支付方式选择
    private var selectedPayMethod: PayMethodItem.PayMethod? = null
    /**
     * Assigned only in initPayMethodFragment, so the pay click checks isInitialized before using
     * it.
     */
    private lateinit var payMethodFragment: PayMethodFragment
    /**
     * Null until payOrder emits; until then every field read from it falls back to "" or 0.
     */
    private var payOrderResponse: ECommercePayOrderResponse? = null

    companion object {
        /**
         * source defaults to "TYPE_DELIVERY" when callers omit it.
         */
        fun newInstance(orderType: String, code: String, amount: Int, type: String, source: String = "TYPE_DELIVERY"): PayBottomSheetDialogFragment {
            return PayBottomSheetDialogFragment(orderType, code, amount, type, source)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to type)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Payment is requested before the observers are attached; LiveData still hands its latest
        // value to the observer added in initObserver.
        payViewModel.continuePay(code)
        initView()
        initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_payment_method, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun initView() {
        binding.ivClose.onNoDoubleClick{
            dismiss()
        }
        // Appends the formatted amount to the button's layout text, so the label reads as that
        // text followed by the price.
        binding.tvPay.text = "${binding.tvPay.text}${amount.formatYuan()}"
        binding.tvPay.onNoDoubleClick{

            // Built at click time, so a click before the pay order loads sends empty strings and a
            // zero partner id.
            val prePayOrder = PrePayOrder(
                appId = payOrderResponse?.appId ?: "",
                partnerId = payOrderResponse?.partnerId ?: 0,
                preOrderId = payOrderResponse?.prePaidCode ?: "",
                stationId = payOrderResponse?.stationId ?: "",
                storeId = payOrderResponse?.storeId ?: "",
            )
            // Without a loaded pay order there is no child fragment, and the click does nothing.
            if (::payMethodFragment.isInitialized) payMethodFragment.startPay(prePayOrder = prePayOrder, callback = object : PayMethodFragment.PaymentCallback {
                override fun onSuccess() {
                }

                // A cancel does not close the sheet; the order status from polling decides the
                // outcome.
                override fun onCancel() {
                    startPolling(code)
                }

                // Codes 508, 203 and 223 show the server's own message, 600 and 606 show local
                // strings, and any other code shows the generic error. The toast appears only
                // while the sheet is added and has an activity.
                override fun onResult(exception: PaymentException) {
                    if (isAdded) {
                        activity?.let { nonNullActivity ->
                            val message = when (exception.code) {
                                "508" -> exception.message
                                "203" -> exception.message
                                "223" -> exception.message
                                "600" -> nonNullActivity.resources.getString(R.string.e_commerce_coupon_overdue)
                                "606" -> nonNullActivity.resources.getString(R.string.e_commerce_order_overtime)
                                else -> nonNullActivity.resources.getString(R.string.e_commerce_unknown_error)
                            }
                            Toast.makeText(nonNullActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            })
        }
    }

    /**
     * Runs on every payOrder emission, so a later emission replaces both the child fragment in
     * payment_fragment and this field.
     */
    private fun initPayMethodFragment(svcBalance: Int) {
        val paymentStoreConfig = PaymentStoreConfig(
            appId = payOrderResponse?.appId ?: "",
            partnerId = payOrderResponse?.partnerId ?: 0
        )
        payMethodFragment = PayMethodFragment.createFromConfig(paymentStoreConfig, amount, svcBalance, this)
        childFragmentManager.beginTransaction().also {
            it.replace(R.id.payment_fragment, payMethodFragment)
        }.commit()
    }

    /**
     * Observers are bound to this fragment's lifecycle, so they stop when the sheet is destroyed.
     */
    private fun initObserver() {
        payViewModel.let { viewModel ->
            viewModel.payOrder.observe(this, ::onPayOrderLoaded)
        }
        orderDetailViewModel.let { viewModel ->
            viewModel.orderDetail.observe(this, ::onOrderStatusChanged)
        }
    }

    /**
     * A null response gives a stored-value amount of 0.
     */
    private fun onPayOrderLoaded(payOrder: ECommercePayOrderResponse?) {
        payOrderResponse = payOrder
        val svcAmount = payOrderResponse?.svcAmount ?: 0
        initPayMethodFragment(svcAmount)
    }

    /**
     * Non-success results before the last poll are ignored, so polling continues until success or
     * tick 6.
     */
    private fun onOrderStatusChanged(order: ECommerceOrder?) {
        if (order?.paymentStatus == "PAYMENT_SUCCEED") {
            try {
                // Overlay errors are swallowed so that the success path always continues.
                dismissProgressOverlay(this)
            } catch (ignore: Exception) {
            }
            // Publishes success through the shared cart cache so that observers outside this sheet
            // can react.
            EcommerceCache.CartSelection.paymentSucceedLive().value = true
            ECommerceTracker.trackPaymentSuccess(order?.orderCode, isUseCoupon = "", payMethod = selectedPayMethod?.title, isRepayment = true, prodType = orderType)
            // Polling stops before navigation so that no further detail loads fire.
            timerDisposable?.dispose()
            // The sheet is dismissed and an order detail screen on top is finished before moving
            // to the order status screen.
            dismissAndFinishOrderDetail()
            gotoOrderStatus(requireActivity() as AppCompatActivity, order?.orderCode.orEmpty(), 11)
        } else if (tick == 6L) {
            // The last poll still reports no successful payment
            try {
                dismissProgressOverlay(this)
            } catch (ignore: Exception) {
            }
            timerDisposable?.dispose()
            // The alert's only button opens the order detail and finishes the host activity.
            activity?.let { parentActivity ->
                AppAlertDialog(parentActivity) {
                    titleRes = R.string.e_commerce_unknown_error
                    positiveRes = R.string.e_commerce_got_it
                    onPositiveClick = {
                        gotoOrderDetail(parentActivity, order?.orderCode.orEmpty())
                        parentActivity.finish()
                    }
                }
            }
        }
    }

    /**
     * intervalRange(0, 7, 0, 2, SECONDS) emits 0 through 6 at 0, 2, 4 and up to 12 seconds. Each
     * emission is moved onto the UI thread, because RxJava's interval runs on a background
     * scheduler by default.
     */
    fun startPolling(orderCode: String) {
        try {
            showProgressOverlay(this)
        } catch (ignore: Exception) {

        }
        // Query the order detail every 2 seconds, 7 times in total
        timerDisposable = Observable.intervalRange(0, 7, 0, 2, TimeUnit.SECONDS)
                .subscribe {
                    activity?.runOnUiThread {
                        orderDetailViewModel.loadOrderDetail(
                            ECommerceOrderDetailBody(orderCode)
                        )
                        tick = it
                    }
                }
    }

    /**
     * Disposing here stops timer ticks from reaching a destroyed fragment.
     */
    override fun onDestroy() {
        timerDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * The tracker's current activity is finished only when it is an ECommerceOrderDetailActivity.
     */
    private fun dismissAndFinishOrderDetail() {
        dismiss()
        val currentActivity = ECommerceEntry.getInstance().app.activityTracker.currentActivity
        if (currentActivity is ECommerceOrderDetailActivity) {
            val paymentResult = ECommerceEntry.getInstance().app.activityTracker.currentActivity
            paymentResult?.finish()
        }
    }

    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
    }

    @SuppressLint("SetTextI18n")
    override fun onSvcSelectionChanged(payMethods: List<PayMethodItem.PayMethod>, svcBalance: List<SvcModel>?) {
        payMethods?.let { selectedPayMethods ->
            if (selectedPayMethods.isNotEmpty()) {
                selectedPayMethod = selectedPayMethods[0]
            }
        }
        var svcPayMethod: PayMethodItem.SvcPayMethod? = null
        var thirdPartyPayMethod: PayMethodItem.ThirdAppPayMethod? = null
        payMethodFragment.payMethods.forEach {
            if (it.isSvc) {
                svcPayMethod = it as? PayMethodItem.SvcPayMethod
            } else {
                thirdPartyPayMethod = it as PayMethodItem.ThirdAppPayMethod
            }
        }
        val hasSvcPayMethod = payMethodFragment.payMethods.any { it.isSvc }
        val hasThirdPartyMethod = payMethodFragment.payMethods.any { !it.isSvc }
        // Balances are multiplied by 100 and rounded to whole units. For example, 12.5 becomes
        // 1250 and can then be compared with amount.
        val svcSum = payMethodFragment.svcSelectCardList.sumOf { (it.balance * 100).roundToInt() }

        // Example: stored-value only, cards of 12.5 and 3.0 give 1250 + 300 = 1550; with amount
        // 2000 the charge button replaces the pay button. Tapping charge sets the EC_MOD business
        // type on the child fragment.
        if (hasSvcPayMethod && !hasThirdPartyMethod && svcSum < amount) {
            binding.tvCharge.let{
                it.setVisible(true)
                it.text = it.resources.getText(R.string.e_commerce_charge_money)
                it.onNoDoubleClick {
                    payMethodFragment.setBusinessType(BusinessType.EC_MOD.type)
                }
            }
            binding.tvPay.setVisible(false)
        } else {
            binding.tvCharge.setVisible(false)
            binding.tvPay.setVisible(true)
        }

        // With more than one method, the row shows the stored-value deduction and the remaining
        // pay amount, both divided by 100 for display, and the pay label drops its price.
        if (payMethodFragment.payMethods.size > 1) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.svcIcon.loadImage(svcPayMethod?.svcIcon?.value)
            binding.labelText.text = PriceFormatter.formatPrice(payMethodFragment.svcDeductAmount / 100.0, requireContext())
            thirdPartyPayMethod?.let {
                it.iconDrawable?.let {
                    binding.chevronIcon.setImageResource(it)
                }
            }
            binding.actionText.text = PriceFormatter.formatPrice(payMethodFragment.payAmount / 100.0, requireContext())
            binding.tvPay.text = resources.getText(R.string.e_commerce_pay_instant).toString()
        } else {
            binding.tvPay.text = "${resources.getText(R.string.e_commerce_pay_instant).toString()}${amount.formatYuan()}"
            // INVISIBLE rather than GONE, so the hidden row keeps its space in the layout.
            binding.contentLayout.visibility = View.INVISIBLE
        }
    }
}
