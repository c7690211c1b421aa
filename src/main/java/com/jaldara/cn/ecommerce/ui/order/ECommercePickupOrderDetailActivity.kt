/*
 * Shows the detail screen for one pickup order, named by the ORDER_ID extra, and keeps it current.
 * onCreate reads the extras and registers observers. onResume, the retry button and two Rx timers
 * then ask the detail ViewModel to reload. Each order it emits goes through showPickupOrder and
 * bindOrderStatus, which rebuild every section and the status-specific bottom bar. The two
 * Disposable fields hold a one-second payment countdown and a periodic refresh; later orders
 * replace or stop them, and onDestroy disposes both. When launched from the settle source, binding
 * also queries pre-orders, and a result spanning several stores opens a split-payment sheet.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.base.util.isEllipsized
import app.util2.setVisible
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.ecommerce.databinding.RefundContentBinding as LayoutPickupOrderDetailBinding
import app.ecommerce.navigation.ECommerceNavigation
import app.ecommerce.order.adapter.ECommerceOrderDetailFeeAdapter
import app.ecommerce.order.adapter.PickupOrderProductAdapter as ECommercePickupOrderDetailAdapter
import app.ecommerce.util2.CountdownFormatter
import app.ecommerce.util2.ECommerceTracker
import app.ecommerce.util2.launchMiniProgram
import com.bumptech.glide.Glide
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePickupPreOrder
import com.jaldara.cn.ecommerce.common.model.ECommercePreOrderRes
import com.jaldara.cn.ecommerce.common.model.ECommerceRePayBody
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundEntryListResponse
import com.jaldara.cn.ecommerce.ui.bag.PickupPayBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.bag.SeparatePayOrderBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupCancelOrderBottomSheetDialogFragment
import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Hilt entry point that acts as its own progress-overlay host and analytics context, so its
 * helpers can pass this.
 */
@NBSInstrumented
@AndroidEntryPoint
class ECommercePickupOrderDetailActivity : Hilt_ECommercePickupOrderDetailActivity(), ProgressOverlay,
        AnalyticsContext {

    /**
     * Page identifier for analytics; the same literal is passed to the payment tracker and the pay
     * sheet below.
     */
    override val commonProperty: CommonProperty = CommonProperty("EC_MOP_ORDER_DETAIL")

    /**
     * Set only from the TYPE_SETTLE_SOURCE extra; only the value TYPE_SETTLE_ORDER changes
     * behaviour, by making bindOrderStatus call queryPreOrder.
     */
    private var settleSource: String? = null
    /**
     * Null means no refresh timer is running; showPickupOrder relies on that null check to start
     * at most one.
     */
    private var refreshDisposable: Disposable? = null
    private val orderListViewModel: ECommercePickupOrderListViewModel by viewModels()
    private val orderDetailViewModel: ECommercePickupOrderDetailViewModel by viewModels()
    /**
     * viewModels() with the default key looks ViewModels up by class, so this resolves to the same
     * instance as orderDetailViewModel.
     */
    private val settleViewModel: ECommercePickupOrderDetailViewModel by viewModels()

    /**
     * Holds the payment countdown subscription; replaced on each status-1 bind and disposed for
     * every other status.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Kept so the previous split-payment sheet can be dismissed before a new one is shown.
     */
    private var separatePayFragment: SeparatePayOrderBottomSheetDialogFragment? = null

    private lateinit var binding: LayoutPickupOrderDetailBinding

    /** 倒计时更新 */
    private fun updateCountdown(remaining: Ref.LongRef, order: ECommercePickupOrder, statusTv: TextView, it: Long) {
        // Time left after this tick. Example: countDownTime 90000 at tick 3 gives 90000 - 3000 =
        // 87000 ms.
        remaining.element = (order.countDownTime?.toLong() ?: 0L) - (1000 * it)

        // intervalRange emits on RxJava's computation scheduler, so the UI update is posted to the
        // view's thread.
        statusTv.post { tickCountdown(remaining, statusTv) }
    }

    private fun showCancelOrderSheet(cancelOrder: String, state: Int) {
        // Passes the current order code, the action type and the numeric state to the cancel
        // sheet.
        ECommercePickupCancelOrderBottomSheetDialogFragment.newInstance(orderDetailViewModel.orderCode, cancelOrder, state).show(supportFragmentManager,
                "pickup-cancel-fragment")
    }

    private fun tickCountdown(remaining: Ref.LongRef, tvPaymentCountdown: TextView) {
        when {
            // The last tick is the first at or past zero; it triggers a silent reload (loading
            // flag false) and hides the label.
            remaining.element <= 0L -> {
                orderDetailViewModel.getPickupOrderDetail(orderDetailViewModel.orderCode, false)
                tvPaymentCountdown.visibility = View.INVISIBLE
            }
            else -> tvPaymentCountdown.text = CountdownFormatter.formatCloseCountdown(remaining.element)
        }
    }

    /** 定时刷新订单详情 */
    private fun onCountdownTick(it: Long?) {
        // Fired by the periodic refresh timer. It uses the same false flag as the countdown's
        // final tick, and the reloaded order comes back through the pickupOrder observer.
        orderDetailViewModel.getPickupOrderDetail(orderDetailViewModel.orderCode, false)
    }

    private fun openStoreDetailOf(item: ECommercePickupOrder?) {
        // An empty store id is passed when the order or its receive info is missing.
        gotoStoreDetail(this, item?.receiveInfo?.storeId ?: "")
    }

    private fun showSeparatePayDialog(it: ECommercePreOrderRes?) {
        var storeOrderList: List<ECommercePickupPreOrder>? = null
        if (it != null) {
            storeOrderList = it.storeList
        }

        // Only multi-store pre-orders open the sheet. Example: one store in storeList does
        // nothing; two stores show it.
        if (!storeOrderList.isNullOrEmpty() && storeOrderList?.size ?: 0 > 1) {
            // Dismisses any earlier sheet first, since repeated binds can query pre-orders again.
            separatePayFragment?.dismiss()

            separatePayFragment = SeparatePayOrderBottomSheetDialogFragment.newInstance(storeOrderList, this)
            separatePayFragment?.show(supportFragmentManager, "separate-pay-fragment")
        }
    }

    private fun onLoadingStateChanged(showLoading: Boolean?) {
        // Null counts as false, so it hides the overlay.
        if (showLoading == true)
            showProgressOverlay(this)
        else
            dismissProgressOverlay(this)
    }

    private fun onRequestLoadingChanged(showLoading: Boolean?) {
        if (showLoading == true)
            showProgressOverlay(this)
        else
            dismissProgressOverlay(this)
    }

    private fun showRefundEntries(it: ECommerceRefundEntryListResponse) {
        showRefundRequest(supportFragmentManager, it)
    }

    private fun showErrorState(it: String?) {
        // Swaps the whole content for the error layout; the next successful order reverses this in
        // showPickupOrder.
        binding.layoutRequestError.visibility = View.VISIBLE
        binding.rootLayout.visibility = View.GONE
    }

    private fun showPickupOrder(it: ECommercePickupOrder?) {

        // Undoes the error state set by showErrorState.
        binding.layoutRequestError.visibility = View.GONE
        binding.rootLayout.visibility = View.VISIBLE
        binding.tvOrderStatus.text = it?.statusName ?: ""
        if (it?.statusInfo != null) {
            binding.tvClose.text = it.statusInfo
            // Clears any earlier icon, because views are reused across refreshes and a warning
            // from a previous bind would otherwise stay.
            binding.tvClose.setCompoundDrawables(null, null, null, null)

            // Only status 5 with fulfilment status 103 gets the warning icon before the status
            // info.
            if (it.status == 5 && it.fulfilmentStatus == 103) {
                val drawable = binding.tvClose.resources.getDrawable(R.drawable.refund_warning)
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its intrinsic size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                binding.tvClose.setCompoundDrawables(drawable, null, null, null)
            }

            binding.tvClose.visibility = View.VISIBLE
        } else {
            binding.tvClose.setVisible(false)
        }
        // Runs after tvClose is filled so that, for status 1, the countdown text or the INVISIBLE
        // state overrides it.
        bindOrderStatus(it)

        binding.layoutAddress.setVisible(false)
        // Opens the store detail for the order this block was bound with.
        binding.layoutPickupStoreInfo.root.onNoDoubleClick {
            openStoreDetailOf(it)
        }

        binding.layoutPickupStoreInfo.clId.onNoDoubleClick {}

        // The group chat card needs both a non-empty title and the show flag.
        if (!it?.groupChatDetailInfo?.title.isNullOrEmpty() && it?.showGroupChatDetail == true) {
            binding.groupDetail.setVisible(true)

            findViewById<AppCompatTextView>(R.id.tv_group_title).text = it?.groupChatDetailInfo?.title
            var content = ""
            // Joins the lines with semicolons, without a trailing one. Example: ["a", "b", "c"]
            // becomes "a;b;c".
            it?.groupChatDetailInfo?.textArray?.forEachIndexed { index, s ->
                content += (s + if (index != (it?.groupChatDetailInfo?.textArray?.size ?: 0) - 1) ";" else "")
            }
            findViewById<AppCompatTextView>(R.id.tv_content).text = content
            Glide.with(findViewById<AppCompatImageView>(R.id.iv_bear).context).load(it?.groupChatDetailInfo?.imageUrl)
                    .placeholder(R.drawable.ic_bear).error(R.drawable.ic_bear)
                    .into(findViewById<AppCompatImageView>(R.id.iv_bear))

            val btnJoin = findViewById<AppCompatTextView>(R.id.btn_join)
            it?.groupChatDetailInfo?.let { groupChatInfo ->
                btnJoin.text = it?.groupChatDetailInfo?.buttonInfo
                btnJoin.onNoDoubleClick {
                    // Tapping join opens the mini program described by the group chat info.
                    this.launchMiniProgram(groupChatInfo)
                }
            }
        } else {
            binding.groupDetail.setVisible(false)
        }
        with(binding.layoutPickupStoreInfo.footerLayout) {
            setVisible(true)
            findViewById<TextView>(R.id.tv_pick_title).setCompoundDrawables(null, null, null, null)
            findViewById<TextView>(R.id.tv_storename).text = it?.receiveInfo?.storeName
            findViewById<TextView>(R.id.tv_address).text = it?.receiveInfo?.storeAddress
            // Business info fills status, latest pickup time, image and text; without the flag the
            // whole business block is hidden.
            if (it?.showBusinessInfo == true) {
                findViewById<TextView>(R.id.store_status).text = it?.businessInfo?.storeStatusInfo?.toString() ?: ""
                findViewById<TextView>(R.id.store_time).text = it?.businessInfo?.latestPickupTimeInfo
                if (it?.businessInfo?.latestPickupTimeInfo.isNullOrEmpty()) {
                    // Hides the spacer when there is no latest pickup time, so no gap is left.
                    findViewById<View>(R.id.space).setVisible(false)
                }
                Glide.with(this@ECommercePickupOrderDetailActivity)
                        .load(it?.businessInfo?.businessImageUrl)
                        .into(findViewById<AppCompatImageView>(R.id.iv_store))
                val cs = findViewById<TextView>(R.id.tv_latest)
                cs.text = it?.businessInfo?.businessText
                findViewById<TextView>(R.id.tv_latest).setCompoundDrawables(null, null, null, null)
            } else {
                findViewById<ConstraintLayout>(R.id.layout_business).setVisible(false)
            }
        }

        with(binding.layoutGetEvidence.rootLayout) {
            setVisible(it?.showWithdrawalInfo ?: false)
            // Starts the refresh timer only if none is running and withdrawal info is shown. Each
            // reload re-enters this method, and the non-null field keeps a second timer from
            // starting.
            if (refreshDisposable == null && it?.showWithdrawalInfo == true) {
                val refreshTime = it.refreshTime ?: 30
                // Starts at 1, with an effectively endless count and no initial delay, so the
                // first reload fires at once. With refreshTime 15, reloads come at 0, 15, 30 s; a
                // missing refreshTime means every 30 s.
                refreshDisposable = Observable.intervalRange(1, Long.MAX_VALUE, 0, refreshTime.toLong(), TimeUnit.SECONDS).subscribe { onCountdownTick(it) }
            } else if (it?.showWithdrawalInfo == false && refreshDisposable != null && refreshDisposable?.isDisposed == false) {
                refreshDisposable?.dispose()
                refreshDisposable = null
            }

            Glide.with(this@ECommercePickupOrderDetailActivity).load(it?.withdrawalInfo?.pickupQrUrl)
                    .into(findViewById<AppCompatImageView>(R.id.tv_code))

            // The refresh hint shows only when pickupQrInfo is present.
            if (it?.withdrawalInfo?.pickupQrInfo != null) {
                findViewById<TextView>(R.id.tv_refresh).setVisible(true)
                findViewById<TextView>(R.id.tv_refresh).text = it.withdrawalInfo?.pickupQrInfo
            } else {
                findViewById<TextView>(R.id.tv_refresh).setVisible(false)
            }

            // Prefixes the localized take-number label to the order number text.
            findViewById<TextView>(R.id.tv_takecode).text = getString(R.string.e_commerce_takeno) + it?.withdrawalInfo?.orderNoInfo

        }

        with(binding.layoutOrderInfo) {

            // Copies whatever order id is currently displayed, not a value captured at bind time.
            findViewById<TextView>(R.id.tv_copy).onNoDoubleClick {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text =
                        findViewById<AppCompatTextView>(R.id.tv_orderid).text
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
            }
            if (it?.orderInfo != null) {
                findViewById<TextView>(R.id.tv_orderid).text = it.orderInfo?.orderCode
                // When payment type is not to be shown, both the value and its label are hidden.
                if (it.orderInfo?.showPaymentType == true) {
                    findViewById<TextView>(R.id.tv_paymethod).text = it.orderInfo?.paymentTypes
                            ?: ""
                } else {
                    findViewById<TextView>(R.id.tv_paymethod).setVisible(false)
                    findViewById<TextView>(R.id.tv_pay).setVisible(false)
                }
                findViewById<TextView>(R.id.tv_paytime).text = it.orderInfo?.createTime ?: ""

                // Star award row: each count is hidden when it is the string "0", and the whole
                // row is hidden when both are.
                if (it.orderInfo?.showStarTrialAward == true) {
                    this@ECommercePickupOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star).setVisible(true)
                    // String?.equals returns false for null, so a missing count keeps its views
                    // visible.
                    if (it.orderInfo?.baseStars.equals("0")) {
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_basecount).visibility = View.GONE
                        this@ECommercePickupOrderDetailActivity.findViewById<AppCompatImageView>(R.id.iv_base_star).visibility = View.GONE
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_base).visibility = View.GONE
                    } else {
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_basecount).text = it.orderInfo?.baseStars
                                ?: ""
                    }

                    if (it.orderInfo?.bonusStars.equals("0")) {
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_bonuscount).visibility = View.GONE
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_bonus).visibility = View.GONE
                        this@ECommercePickupOrderDetailActivity.findViewById<AppCompatImageView>(R.id.iv_bonus_star).visibility = View.GONE
                    } else {
                        // Bonus stars get a plus prefix. Example: "15" is shown as "+15".
                        this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_bonuscount).text = "+" + (it.orderInfo?.bonusStars
                                ?: "")
                    }

                    // Both counts "0" leaves nothing to show, so the row is hidden after the
                    // individual views.
                    if (it.orderInfo?.bonusStars.equals("0") && it.orderInfo?.baseStars.equals("0")) {
                        this@ECommercePickupOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star).setVisible(false)
                    }
                } else {
                    this@ECommercePickupOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star).setVisible(false)
                }

                if (it.orderInfo?.showOrderDescriptionInfo == true) {
                    this@ECommercePickupOrderDetailActivity.findViewById<TextView>(R.id.tv_desc).text = it.orderInfo?.orderDescriptionInfo

                } else {
                    // Without a description the cl_star container is hidden.
                    this@ECommercePickupOrderDetailActivity.findViewById<ConstraintLayout>(R.id.cl_star).setVisible(false)
                }

                if (it.orderInfo?.showRefundBarcodeUrl == true) {
                    // The refund barcode image is shown and loaded only when its flag is true.
                    findViewById<AppCompatImageView>(R.id.iv_code).setVisible(true)
                    Glide.with(this@ECommercePickupOrderDetailActivity).load(it.orderInfo?.refundBarcodeUrl)
                            .into(findViewById<AppCompatImageView>(R.id.iv_code))
                }
            }
        }

        binding.layoutGoodsInfo.setCount(26)
        val rvGoods = findViewById<RecyclerView>(R.id.rv_goods)
        // Long product lists are truncated when the check button is ellipsized. Example: 5
        // products with maxShowAmount 2 show 2 items, and the button swaps in all 5. maxShowAmount
        // falls back to 2.
        it?.products?.let { products ->
            if (products.size > (it?.maxShowAmount ?: 2) &&
                    binding.layoutGoodsInfo.tvCheck.isEllipsized()) {
                binding.layoutGoodsInfo.tvCheck.setVisible(true)
                binding.layoutGoodsInfo.tvCheck.setOnClickListener { view ->
                    (rvGoods.adapter as ECommercePickupOrderDetailAdapter).setData(products)
                    view.visibility = View.GONE
                }
                // The truncated adapter gets a subList view of the first maxShowAmount products.
                rvGoods.adapter = ECommercePickupOrderDetailAdapter(rvGoods, products.subList(0,
                        it?.maxShowAmount ?: 2), rvGoods.context, false)
            } else {
                binding.layoutGoodsInfo.tvCheck.setVisible(false)
                rvGoods.adapter = ECommercePickupOrderDetailAdapter(rvGoods, products,
                        rvGoods.context, false)
            }
        }

        val rvDetailFee = findViewById<RecyclerView>(R.id.rv_detail_fee)
        // The fee adapter receives the order's price list as is, including null.
        rvDetailFee.adapter = ECommerceOrderDetailFeeAdapter(it?.productPriceInfoList)
    }

    private fun bindOrderStatus(it: ECommercePickupOrder?) {
        // Any status other than 1, including a null order, stops the payment countdown.
        if (it?.status != 1) {
            countDownDisposable?.dispose()
        }
        when (it?.status) {
            1 -> {
                // 待付款
                if (settleSource == "TYPE_SETTLE_ORDER") {
                    // The pre-order result arrives through the preOrder observer and may open the
                    // split-payment sheet.
                    settleViewModel.queryPreOrder()
                }
                // Holder shared by every tick of this subscription; updateCountdown writes it and
                // tickCountdown reads it.
                val remaining = Ref.LongRef()
                // The countdown runs only for a positive countDownTime. Otherwise the close label
                // is hidden.
                if (it.countDownTime?.toInt() ?: 0 > 0) {
                    binding.tvClose.text = CountdownFormatter.formatCloseCountdown(it.countDownTime?.toLong() ?: 0L)
                    // One tick per second, rounded up. Example: 90000 ms gives 90 ticks, numbered 1
                    // to 90.
                    val time = ((it.countDownTime?.toLong() ?: 0L) + 999) / 1000
                    // Disposes a countdown left from an earlier bind, so a refresh never runs two
                    // timers on tvClose.
                    if (countDownDisposable != null && countDownDisposable?.isDisposed == false) {
                        countDownDisposable?.dispose()
                    }
                    // Tick 1 comes immediately and then one per second. Example: 90000 ms gives
                    // ticks 1 to 90 at 0 to 89 s, and tick 90 computes 0 and triggers the reload.
                    countDownDisposable = Observable.intervalRange(1, time, 0, 1, TimeUnit.SECONDS).subscribe { tick ->
                        updateCountdown(remaining, it, binding.tvClose, tick)
                    }

                } else {
                    binding.tvClose.visibility = View.INVISIBLE
                }
                val middleView = binding.layoutAddress.findViewById<ConstraintLayout>(R.id.layout_status)
                middleView.visibility = View.GONE

                binding.ivStatus.setBackgroundResource(R.drawable.order_detail_icon)

                val pickBottomBar = binding.layoutBar
                pickBottomBar.visibility = View.VISIBLE
                // The pay button is visible only when showPaymentFlag is true; its label falls
                // back to a localized default.
                val showPay = it.dropdownBoxInfo?.showPaymentFlag ?: false
                pickBottomBar.findViewById<TextView>(R.id.tv_right_pay).setVisible(showPay)
                pickBottomBar.findViewById<TextView>(R.id.tv_right_pay).text = it.dropdownBoxInfo?.paymentFlagInfo
                        ?: binding.layoutBar.resources.getString(R.string.e_commerce_to_pay)
                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                        .setBackgroundResource(R.drawable.bg_green_round_btn)
                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay).onNoDoubleClick {
                    // Records a tracking event for this order before the pay sheet opens.
                    ECommerceTracker.trackPaymentSuccess(it.orderCode, "", it.orderInfo?.paymentTypes, true,
                            "EC_MOP_ORDER_DETAIL", "EC_MOP")
                    // Builds the repay request from the order, using empty strings or 0 for
                    // missing fields.
                    PickupPayBottomSheetDialogFragment.create(ECommerceRePayBody(it.appId ?: "",
                            it.partnerId ?: 0, it.orderCode ?: "", it.totalPriceInt ?: 0,
                            it.receiveInfo?.storeId ?: ""), "EC_MOP_ORDER_DETAIL")
                            .show(supportFragmentManager, "pay-fragment")
                }

                pickBottomBar.findViewById<TextView>(R.id.tv_cancel)
                        .setVisible(it.dropdownBoxInfo?.showCancelOrderFlag ?: false)
                pickBottomBar.findViewById<TextView>(R.id.tv_cancel).text = it.dropdownBoxInfo?.cancelOrderInfo
                        ?: binding.layoutBar.resources.getString(R.string.e_commerce_cancel_order)
                binding.layoutBar.findViewById<TextView>(R.id.tv_cancel)
                        .setBackgroundResource(R.drawable.bg_greyline_round_btn)
                binding.layoutBar.findViewById<TextView>(R.id.tv_cancel).onNoDoubleClick {
                    // Status 1 opens the cancel sheet with TYPE_CANCEL and state 1.
                    showCancelOrderSheet("TYPE_CANCEL", 1)

                }
            }
            3 -> {
                binding.ivStatus.setBackgroundResource(R.drawable.ic_pickup_receivered)

                // For this status the bar is visible only when showDropdownBox is true.
                binding.layoutBar.setVisible(it.showDropdownBox ?: false)

                val tvCancel = binding.layoutBar.findViewById<TextView>(R.id.tv_cancel)
                tvCancel.setVisible(it.dropdownBoxInfo?.showCancelOrderFlag ?: false)
                // This status has no fallback label, so a null cancelOrderInfo leaves the button
                // text empty.
                tvCancel.text = it.dropdownBoxInfo?.cancelOrderInfo
                tvCancel.onNoDoubleClick {
                    // Statuses 3 and 4 pass TYPE_REFEUND, differing only in the state argument.
                    showCancelOrderSheet("TYPE_REFEUND", 3)
                }

                val tvRightPay = binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                tvRightPay.setVisible(false)
                if (settleSource == "TYPE_SETTLE_ORDER") {
                    settleViewModel.queryPreOrder()
                }
            }
            4 -> {
                binding.ivStatus.setBackgroundResource(R.drawable.ic_pickup_reserve)
                binding.layoutBar.setVisible(it.showDropdownBox ?: false)
                // The right button is reused here as a share button, shown only when
                // showOtherTakeFlag is true.
                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                        .setVisible(it.dropdownBoxInfo?.showOtherTakeFlag ?: false)

                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay).text = it.dropdownBoxInfo?.otherTakeInfo
                        ?: binding.layoutBar.resources.getString(R.string.e_commerce_other_take)

                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                        .setBackgroundResource(R.drawable.bg_greyline_round_btn)
                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                        .setTextColor(binding.layoutBar.resources.getColor(R.color.black))

                binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay).onNoDoubleClick {
                    // Shares the order's shareInfo through the list ViewModel.
                    orderListOrDetailShare(it)
                }

                val cancelTextView = binding.layoutBar.findViewById<TextView>(R.id.tv_cancel)
                cancelTextView.setVisible(it.dropdownBoxInfo?.showCancelOrderFlag
                        ?: false)
                cancelTextView.text = it.dropdownBoxInfo?.cancelOrderInfo
                        ?: binding.layoutBar.resources.getString(R.string.e_commerce_cancel_order)
                binding.layoutBar.findViewById<TextView>(R.id.tv_cancel)
                        .setBackgroundResource(R.drawable.bg_greyline_round_btn)
                binding.layoutBar.findViewById<TextView>(R.id.tv_cancel).onNoDoubleClick {
                    showCancelOrderSheet("TYPE_REFEUND", 4)
                }
                if (settleSource == "TYPE_SETTLE_ORDER") {
                    settleViewModel.queryPreOrder()
                }
            }
            5 -> {
                binding.ivStatus.setBackgroundResource(R.drawable.order_shipped)
                val take = binding.layoutGetEvidence.rootLayout.findViewById<AppCompatTextView>(R.id.tv_takecode)
                take.setTextColor(resources.getColor(R.color.black_12))


                // Reads the LiveData's current value rather than the parameter; when called from
                // the observer both are the same order.
                val temp = orderDetailViewModel.pickupOrder.value
                binding.layoutBar.setVisible(it.showDropdownBox ?: false)
                val tvRightPay = binding.layoutBar.findViewById<TextView>(R.id.tv_right_pay)
                tvRightPay.setVisible(false)

                val invoiceView = binding.layoutBar.findViewById<TextView>(R.id.tv_cancel)

                // The left button becomes the invoice button, labelled and shown from
                // dropdownBoxInfo.
                invoiceView.text = temp?.dropdownBoxInfo?.invoiceFlagInfo
                        ?: binding.layoutBar.resources.getString(R.string.e_commerce_invoice)
                invoiceView.setVisible(temp?.dropdownBoxInfo?.showInvoiceFlag
                        ?: false)

                binding.layoutBar.findViewById<TextView>(R.id.tv_cancel).setBackgroundResource(R.drawable.bg_greyline_round_btn)

                invoiceView.onNoDoubleClick {
                    // A single-entry invoice list; the channel falls back to "27" when the order
                    // has none.
                    val list = listOf(InvoiceOrderInfo(temp?.orderCode ?: "",
                            temp?.invoice?.invoiceChannel ?: "27", null, null))
                    // jumpWitchPage 1 opens invoice application and 2 opens the invoice detail by
                    // apply number; any other value does nothing.
                    when (temp?.dropdownBoxInfo?.jumpWitchPage) {
                        1 -> {
                            gotoInvoiceApply(this, list)
                        }
                        2 -> {
                            gotoInvoiceDetail(this, temp?.invoice?.invoiceApplyNo ?: "")
                        }
                    }
                }
                if (settleSource == "TYPE_SETTLE_ORDER") {
                    settleViewModel.queryPreOrder()
                }
            }
            6 -> {
                binding.ivStatus.setBackgroundResource(R.drawable.order_cancel)
                binding.layoutBar.setVisible(it.showDropdownBox ?: false)
                // Status 6 queries pre-orders only when fulfilment status is 0 and the screen came
                // from the settle source.
                if (it?.fulfilmentStatus == 0 && settleSource == "TYPE_SETTLE_ORDER") {
                    settleViewModel.queryPreOrder()
                }
            }
        }
    }

    private fun orderListOrDetailShare(it: ECommercePickupOrder) {
        // Delegates sharing to the list ViewModel's mini-program share.
        orderListViewModel.shareMiniProgram(it.shareInfo)
    }

    private fun initObserver() {
        // All observers use this activity as lifecycle owner, so they deliver only while it is
        // started.
        settleViewModel.preOrder.observe(this) {
            showSeparatePayDialog(it)
        }

        orderDetailViewModel.loadingState.observe(this) {
            onLoadingStateChanged(it)
        }

        // Both loading LiveData drive the same overlay, and whichever emits last decides whether
        // it is shown.
        orderDetailViewModel.loading.observe(this) {
            onRequestLoadingChanged(it)
        }

        orderDetailViewModel.refundEntries.observe(this) {
            showRefundEntries(it)
        }

        orderDetailViewModel.errorMessage.observe(this) {
            showErrorState(it)
        }

        // The order observer is registered last, after the loading, refund and error observers.
        observePickupOrder()
    }

    private fun observePickupOrder() {
        // Every emitted order, including each timer-triggered reload, rebuilds the whole screen.
        orderDetailViewModel.pickupOrder.observe(this) {
            showPickupOrder(it)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reports the key press to the instrumentation library before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    private fun initView() {
        binding.layoutAddress.findViewById<AppCompatTextView>(R.id.tv_address_title)
                .setTextAppearance(this, R.style.Udp_Widget_Text_Black_17Sp_AvenirBold)
        binding.layoutRequestError.findViewById<FloatingResizableActionPillCompact>(R.id.retry_button_placeholder)
                .onNoDoubleClick {
                    // Retry uses the one-argument overload, unlike the timer reloads, which pass
                    // false.
                    orderDetailViewModel.getPickupOrderDetail(orderDetailViewModel.orderCode)
                }

        binding.ivBack.onNoDoubleClick {
            finish()
        }

        binding.chatBot.onNoDoubleClick {
            // Opens the chat bot for the current order code; the callback reports its result as a
            // string.
            ECommerceNavigation.gotoChatBotRequest(this, ECommerceNavigation.MopType.ORDER.type, "",
                    orderDetailViewModel.orderCode) { result ->
                if (result == "failure") {
                    // A failure result builds an alert with a general error title.
                    AppAlertDialog(this) {
                        title = this@ECommercePickupOrderDetailActivity.resources.getString(R.string.err_general)
                        positiveRes = R.string.e_commerce_refund_confirm
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.name)
        // The tracing call comes before super.onCreate.
        super.onCreate(savedInstanceState)

        initWhiteStatusBar()
        // binding must be assigned before initView and the observers, which all read it.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_pickup_order_detail)
        binding.lifecycleOwner = this

        val orderId = intent.getStringExtra("ORDER_ID")
        // Without the extra, orderCode keeps whatever value the ViewModel already holds.
        if (orderId != null) {
            orderDetailViewModel.orderCode = orderId
        }
        val source = intent.getStringExtra("TYPE_SETTLE_SOURCE")
        if (source != null) {
            // Without the extra, settleSource stays null and no pre-order queries run.
            settleSource = source
        }

        initView()
        // Observers are registered after the views are wired, so the first order binds into ready
        // views.
        initObserver()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        // Reloads the order on every resume, including the first, so coming back to the screen
        // shows fresh data.
        orderDetailViewModel.getPickupOrderDetail(orderDetailViewModel.orderCode)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(this::class.java.name)
        super.onStop()
    }

    override fun onDestroy() {
        // Stops both timers so no tick reloads the order or touches views after destruction.
        refreshDisposable?.dispose()
        countDownDisposable?.dispose()
        super.onDestroy()
    }
}
