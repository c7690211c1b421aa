/*
 * Shows one order's detail screen and drives its payment, cancel, refund, address-change, invoice
 * and chat actions from two view models. The order code from the launching intent is stored in the
 * detail view model in onCreate, and every onResume reloads the detail for that code. Most
 * rendering happens in the orderDetail observer, which rebuilds the status views, address,
 * payments, star rewards, group chat and goods list on each emission. Button clicks call the view
 * models, whose LiveData results come back through the other observers or through onActivityResult
 * with request codes 200 and 1000. The star-order cancel flow runs from queryStarExpiryUrl through
 * handleStarExpiryResponse to requestRefundDetail.
 */
package com.jaldara.cn.ecommerce.ui.order

import com.jaldara.cn.ecommerce.base.BaseActivity
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.DimensionUtils.dpToPx
import app.util3.onNoDoubleClick
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import app.pay.dialog.AppAlertDialog
import app.ecommerce.navigation.ECommerceNavigation
import androidx.core.view.isVisible
import app.util2.setVisible
import app.progressoverlay.ProgressOverlay
import com.jaldara.cn.ecommerce.R
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.common.model.ECommerceAddress
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderDetailBody
import com.jaldara.cn.ecommerce.common.model.ECommerceQueryStarExpiryUrlResponse
import com.jaldara.cn.ecommerce.common.model.OrderStatus
import com.jaldara.cn.ecommerce.common.model.OrderType
import com.jaldara.cn.ecommerce.common.model.RefundOrderDetailBodyParameter
import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrderDetailResponse
import com.jaldara.cn.ecommerce.common.source.OrderSource
import app.ecommerce.order.adapter.ECommerceOrderDetailFeeAdapter as ECommerceOrderPriceAdapter
import app.ecommerce.order.adapter.OrderGoodsAdapter as ECommerceOrderGoodDetailAdapter
import app.ecommerce.databinding.SubTotalBinding2 as ItemLayoutPayBinding
import app.ecommerce.databinding.OrderDetailBinding
import com.jaldara.cn.ecommerce.ui.refund.RefundReminderDialogFragment
import com.jaldara.cn.ecommerce.ui.shared.ECommerceEventHub
import app.ecommerce.util2.CountdownFormatter
import app.ecommerce.util2.getMemberLevelCode
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.services.address.model.CustomerAddress
import address.navigation.AddressNavigationProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The activity is its own progress overlay host, analytics context (through commonProperty) and
 * listener for the refund reminder dialog (through onConfirmRefund and onCancelRefund).
 */
@AndroidEntryPoint
class ECommerceOrderDetailActivity : BaseActivity(), ProgressOverlay, AnalyticsContext,
    RefundReminderDialogFragment.RefundReminderListener, GeneratedComponentManagerHolder {
    // Its view models come from the activity component's view-model factory (the DI map).
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Returns the lazily created manager, so the same ActivityComponentManager backs every lookup
     * for this activity instance.
     */
    override fun componentManager(): ActivityComponentManager = componentManager

    /**
     * Delegates to the manager, which builds the activity component on first request and reuses it
     * afterwards.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Wraps the platform's default factory so that viewModels() below resolves both view models
     * through the activity component rather than by plain reflection.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    /**
     * Holds the cancel, refund query, star expiry and star-cancel calls; its results reach this
     * screen through cancelSuccess, refundResult and starExpiryUrl.
     */
    private val orderListViewModel by viewModels<ECommerceOrderListPagerViewModel>()
    /**
     * Owns the order code, the loaded order and the loading, error, express, address and
     * refund-entry streams that initObserver watches.
     */
    private val orderDetailViewModel by viewModels<ECommerceOrderDetailViewModel>()

    /** The screen's view models, for the click and action helpers of this package. */
    fun lookupOrderListViewModel() = orderListViewModel

    /**
     * Exposed with the list view model accessor above so that helpers such as PayClick can reach
     * the same instance this activity uses.
     */
    fun lookupOrderDetailViewModel() = orderDetailViewModel
    /**
     * Set in onCreate before initView and initObserver run; any access before that throws.
     */
    lateinit var binding: OrderDetailBinding
    /**
     * Filled only by an address-picker result in onActivityResult and read by the change-address
     * dialog, so that dialog shows empty fields if no address was picked in this activity's
     * lifetime.
     */
    private var customerAddress: CustomerAddress? = null
    /**
     * Holds the running payment countdown so that a reload or a status change can stop it and
     * onDestroy can release it.
     */
    var countdownDisposable: Disposable? = null

    /**
     * Taken from the loaded order and replaced by the picker result, then passed to the address
     * screen when addressUpdated fires.
     */
    var addressId = ""
    /**
     * Copied from the loaded order's updateAddressInfo and forwarded unchanged to the address
     * screen.
     */
    var updateAddressInfo = ""
    /**
     * The same module key string is passed by hand to the popup tracking calls further down, so a
     * change here should be mirrored there.
     */
    override val commonProperty: CommonProperty =
        CommonProperty("EC_MOD_ORDER_DETAIL")

    /**
     * Sets up views and observers but does not fetch data, because onResume, which always follows
     * onCreate, does the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the white status bar before the content view is set.
        initWhiteStatusBar()

        // Inflates the layout through data binding; the binding's lifecycle owner is set next so
        // bound LiveData updates stop when the screen is stopped.
        binding =
                DataBindingUtil.setContentView(this, R.layout.layout_order_detail)
        binding.lifecycleOwner = this
        // If the ORDER_ID extra is missing, initialize is skipped and later loads use whatever
        // orderCode the view model already holds.
        orderDetailViewModel.apply {
            intent.getStringExtra("ORDER_ID")?.let { initialize(it) }
        }
        initView()
        initObserver()
    }

    /**
     * Reloading on every resume refreshes the order after returning from pay, refund, address or
     * chat screens.
     */
    override fun onResume() {
        super.onResume()
        orderDetailViewModel.loadOrderDetail(ECommerceOrderDetailBody(orderDetailViewModel.orderCode))
    }

    /**
     * Stops the countdown before the activity is torn down so its ticks no longer post to the
     * destroyed views.
     */
    override fun onDestroy() {
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Wires the static controls once; the buttons whose meaning depends on order status are wired
     * later in the orderDetail observer.
     */
    fun initView() {
        // Restyles the address card title to the bold 17sp style, since the shared address layout
        // is also used elsewhere.
        binding.layoutAddress.findViewById<AppCompatTextView>(R.id.tv_address_title).setTextAppearance(
                this,
                R.style.Udp_Widget_Text_Black_17Sp_AvenirBold
        )
        // The retry button on the error layout repeats the same load as onResume; a successful
        // result swaps the error layout back for the content.
        binding.layoutRequestError.findViewById<FloatingResizableActionPillCompact>(R.id.retry_button_placeholder)
            .onNoDoubleClick {
                orderDetailViewModel.loadOrderDetail(ECommerceOrderDetailBody(orderDetailViewModel.orderCode))
            }
        binding.ivBack.onNoDoubleClick {
            finish()
        }
        // Does nothing until an order has loaded, because the chat channel comes from the order's
        // type through orderSourceOf.
        binding.chatBot.onNoDoubleClick {
            orderDetailViewModel.orderDetail.value?.let { openChatBot(orderSourceOf(it)) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initObserver() {
        // Opens the address editor of the e-commerce address type with the id and info saved from
        // the last loaded order.
        orderDetailViewModel.addressUpdated.observe(this, Observer {
            AddressNavigationProvider.startAddressActivity(
                this,
                CustomerAddress.AddressType.Ecommerce.type,
                addressId,
                updateAddressInfo,
                ECommerceEventHub.addressScene()
            )
        })
        // Marks the shared address-changed event before checking the response, so listeners hear
        // about a change even when no dialog is built.
        orderDetailViewModel.changeAddress.observe(this, Observer { response ->
            ECommerceEventHub.addressChangedEvent().value = true
            if (response != null) {
                // Declared before the view so the confirm button's click handler can dismiss the
                // dialog once it is assigned below.
                var dialog: AppAlertDialog? = null
                val view = LayoutInflater.from(this).inflate(R.layout.dialog_change_address, null)
                view.findViewById<AppCompatTextView>(R.id.tv_title).text = response.boxInfo?.title
                view.findViewById<AppCompatTextView>(R.id.tv_know).apply {
                    text = response.boxInfo?.knowButton
                    onNoDoubleClick { dialog?.dismiss() }
                }
                // First and last names are joined without a space, so "Li" and "Wei" show as
                // "LiWei"; missing parts become empty.
                view.findViewById<AppCompatTextView>(R.id.tv_address_name).text =
                    customerAddress?.emailFirstName.orEmpty() + customerAddress?.emailLastName.orEmpty()
                view.findViewById<AppCompatTextView>(R.id.tv_address_phone).text = customerAddress?.phone.orEmpty()
                // Joins province, city, map address and address name with no separators, each null
                // part counting as empty.
                view.findViewById<AppCompatTextView>(R.id.tv_address).text =
                    "${customerAddress?.province.orEmpty()}${customerAddress?.city.orEmpty()}" +
                        "${customerAddress?.mapAddress.orEmpty()}${customerAddress?.addressName.orEmpty()}"
                view.findViewById<AppCompatTextView>(R.id.tv_detail).text = customerAddress?.address.orEmpty()
                dialog = AppAlertDialog(this) { customView = view }
            }
        })
        // After a successful cancel both the detail and the refund config are reloaded so the
        // status and buttons match the new state.
        orderListViewModel.cancelSuccess.observeNonNull {
            if (it) {
                reloadOrderDetail(orderDetailViewModel.orderCode)
            }
        }
        // With two or more refund records the refund list opens, with exactly one its detail
        // opens, and with none or a null list nothing happens.
        orderListViewModel.refundResult.observe(this, Observer {
            if ((it.first?.size ?: 0) > 1) {
                gotoRefundOrder(it.first as ArrayList<ECommerceRefundOrderDetailResponse>, this)
            } else if ((it.first?.size ?: 0) == 1) {
                // Request code 1000 is the one onActivityResult checks, so cancelling out of the
                // refund detail reloads this order.
                gotoRefundDetail(this, it.first?.get(0)?.refundCode.orEmpty(), 1000)
            }
        })
        // The action flag and the load flag below both drive the same progress overlay.
        orderDetailViewModel.actionLoading.observe(this, Observer {
            if (it == true) showProgressOverlay(this) else dismissProgressOverlay(this)
        })
        orderDetailViewModel.loading.observe(this, Observer {
            if (it == true) showProgressOverlay(this) else dismissProgressOverlay(this)
        })
        // Each emission of refund entries shows the refund request sheet on this activity's
        // fragment manager.
        orderDetailViewModel.refundEntries.observe(this, Observer {
            showRefundRequest(supportFragmentManager, it)
        })
        // With a route, the status line reads package name then status, such as "Parcel 1 In
        // transit", or the status alone when the name is blank; with no route the status row is
        // hidden.
        orderDetailViewModel.orderExpress.observe(this, Observer { response ->
            response?.routes?.let { routes ->
                binding.layoutAddress.apply {
                    findViewById<AppCompatImageView>(R.id.iv_car).loadImage(routes.imgUrl)
                    findViewById<AppCompatTextView>(R.id.tv_status).text =
                        if (response.packageName.isNullOrBlank()) {
                            routes.packageStatus
                        } else {
                            "${response.packageName} ${routes.packageStatus}"
                        }
                    findViewById<AppCompatTextView>(R.id.tv_express).text = routes.remark
                }
            } ?: run {
                binding.layoutAddress.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE
            }
        })
        // Only non-null values arrive here; each one starts the star-order cancel decision.
        orderListViewModel.starExpiryUrl.observeNonNull {
            handleStarExpiryResponse(it)
        }

        // A failed load hides the whole content and shows the retry layout; a later order emission
        // reverses both.
        orderDetailViewModel.errorMessage.observe(this, Observer {
            binding.layoutRequestError.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        })
        // Runs on every loaded order and first resets the shared views by status, then fills
        // address, order info, rewards, group chat and goods, which do not depend on status.
        orderDetailViewModel.orderDetail.observe(this, Observer { order ->
            if (order?.orderType == OrderType.STAR.value) {
                // The detail view event is tracked for star orders only, keyed by order code,
                // status name and the first product's SKU.
                ECommerceTracker.trackOrderDetailView(
                    order?.orderCode.orEmpty(),
                    order?.statusName.orEmpty(),
                    order?.products?.firstOrNull()?.menuSkuId.orEmpty()
                )
            }
            // These two fields feed the address screen launched from the addressUpdated observer.
            updateAddressInfo = order?.updateAddressInfo.orEmpty()
            addressId = order?.address?.addressId.orEmpty()
            binding.layoutRequestError.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
            binding.tvOrderStatus.text = order?.statusName.orEmpty()
            // Any status other than pending stops a countdown left over from an earlier pending
            // load.
            if (order?.status != OrderStatus.FO_PENDING.code) {
                countdownDisposable?.dispose()
            }
            // Statuses matching none of the branches leave the status icon, close text and bottom
            // bar as the layout or the previous load left them.
            when (order?.status) {
                // Pending payment: shows the close countdown and a bottom bar with pay and cancel
                // buttons.
                OrderStatus.FO_PENDING.code -> {
                    // Only a positive countdown starts the timer; a null, zero or negative value
                    // hides the close label instead.
                    if (order.countDownTime != null && (order.countDownTime?.toInt() ?: 0) > 0) {
                        binding.tvClose.apply {
                            // The first text is set at once because intervalRange waits for its
                            // first tick to emit.
                            text = CountdownFormatter.formatCloseCountdown(order.countDownTime?.toLong() ?: 0L)
                            // The tick count equals the raw countdown value, so ticks keep coming
                            // after zero until the range ends or the timer is disposed.
                            val total = order.countDownTime?.toLong() ?: 0L
                            // Disposed first because every onResume reload of a pending order
                            // reaches here, and without it several timers would update the same
                            // label.
                            if (countdownDisposable != null && countdownDisposable?.isDisposed == false) {
                                countdownDisposable?.dispose()
                            }
                            // Counts the payment time down and reloads the order once it runs out
                            countdownDisposable = Observable.intervalRange(1L, total, 0L, 1L, TimeUnit.SECONDS)
                                .subscribe { tick ->
                                    val remaining = (order.countDownTime?.toLong() ?: 0L) - tick * 1000
                                    // Subscribe runs on the interval's background scheduler, so
                                    // the view updates are posted back to the label's thread.
                                    post {
                                        // The reload fires on the first tick at or past zero, so a
                                        // value such as 2500 reloads at -500; later ticks only hide
                                        // the label.
                                        if (remaining in -999L..0L) {
                                            orderDetailViewModel.loadOrderDetail(
                                                ECommerceOrderDetailBody(orderDetailViewModel.orderCode),
                                                false
                                            )
                                            visibility = View.INVISIBLE
                                        } else if (remaining < 0L) {
                                            visibility = View.INVISIBLE
                                        } else {
                                            // With a countdown of 2500, tick 1 gives 1500 and tick
                                            // 2 gives 500, both shown as text before the reload
                                            // tick.
                                            text = CountdownFormatter.formatCloseCountdown(remaining)
                                        }
                                    }
                                }
                        }
                    } else {
                        binding.tvClose.visibility = View.INVISIBLE
                    }
                    // The express status row is hidden for unpaid orders.
                    binding.layoutAddress.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE
                    binding.ivStatus.setBackgroundResource(R.drawable.order_detail_icon)
                    binding.layoutBar.apply {
                        visibility = View.VISIBLE
                        // The server flags decide which of the two bar buttons appear, and its
                        // texts fall back to local strings.
                        findViewById<AppCompatTextView>(R.id.tv_right_pay)
                            .setVisible(order.dropdownBoxInfo?.showPaymentFlag ?: false)
                        findViewById<AppCompatTextView>(R.id.tv_right_pay).text =
                            order.dropdownBoxInfo?.paymentFlagInfo ?: resources.getString(R.string.e_commerce_to_pay)
                        findViewById<AppCompatTextView>(R.id.tv_right_pay)
                            .setBackgroundResource(R.drawable.bg_green_round_btn)
                        findViewById<AppCompatTextView>(R.id.tv_right_pay).onNoDoubleClick {
                            // PayClick builds the pay action for this activity and order, and the
                            // trailing call runs it.
                            PayClick(this@ECommerceOrderDetailActivity, order)()
                        }
                        findViewById<AppCompatTextView>(R.id.tv_cancel)
                            .setVisible(order.dropdownBoxInfo?.showCancelOrderFlag ?: false)
                        findViewById<AppCompatTextView>(R.id.tv_cancel).text =
                            order.dropdownBoxInfo?.cancelOrderInfo
                                ?: resources.getString(R.string.e_commerce_cancel_order)
                        findViewById<AppCompatTextView>(R.id.tv_cancel)
                            .setBackgroundResource(R.drawable.bg_greyline_round_btn)
                    }
                    // Cancel goes through the list view model; success comes back through
                    // cancelSuccess and reloads the order.
                    binding.layoutBar.findViewById<AppCompatTextView>(R.id.tv_cancel).onNoDoubleClick {
                        orderListViewModel.orderCancel(order.orderCode.orEmpty())
                    }
                }
                // Cancelled: hides the bottom bar and address-change entry, and for star orders
                // with a known return count shows the star return row.
                OrderStatus.FO_CANCELLED.code -> {
                    binding.tvBottomChangeAddress.setVisible(false)
                    binding.layoutAddress.findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE
                    binding.layoutAddress.findViewById<AppCompatTextView>(R.id.tv_change_address).setVisible(false)
                    binding.ivStatus.setBackgroundResource(R.drawable.order_cancel)
                    binding.layoutBar.visibility = View.GONE
                    if (order.statusInformation != null) {
                        binding.tvClose.apply {
                            text = order.statusInformation
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvClose.setVisible(false)
                    }
                    if (order.orderType == OrderType.STAR.value && order.expectReturnStarNumber != null) {
                        binding.layoutOrderInfo.findViewById<ConstraintLayout>(R.id.layout_except_return_star_number)
                            .apply {
                                setVisible(true)
                                // Tapping the row runs the return-star action for this order.
                                onNoDoubleClick { ReturnStarClick(order, this@ECommerceOrderDetailActivity)() }
                            }
                        binding.layoutOrderInfo.findViewById<AppCompatTextView>(R.id.tv_return_star_number).text =
                            order.expectReturnStarNumber.orEmpty()
                    } else {
                        binding.layoutOrderInfo.findViewById<ConstraintLayout>(R.id.layout_except_return_star_number)
                            .setVisible(false)
                    }
                }
                // Awaiting approval or paid: tv_cancel is reused as the change-address button and
                // tv_right_pay as cancel or refund.
                OrderStatus.FO_WAIT_APPROVE.code, OrderStatus.FO_PAID.code -> {
                    binding.ivStatus.setBackgroundResource(R.drawable.order_icon_prepare)
                    if (order.statusInformation != null) {
                        binding.tvClose.apply {
                            text = order.statusInformation
                            visibility = View.VISIBLE
                        }
                    }
                    binding.layoutAddress.apply {
                        findViewById<ConstraintLayout>(R.id.layout_status).visibility = View.GONE
                        findViewById<AppCompatTextView>(R.id.tv_change_address).apply {
                            // The address card's change link and the bottom change button both
                            // call checkUpdateOrderAddress, whose result arrives through
                            // addressUpdated or changeAddress.
                            setVisible(order.dropdownBoxInfo?.showUpdateFlag ?: false)
                            text = order.dropdownBoxInfo?.updateFlagTitle
                            onNoDoubleClick { orderDetailViewModel.checkUpdateOrderAddress(order.orderCode.orEmpty()) }
                        }
                    }
                    binding.tvBottomChangeAddress.apply {
                        text = order.updateFlagInfo.orEmpty()
                        // The bottom hint appears only when the update flag is on and its text is
                        // not empty.
                        setVisible(
                            (order.dropdownBoxInfo?.showUpdateFlag ?: false) && !order.updateFlagInfo.isNullOrEmpty()
                        )
                    }
                    if (order.dropdownBoxInfo?.showUpdateFlag == true) {
                        binding.layoutBar.findViewById<AppCompatTextView>(R.id.tv_cancel).apply {
                            setVisible(true)
                            text = order.dropdownBoxInfo?.updateFlagTitle
                            setBackgroundResource(R.drawable.bg_greyline_round_btn)
                            setTextColor(resources.getColor(R.color.black, null))
                            onNoDoubleClick { orderDetailViewModel.checkUpdateOrderAddress(order.orderCode.orEmpty()) }
                        }
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_cancel).setVisible(false)
                    }
                    // Shown when either the undelivered-cancel flag or the cancel flag is true, a
                    // null cancel flag counting as false.
                    findViewById<AppCompatTextView>(R.id.tv_right_pay).apply {
                        setVisible(
                            order.dropdownBoxInfo?.showUndeliveredCancellationFlag == true ||
                                order.dropdownBoxInfo?.showCancelOrderFlag.toBooleanOrFalse()
                        )
                        text = if (order.orderType == OrderType.STAR.value) {
                            order.dropdownBoxInfo?.cancelOrderInfo
                                ?: resources.getString(R.string.e_commerce_cancel_order)
                        } else {
                            order.dropdownBoxInfo?.refundFlagInfo
                                ?: resources.getString(R.string.e_commerce_refund_title)
                        }
                        // Star orders start the star expiry query, which ends in
                        // handleStarExpiryResponse; other orders query refunds, whose result is
                        // handled by the refundResult observer.
                        onNoDoubleClick {
                            if (order.orderType == OrderType.STAR.value) {
                                orderListViewModel.queryStarExpiryUrl(order.orderCode.orEmpty())
                            } else {
                                refreshPagerOrders()
                            }
                        }
                        setBackgroundResource(R.drawable.bg_greyline_round_btn)
                        setTextColor(resources.getColor(R.color.black, null))
                    }
                    // The bar is hidden when neither button is visible and shown otherwise.
                    if (!findViewById<AppCompatTextView>(R.id.tv_right_pay).isVisible &&
                        !findViewById<AppCompatTextView>(R.id.tv_cancel).isVisible
                    ) {
                        binding.layoutBar.setVisible(false)
                    } else {
                        binding.layoutBar.setVisible(true)
                    }
                }
                // Shipped: no bottom bar, the close label shows only non-empty status text, and
                // the warning icon follows isRejected.
                OrderStatus.FO_SHIPPED.code -> {
                    binding.ivStatus.setBackgroundResource(R.drawable.order_paid)
                    binding.layoutBar.visibility = View.GONE
                    binding.tvClose.setVisible(!order.statusInformation.isNullOrEmpty())
                    binding.tvClose.text = order.statusInformation.orEmpty()
                    binding.warningIcon.setVisible(order.isRejected)
                }
                // Completed: tv_right_pay becomes the refund button and tv_cancel the invoice
                // button.
                OrderStatus.FO_COMPLETED.code -> {
                    binding.ivStatus.setBackgroundResource(R.drawable.order_shipped)
                    if (order.statusInformation != null) {
                        binding.tvClose.apply {
                            text = order.statusInformation
                            visibility = View.VISIBLE
                        }
                    } else {
                        binding.tvClose.setVisible(false)
                    }
                    binding.layoutBar.apply {
                        // Reads the view model's current order, which is the value this observer
                        // was just given.
                        val orderInfo = orderDetailViewModel.orderDetail.value
                        visibility = View.VISIBLE
                        bindRefundButton(findViewById(R.id.tv_right_pay), orderInfo)
                        findViewById<AppCompatTextView>(R.id.tv_cancel).text =
                            orderInfo?.dropdownBoxInfo?.invoiceFlagInfo
                                ?: resources.getString(R.string.e_commerce_invoice)
                        findViewById<AppCompatTextView>(R.id.tv_cancel)
                            .setVisible(orderInfo?.dropdownBoxInfo?.showInvoiceFlag ?: false)
                        findViewById<AppCompatTextView>(R.id.tv_cancel)
                            .setBackgroundResource(R.drawable.bg_greyline_round_btn)
                        findViewById<AppCompatTextView>(R.id.tv_cancel).onNoDoubleClick {
                            // Runs the invoice action for the order read above.
                            OrderInvoiceClick(orderInfo, this@ECommerceOrderDetailActivity)()
                        }
                    }
                }
                // Approval failed: at most the refund button is shown, and the bar is hidden when
                // it is not.
                OrderStatus.FO_APPROVE_FAILED.code -> {
                    binding.ivStatus.setBackgroundResource(R.drawable.order_cancel)
                    if (order.statusInformation != null) {
                        binding.tvClose.apply {
                            text = order.statusInformation
                            visibility = View.VISIBLE
                        }
                    }
                    if (order.dropdownBoxInfo?.showRefundFlag == true) {
                        binding.layoutBar.findViewById<AppCompatTextView>(R.id.tv_right_pay).apply {
                            text = order.dropdownBoxInfo?.refundFlagInfo
                                ?: resources.getString(R.string.e_commerce_refund_title)
                            setBackgroundResource(R.drawable.bg_greyline_round_btn)
                            setTextColor(resources.getColor(R.color.black, null))
                            onNoDoubleClick { refreshPagerOrders() }
                            setVisible(true)
                        }
                    } else {
                        findViewById<AppCompatTextView>(R.id.tv_right_pay).setVisible(false)
                    }
                    findViewById<AppCompatTextView>(R.id.tv_cancel).setVisible(false)
                    if (!findViewById<AppCompatTextView>(R.id.tv_right_pay).isVisible &&
                        !findViewById<AppCompatTextView>(R.id.tv_cancel).isVisible
                    ) {
                        binding.layoutBar.setVisible(false)
                    } else {
                        binding.layoutBar.setVisible(true)
                    }
                }
            }
            // The delivery block is refilled for every status; the address parts are joined with
            // no separators.
            binding.layoutAddress.apply {
                findViewById<AppCompatTextView>(R.id.tv_name).text = order?.address?.userName
                findViewById<AppCompatTextView>(R.id.tv_phone).text = order?.address?.phoneNum
                findViewById<AppCompatTextView>(R.id.tv_addressinfo).text = order?.address?.let { address ->
                    "${address.province.orEmpty()}${address.city.orEmpty()}${address.district.orEmpty()}" +
                        "${address.addressDetail.orEmpty()}${address.receivedAddress.orEmpty()}"
                }
                // INVISIBLE rather than GONE keeps the copy button's space in the card.
                findViewById<AppCompatTextView>(R.id.tv_address_copy).visibility = View.INVISIBLE
                findViewById<AppCompatTextView>(R.id.tv_address_title).apply {
                    text = resources.getString(R.string.e_commerce_deliveryinfo)
                    // Removes the title's compound drawables, which are not used on this screen.
                    setCompoundDrawables(null, null, null, null)
                }
                // A tap anywhere on the address card runs the address action for this activity.
                onNoDoubleClick { AddressClick(this@ECommerceOrderDetailActivity)() }
            }
            binding.layoutOrderInfo.apply {
                // Copies the displayed order id text, which is set just below on each load, under
                // the label "orderId".
                findViewById<AppCompatTextView>(R.id.tv_copy).onNoDoubleClick {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(
                        ClipData.newPlainText("orderId", findViewById<AppCompatTextView>(R.id.tv_orderid).text)
                    )
                }
                findViewById<AppCompatTextView>(R.id.tv_orderid).text = order?.orderCode
                if (order?.showPaymentType == true) {
                    // Existing rows are cleared first because each reload would otherwise append a
                    // second copy of every payment row.
                    findViewById<LinearLayoutCompat>(R.id.tv_paymethod).removeAllViews()
                    order.paymentDetail?.forEachIndexed { _, detail ->
                        val payBinding = DataBindingUtil.inflate<ItemLayoutPayBinding>(
                            LayoutInflater.from(findViewById<LinearLayoutCompat>(R.id.tv_paymethod).context),
                            R.layout.item_layout_pay,
                            findViewById<LinearLayoutCompat>(R.id.tv_paymethod),
                            false
                        )
                        payBinding.subTotalLabel.text = detail.name
                        // The yuan sign is prefixed only when the row asks for it, so "12.00"
                        // shows as "¥12.00".
                        payBinding.subTotal.text =
                            (if (detail.showPriceSymbol == true) "¥" else "") + detail.amountStr
                        if (detail.showStarIcon == true) {
                            val drawable = resources.getDrawable(R.drawable.icon_gold_star)
                            // Compound drawables need explicit bounds, here a 12dp square, or
                            // setCompoundDrawables draws nothing.
                            drawable.setBounds(0, 0, dpToPx(12), dpToPx(12))
                            payBinding.subTotal.setCompoundDrawables(null, null, drawable, null)
                        }
                        findViewById<LinearLayoutCompat>(R.id.tv_paymethod).addView(payBinding.root)
                    }
                } else {
                    findViewById<LinearLayoutCompat>(R.id.tv_paymethod).setVisible(false)
                    findViewById<AppCompatTextView>(R.id.tv_pay).setVisible(false)
                }
                findViewById<AppCompatTextView>(R.id.tv_paytime).text = order?.createdTime.orEmpty()
                // Star orders never show the star reward block; other orders show it only when
                // showStarTrialAward is true.
                if (order?.orderType == OrderType.STAR.value) {
                    this@ECommerceOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star)
                        .setVisible(false)
                } else {
                    if (order?.showStarTrialAward == true) {
                        this@ECommerceOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star)
                            .setVisible(true)
                        // A base count of exactly "0" hides the base count, icon and label; other
                        // values are shown as is.
                        if (order.baseStars.equals("0")) {
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_basecount)
                                .visibility = View.GONE
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatImageView>(R.id.iv_base_star)
                                .visibility = View.GONE
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_base)
                                .visibility = View.GONE
                        } else {
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_basecount)
                                .text = order.baseStars.orEmpty()
                        }
                        if (order.bonusStars.equals("0")) {
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_bonuscount)
                                .visibility = View.GONE
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_bonus)
                                .visibility = View.GONE
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatImageView>(R.id.iv_bonus_star)
                                .visibility = View.GONE
                        } else {
                            // A bonus of "5" is shown as "+5".
                            this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_bonuscount)
                                .text = "+" + order.bonusStars.orEmpty()
                        }
                        this@ECommerceOrderDetailActivity.findViewById<AppCompatTextView>(R.id.tv_desc).text =
                            order.orderDecription
                        // With both counts at "0" the whole block is hidden even though the award
                        // flag is on.
                        if (order.bonusStars.equals("0") && order.baseStars.equals("0")) {
                            this@ECommerceOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star)
                                .setVisible(false)
                        }
                    } else {
                        this@ECommerceOrderDetailActivity.findViewById<ConstraintLayout>(R.id.layout_star)
                            .setVisible(false)
                    }
                    // The fee list for non-star orders is set here and again in the toolbar block
                    // below.
                    findViewById<RecyclerView>(R.id.rv_detail_fee)?.adapter =
                        ECommerceOrderPriceAdapter(order?.productPriceInfoList)
                }
            }
            // The group chat card needs both the flag and a non-empty title.
            if (order?.showGroupChatDetail == true && !order.groupChatDetailInfo?.title.isNullOrEmpty()) {
                binding.groupDetail.apply {
                    setVisible(true)
                }
                findViewById<AppCompatTextView>(R.id.tv_group_title).text = order?.groupChatDetailInfo?.title
                var content = ""
                // Parts are joined with ";" except after the last, so ["a","b","c"] becomes
                // "a;b;c".
                order?.groupChatDetailInfo?.textArray?.forEachIndexed { index, text ->
                    val separator =
                        if (index != (order.groupChatDetailInfo?.textArray?.size ?: 0) - 1) ";" else ""
                    content = "$content$text$separator"
                }
                findViewById<AppCompatTextView>(R.id.tv_content).text = content
                // The default image is shown while loading and when the image URL fails or is
                // null.
                Glide.with(findViewById<AppCompatImageView>(R.id.iv_bear).context)
                    .load(order?.groupChatDetailInfo?.imageUrl)
                    .placeholder(R.drawable.ic_bear)
                    .error(R.drawable.ic_bear)
                    .into(findViewById<AppCompatImageView>(R.id.iv_bear))
                findViewById<AppCompatTextView>(R.id.btn_join).apply {
                    text = order?.groupChatDetailInfo?.buttonInfo
                    // Joining runs the group chat action for this order.
                    onNoDoubleClick { GroupChatClick(order, this@ECommerceOrderDetailActivity)() }
                }
            } else {
                binding.groupDetail.apply {
                    setVisible(false)
                }
            }
            binding.toolbar.apply {
                count = 16
                // With more products than maxShowAmount (2 when null) and the view-all link
                // visible, only the first maxShowAmount are listed; otherwise the full list is
                // shown and the link hidden.
                findViewById<RecyclerView>(R.id.rv_goods).apply {
                    order?.products?.let { products ->
                        if (products.size > (order.maxShowAmount ?: 2) &&
                            binding.toolbar.tvCheck.isVisible
                        ) {
                            binding.toolbar.tvCheck.setVisible(true)
                            // Tapping view-all hands the full list to the current adapter and
                            // hides the link, so 5 products grow from 2 rows to 5.
                            binding.toolbar.tvCheck.setOnClickListener { view ->
                                (adapter as ECommerceOrderGoodDetailAdapter).setData(products)
                                view.visibility = View.GONE
                            }
                            adapter = ECommerceOrderGoodDetailAdapter(
                                this,
                                products.subList(0, order.maxShowAmount ?: 2),
                                context,
                                true
                            )
                        } else {
                            binding.toolbar.tvCheck.setVisible(false)
                            adapter = ECommerceOrderGoodDetailAdapter(this, products, context, false)
                        }
                    }
                }
                // Star orders show no fee list or divider; other orders get a new fee adapter on
                // each load.
                if (order?.orderType == OrderType.STAR.value) {
                    findViewById<RecyclerView>(R.id.rv_detail_fee).setVisible(false)
                    viewDivider.setVisible(false)
                } else {
                    findViewById<RecyclerView>(R.id.rv_detail_fee).setVisible(true)
                    viewDivider.setVisible(true)
                    findViewById<RecyclerView>(R.id.rv_detail_fee).adapter =
                        ECommerceOrderPriceAdapter(order?.productPriceInfoList)
                }
            }
        })
    }

    /**
     * Decides what a star-order cancel does: a confirm dialog, a refund reminder, or an immediate
     * cancel request.
     */
    fun handleStarExpiryResponse(response: ECommerceQueryStarExpiryUrlResponse) {
        // With the first flag set the popup exposure is tracked and a dialog is built whose
        // positive click sends the cancel request.
        if (response.showStarBouncedInfo.toBooleanOrFalse()) {
            // 降级弹窗
            ECommerceTracker.trackPopupExpo(
                "降级弹窗",
                orderDetailViewModel.orderDetail.value?.orderCode.orEmpty(),
                orderDetailViewModel.orderDetail.value?.products?.firstOrNull()?.menuSkuId.orEmpty(),
                "EC_MOD_ORDER_DETAIL"
            )
            AppAlertDialog(this) {
                onPositiveClick = { requestRefundDetail() }
            }
            return
        }
        // With the second flag set but no information, the method returns without doing anything.
        if (response.showSecondBound.toBooleanOrFalse()) {
            response.secondBoundInformation?.let { information ->
                if (orderDetailViewModel.orderDetail.value?.orderType == OrderType.STAR.value) {
                    // 资损弹窗
                    ECommerceTracker.trackPopupExpo(
                        "资损弹窗",
                        orderDetailViewModel.orderDetail.value?.orderCode.orEmpty(),
                        orderDetailViewModel.orderDetail.value?.products?.firstOrNull()?.menuSkuId.orEmpty(),
                        "EC_MOD_ORDER_DETAIL",
                        information.totalRefund
                    )
                }
                // This activity is passed as the listener, so the reminder's buttons come back to
                // onConfirmRefund and onCancelRefund.
                showRefundReminder(supportFragmentManager, information, this, false)
            }
            return
        }
        // Neither flag set: the cancel request goes out directly.
        requestRefundDetail()
    }

    /**
     * Sends a star-order cancel for the first product only, using its quantity (0 when missing)
     * and SKU.
     */
    fun requestRefundDetail() {
        val product = orderDetailViewModel.orderDetail.value?.products?.firstOrNull()
        orderListViewModel.cancelStarOrder(orderDetailViewModel.orderCode, listOf(
            RefundOrderDetailBodyParameter(
                qty = product?.qty.intOrZero(),
                menuSkuId = product?.menuSkuId.orEmpty()
            )))
    }

    /**
     * Confirming the reminder tracks the click when the expiry response is known and the order is
     * a star order, then always sends the cancel request.
     */
    override fun onConfirmRefund(isCancel: Boolean, callback: (String) -> Unit) {
        val starExpiryUrlResponse = orderListViewModel.starExpiryUrl.value
        if (starExpiryUrlResponse != null) {
            // 资损弹窗-确定
            if (orderDetailViewModel.orderDetail.value?.orderType == OrderType.STAR.value) {
                ECommerceTracker.trackPopupClick(
                    "资损弹窗",
                    orderDetailViewModel.orderDetail.value?.orderCode.orEmpty(),
                    orderDetailViewModel.orderDetail.value?.products?.firstOrNull()?.menuSkuId.orEmpty(),
                    starExpiryUrlResponse.secondBoundInformation?.confirmButton.orEmpty(),
                    getMemberLevelCode().toString(),
                    "EC_MOD_ORDER_DETAIL",
                    starExpiryUrlResponse.secondBoundInformation?.totalRefund.orEmpty()
                )
            }
        }
        requestRefundDetail()
    }

    /**
     * Cancelling the reminder only tracks the click for star orders and sends no request.
     */
    override fun onCancelRefund(aliOcfFlag: Boolean, callback: (String) -> Unit) {
        val starExpiryUrlResponse = orderListViewModel.starExpiryUrl.value
        if (starExpiryUrlResponse != null) {
            // 资损弹窗-取消
            if (orderDetailViewModel.orderDetail.value?.orderType == OrderType.STAR.value) {
                ECommerceTracker.trackPopupClick(
                    "资损弹窗",
                    orderDetailViewModel.orderDetail.value?.orderCode.orEmpty(),
                    orderDetailViewModel.orderDetail.value?.products?.firstOrNull()?.menuSkuId.orEmpty(),
                    starExpiryUrlResponse.secondBoundInformation?.cancelButton.orEmpty(),
                    getMemberLevelCode().toString(),
                    "EC_MOD_ORDER_DETAIL",
                    starExpiryUrlResponse.secondBoundInformation?.totalRefund.orEmpty()
                )
            }
        }
    }

    /**
     * Queries refunds for this order; the records arrive through the refundResult observer.
     */
    fun refreshPagerOrders() {
        orderListViewModel.apply { queryRefund(orderDetailViewModel.orderCode) }
    }

    /**
     * Used after a successful cancel and after returning cancelled from the refund detail.
     */
    fun reloadOrderDetail(orderId: String) {
        orderDetailViewModel.loadOrderDetail(ECommerceOrderDetailBody(orderId))
        orderDetailViewModel.queryRefundConfig(orderId)
    }

    /**
     * Star orders map to the star source, SALE orders with subType "1" to the customize source,
     * and all others to the common source.
     */
    fun orderSourceOf(order: ECommerceOrder): String {
        return if (order.orderType == OrderType.STAR.value) {
            OrderSource.Star.ORDER.code
        } else if (order.orderType == "SALE" && order.subType == "1") {
            OrderSource.Customize.ORDER.code
        } else {
            OrderSource.Common.ORDER.code
        }
    }

    /**
     * Uses the same three-way type split as orderSourceOf to pick the product type label.
     */
    fun productTypeName(order: ECommerceOrder?): String {
        return if (order?.orderType == OrderType.STAR.value) {
            getString(R.string.e_commerce_star_redeem_product)
        } else if (order?.orderType == "SALE" && order?.subType == "1") {
            getString(R.string.e_commerce_customize_product)
        } else {
            getString(R.string.e_commerce_common_product)
        }
    }

    /**
     * Shows the refund button only when showRefundFlag is true and wires it to the refund query.
     */
    fun bindRefundButton(textView: AppCompatTextView, orderInfo: ECommerceOrder?) {
        textView.setVisible(orderInfo?.dropdownBoxInfo?.showRefundFlag == true)
        textView.text = orderInfo?.dropdownBoxInfo?.refundFlagInfo
                ?: resources.getString(R.string.e_commerce_refund_title)
        textView.onNoDoubleClick {
            refreshPagerOrders()
        }
        textView.setBackgroundResource(R.drawable.bg_greyline_round_btn)
        textView.setTextColor(resources.getColor(R.color.black, null))
    }

    /**
     * Opens the chat bot with the given channel, an empty second argument, this order's code and a
     * refund result handler bound to this activity.
     */
    fun openChatBot(channel: String) {
        ECommerceNavigation.gotoChatBotRequest(this, channel, "", orderDetailViewModel.orderCode,
            RefundDialogLauncher.RefundResultHandler(this))
    }

    /**
     * Handles the address picker result under code 200 and the refund detail under code 1000.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == 200) {
            // A missing addressId extra becomes an empty string.
            addressId = data?.getStringExtra("addressId") ?: ""
            data?.getParcelableExtra<CustomerAddress>("address_data")?.let { item ->
                customerAddress = item
                val address = ECommerceAddress(
                        item.province,
                        item.city,
                        item.district,
                        "${item.mapAddress}${item.addressName}${item.address}",
                        item.phone,
                        (item.emailFirstName ?: "") + (item.emailLastName ?: ""),
                        item.longitude,
                        item.latitude,
                        item.addressId
                )
                // The update result comes back through the changeAddress observer.
                orderDetailViewModel.updateOrderAddress(orderDetailViewModel.orderCode, address)
            }
        }
        // Returning cancelled from the refund detail opened with code 1000 reloads the order and
        // its refund config.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            reloadOrderDetail(orderDetailViewModel.orderCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
