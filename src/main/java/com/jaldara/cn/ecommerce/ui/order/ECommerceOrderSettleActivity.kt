package com.jaldara.cn.ecommerce.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.ecommerce.util2.DeviceInfo2
import app.ecommerce.bag.adapter.CartManager
import app.ecommerce.databinding.ScrollContentBinding
import app.ecommerce.order.adapter.CouponSelectionListener
import app.ecommerce.order.adapter.OrderProductAdapter3
import app.ecommerce.util.formatYuan
import app.pay.dialog.AppAlertDialog
import app.payment.error.PaymentException
import app.payment.passcode.PayMethodViewModel.PayListener
import app.progressoverlay.ProgressOverlay
import app.util3.PayChannelMapper
import app.util3.onNoDoubleClick
import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseActivity
import com.jaldara.cn.ecommerce.common.model.Coupon
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayOrderResponse
import com.jaldara.cn.ecommerce.common.model.ECommercePayProductBody
import com.jaldara.cn.ecommerce.common.model.ECommercePayRequest
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceSettlementBody
import com.jaldara.cn.ecommerce.ui.coupon.ECommerceOrderCouponBottomSheetDialogFragment
import com.jaldara.cn.services.address.model.CustomerAddress
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.PrePayOrder
import com.jaldara.cn.services.payment.ui.fragment.PayMethodFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Delivery order confirmation screen, opened by ECommerceNavigator.gotoCheckoutGoods with
 * "TYPE_SETTLE_SOURCE" and, for a single product bought at once, "TYPE_SETTLE_DATA" (an
 * ECommercePayRequest) and "TYPE_SETTLE_IS_STAR_REDEEM_COMMODITY". It loads the settlement
 * through ECommerceOrderSettleViewModel: the product straight to pay when one was passed, the
 * bag's selection otherwise. The pay bar submits the order (SubmitOrderAction), pays through
 * PayMethodFragment (PayCallbackHandler) and polls the order while payment is pending.
 */
class ECommerceOrderSettleActivity : BaseActivity(), PayListener, CouponSelectionListener, AnalyticsContext,
    GeneratedComponentManagerHolder {
    override val commonProperty: CommonProperty = CommonProperty("EC_MOD_ORDER_CONFIRM")

    // Its view models come from the activity component's view-model factory (the DI map).
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    lateinit var binding: ScrollContentBinding

    val settleViewModel: ECommerceOrderSettleViewModel by viewModels()
    private val detailViewModel: ECommerceOrderDetailViewModel by viewModels()

    lateinit var couponFragment: ECommerceOrderCouponBottomSheetDialogFragment
    lateinit var paymethodFragment: PayMethodFragment

    /** Source of the settlement ("TYPE_READY_PAY", "TYPE_CUSTOMIZATION", ...; empty for the bag). */
    val type: String
        get() = intent.getStringExtra("TYPE_SETTLE_SOURCE").orEmpty()

    /** Whether the product bought is a star-redeem commodity (false when none was passed). */
    val isStarRedeemCommodity: Boolean
        get() = StarRedeemFlagReader(this).invoke()

    /** Coupon applied to the settlement; "" until the first settlement, null once cleared. */
    var couponCode: String? = ""
    var selectedCoupon: Coupon? = null
    var selectedPayMethod: PayMethodItem.PayMethod? = null

    /** The delivery address the order goes to; addressId is the one passed to the address picker. */
    var customerAddress: CustomerAddress = CustomerAddress()
    var addressId: String = ""

    /** Star points the redeem sheet shows, from the last settlement. */
    var redeemStarPointsSubTotal: String = ""

    /** Set after a pay success or failure; while set, the pay bar replays payOrderResponse. */
    var isLoading = false
    var payOrderResponse: ECommercePayOrderResponse? = null
    private var settlement: ECommercePayResponse? = null
    private var pollingRound = 0L
    private var requestEvent: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.layout_order_settle)
        binding.lifecycleOwner = this
        binding.ivBack.setOnClickListener { FinishAction(this).invoke() }
        binding.layoutAddress.onNoDoubleClick { PayConfirmAction(this).invoke() }
        binding.checkBar.tvPay.onNoDoubleClick { SubmitOrderAction(this).invoke() }
        binding.layoutError.findViewById<View>(R.id.retry_button_placeholder)
            ?.setOnClickListener { ContinueAction(this).invoke() }
        binding.goodsInfo.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.goodsInfo.rvGoods.adapter = OrderProductAdapter3(binding.goodsInfo.rvGoods, context = this)
        initObserver()
        settleViewModel.getAddress()
        reloadSettlement(settleViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        requestEvent?.dispose()
    }

    private fun initObserver() {
        settleViewModel.loading.observe(this) {
            if (it) ProgressOverlay.showProgressOverlay(this) else ProgressOverlay.dismissProgressOverlay(this)
        }
        settleViewModel.addresses.observe(this) { addresses ->
            // The primary address is preselected, else the first one; none leaves the "add" prompt.
            val address = addresses?.firstOrNull { it.isPrimary == "Y" } ?: addresses?.firstOrNull()
            showAddress(address)
        }
        settleViewModel.payResponse.observe(this) { showSettlement(it) }
        settleViewModel.errorInfo.observe(this) { (code, message) ->
            AppAlertDialog(this, RefundDialogConfigurer(message, code, this))
        }
        settleViewModel.payOrderResponse.observe(this) {
            payOrderResponse = it
            CartManager.isForceRefresh = true
            reStartPay(it)
        }
        detailViewModel.orderDetail.observe(this) { handleOrderDetail(it) }
    }

    /** Loads the settlement again, e.g. after the address or the coupons changed. */
    fun reloadSettlement(viewModel: ECommerceOrderSettleViewModel) {
        binding.layoutError.visibility = View.GONE
        val request = intent.getParcelableExtra<ECommercePayRequest>("TYPE_SETTLE_DATA")
        if (request != null) {
            viewModel.readyToPayOrder(
                ECommercePayProductBody(
                    payProducts = listOfNotNull(request.product),
                    comboItems = request.comboItems
                ),
                isStarRedeemCommodity
            )
        } else if (type == "TYPE_CUSTOMIZATION") {
            viewModel.settleCartForCustomize(ECommerceSettlementBody())
        } else {
            viewModel.settleCart(ECommerceSettlementBody())
        }
    }

    private fun showAddress(address: CustomerAddress?) {
        binding.layoutAddress.findViewById<View>(R.id.cl_noaddress)?.visibility =
            if (address == null) View.VISIBLE else View.GONE
        if (address != null) {
            customerAddress = address
            addressId = address.addressId
            binding.titleText.text = address.fullAddress
            binding.subtitleText.text = "${address.getEmailFullName(false)} ${address.phone.orEmpty()}"
        }
    }

    /** Shows the goods, the totals and the coupons of a settlement and sets up the payment methods. */
    private fun showSettlement(response: ECommercePayResponse?) {
        settlement = response
        redeemStarPointsSubTotal = response?.redeemStarPointsSubTotal.orEmpty()
        val items = response?.items?.filterNotNull().orEmpty()
        GoodsListUpdater(this, items, binding.goodsInfo).invoke()
        binding.goodsInfo.tvCheck.onNoDoubleClick { GoodsListUpdater(this, items, binding.goodsInfo).invoke() }
        binding.checkBar.tvMoney.text = (response?.subTotal ?: 0).formatYuan()
        binding.checkBar.tvTotalProduct.text = (response?.totalQty ?: 0).toString()
        showCoupons(response)
        binding.checkBar.layoutRead.findViewById<View>(R.id.tv_read)?.onNoDoubleClick {
            ClauseLinkOpener(response, this).invoke()
        }
        if (response?.settlementCode != null && response.settlementCode != "0" && !response.settlementInfo.isNullOrEmpty()) {
            AppAlertDialog(this, RefundDialogConfigurer(response.settlementInfo, response.settlementCode.toIntOrNull() ?: 0, this))
        }
        if (!isStarRedeemCommodity) {
            paymethodFragment = PayMethodFragment.createFromConfig(
                PaymentStoreConfig(
                    appId = response?.appId.orEmpty(),
                    partnerId = response?.partnerId ?: 0,
                    storeId = ""
                ),
                response?.subTotal ?: 0,
                response?.svcAmount ?: 0,
                this
            )
            // The charge button tops up a stored-value card for this order flow, as in the bag's pay sheet.
            binding.checkBar.tvCharge.onNoDoubleClick { PayMethodSelectAction(this).invoke() }
            supportFragmentManager.beginTransaction().replace(R.id.payment_fragment, paymethodFragment).commit()
        }
    }

    private fun showCoupons(response: ECommercePayResponse?) {
        val coupons = ArrayList<ECommerceOrderCoupon>(response?.allCoupons?.filterNotNull().orEmpty())
        binding.clGoods.findViewById<AppCompatTextView>(R.id.tv_coupon_size)?.text = coupons.size.toString()
        binding.clGoods.onNoDoubleClick {
            // Once an order is submitted the coupons can no longer change.
            if (payOrderResponse != null) return@onNoDoubleClick
            if (coupons.isEmpty()) CouponDialogEmpty(this).invoke() else CouponDialogWithList(response, this, coupons).invoke()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 200 carries the address picker's result (PayConfirmAction opens it).
        if (requestCode == 200 && resultCode == RESULT_OK) {
            data?.getParcelableExtra<CustomerAddress>("address_data")?.let { showAddress(it) }
        }
    }

    override fun onCouponSelected(couponsItem: Coupon) {
        selectedCoupon = couponsItem
        couponCode = couponsItem.couponCode
        reloadSettlement(settleViewModel)
    }

    /** Submits the order with the chosen address, coupon and payment method. */
    fun submitPay() {
        val response = settlement
        val body = ECommercePayBody(
            userName = customerAddress.getEmailFullName(true),
            phoneNum = customerAddress.phone,
            address = ECommerceAddress(
                province = customerAddress.province,
                city = customerAddress.city,
                district = customerAddress.district,
                receivedAddress = customerAddress.fullAddress,
                phoneNum = customerAddress.phone,
                userName = customerAddress.getEmailFullName(true),
                longitude = customerAddress.longitude,
                latitude = customerAddress.latitude,
                addressId = customerAddress.addressId
            ),
            cartCode = response?.cartCode,
            coupons = selectedCoupon?.let { listOf(it) },
            itemNos = response?.items?.mapNotNull { it?.itemNo },
            desLongitude = customerAddress.longitude,
            desDimension = customerAddress.latitude,
            userDevice = DeviceInfo2.createUserDevice(MainApplication.getInstance()),
            paymentMethod = selectedPayMethod?.code?.let { PayChannelMapper.channelCodeOf(it) }
        )
        settleViewModel.payOrder(body, isStarRedeemCommodity)
    }

    /** Pays a submitted order, or replays the last one once a pay attempt was made. */
    fun reStartPay(response: ECommercePayOrderResponse?) {
        val order = response ?: return
        if (isStarRedeemCommodity) {
            // Star orders are paid with stars at submission.
            gotoOrderDetail(this, order.orderCode.orEmpty())
            finish()
            return
        }
        val prePayOrder = PrePayOrder(
            order.appId.orEmpty(),
            order.partnerId ?: 0,
            order.prePaidCode.orEmpty(),
            order.stationId ?: "-1",
            order.storeId.orEmpty()
        )
        paymethodFragment.startPay(prePayOrder, PayCallbackHandler(this, order, order))
    }

    /** Queries the order every 2 seconds, 7 times at most, until its payment is done. */
    fun startOrderPolling(orderCode: String) {
        ProgressOverlay.showProgressOverlay(this)
        pollingRound = 0L
        requestEvent = Observable.intervalRange(0L, 7L, 0L, 2L, TimeUnit.SECONDS)
            .subscribe {
                detailViewModel.loadOrderDetail(ECommerceOrderDetailBody(orderCode), false)
            }
    }

    private fun handleOrderDetail(order: ECommerceOrder?) {
        if (order?.paymentStatus == "2") {
            requestEvent?.dispose()
            ProgressOverlay.dismissProgressOverlay(this)
            gotoOrderDetail(this, order.orderCode.orEmpty())
            finish()
        } else if (++pollingRound >= 7) {
            ProgressOverlay.dismissProgressOverlay(this)
            AppAlertDialog(this, UnknownErrorDialogConfig(this, order))
        }
    }

    fun showMessage(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onSvcSelectionChanged(selectedPayMethods: List<PayMethodItem.PayMethod>, svcModels: List<SvcModel>?) {
        // With no selection the previous payment method stays.
        selectedPayMethods.firstOrNull()?.let { selectedPayMethod = it }
    }

    override fun onSuccess() {
        binding.checkBar.tvPay.isEnabled = true
    }

    override fun onError(e: Exception) {
        binding.checkBar.tvPay.isEnabled = false
    }
}
