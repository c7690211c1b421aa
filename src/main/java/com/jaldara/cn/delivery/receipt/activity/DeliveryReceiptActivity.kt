/*
 * Shows one delivery order's detail screen for the order id passed in the intent, and handles the
 * actions on it: calling the rider, cancelling, invoices, insurance, sharing and customer service.
 * onCreate binds the layout, wires click handlers, registers observers and only then starts the
 * first load, so the first result from the view model is rendered. Data flows from
 * DeliveryReceiptViewModel's live data into renderOrder and renderDelivery. renderOrder starts or
 * stops a polling timer held in countDownTimer, each tick refreshes the order, and the refreshed
 * order feeds back into renderOrder. Most user actions also send analytics events built from the
 * order currently held in orderDataLive.
 */
package com.jaldara.cn.delivery.receipt.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.util2.copyToClipboard
import app.util2.getColorValue
import app.util2.getLocalizedString
import app.util2.isNotBlank as isNotNullOrEmpty
import ui.extensions.orZero
import app.util2.toBooleanOrFalse
import app.account.navigation2.DeepLinkManager
import app.share2.DialogBuilder
import o.x.a.appservice.ServiceEntryCode
import app.delivery.geo.consigneeLatLonPoint
import app.delivery.geo.getPayTimeText
import app.delivery.geo.riderLatLonPoint
import app.delivery.geo.storeLatLonPoint
import app.delivery.geo.toDiscountItems
import app.delivery.navigation.NavigationProvider
import app.delivery.menu.tracking.DeliveryTrackingListener
import app.delivery.drinkhint.DrinkHintCallback
import app.delivery.drinkhint.isVisible
import app.delivery.config.ProductColorConfig
import app.delivery.binding2.DeliveryReceiptBinding7
import app.delivery.binding2.EpidemicInfoDialogBinding
import app.delivery.binding2.RiderCallDialogBinding
import app.cache.adapter.DiscountAdapter
import app.shoppingbag.viewmodel.PopupDialog
import app.cart.hint.ActionButton2 as ActionButton
import app.drarovan.databinding.InsuranceCheckBinding
import com.jaldara.cn.common.model.mop.ObtainedStar
import app.star.viewmodel.LoadState
import app.drarovan.ext.sharedPrefs
import app.drarovan.ext.setOnSingleClickListener as onSingleClick
import app.common.request.InfoDialogs
import app.common.request.ModalContent
import app.shared.service.locator.ServiceLocator
import com.google.android.material.snackbar.Snackbar
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup
import com.jaldara.cn.delivery.common.model.Control
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.common.model.mop.RedirectConfirmModal
import com.jaldara.cn.delivery.model.DeliveryInfo
import com.jaldara.cn.delivery.model.Epidemic
import com.jaldara.cn.delivery.receipt.fragment.DeliveryDrinkingHintBottomSheetDialogFragment
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel
import com.jaldara.cn.delivery.ui.order.DeliveryRatingDialogFragment
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.LinkedHashSet

/**
 * 专星送订单详情
 */
@NBSInstrumented
@AndroidEntryPoint
class DeliveryReceiptActivity : Hilt_DeliveryReceiptActivity(),
    NavigationProvider,
    DrinkHintCallback,
    DeliveryTrackingListener {

    /**
     * Assigned in onCreate before setupViews runs, and every handler reads it. Touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeliveryReceiptBinding7

    /**
     * Kotlin's map plus operator lets the right-hand map win on duplicate keys, so a "BUSINESS"
     * entry in preScreenProperties would replace "MOD".
     */
    override val commonProperty: CommonProperty =
        CommonProperty("ORDER_DETAIL", otherProperties = mapOf("BUSINESS" to "MOD") + preScreenProperties)
    /**
     * Scoped to this activity by viewModels(), so the same instance and its live data survive
     * configuration changes.
     */
    override val viewModel: DeliveryReceiptViewModel by viewModels()
    private val vm get() = viewModel
    /**
     * Read on first use. If the "order_id" extra is missing it becomes an empty string, and that
     * empty id is then used for every request, the saved insurance set and the clipboard.
     */
    override val orderId: String by lazy {
        intent.getStringExtra("order_id") ?: ""
    }
    /**
     * Built on first access, which happens in setupViews. The discount click handler is given this
     * activity so it can act on the screen.
     */
    private val productAdapter by lazy {
        DiscountAdapter().apply {
            onItemClick = ReceiptDiscountHandler(this@DeliveryReceiptActivity)
        }
    }
    /**
     * Null means no polling is running. renderOrder creates or clears it, and onDestroy cancels it
     * so ticks stop once the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    // Refreshes the order every 10 seconds while the store has confirmed it
    private fun startCountdownTimer() {
        // The total of Long.MAX_VALUE means the timer never realistically finishes, so it keeps
        // ticking every 10000 ms until cancel() is called. The empty onFinish relies on that.
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 10000L) {
            override fun onTick(millisUntilFinished: Long) {
                // No callbacks are passed here, so the refreshed data only reaches the screen
                // through the live data observed in initObserver.
                vm.refreshDeliveryOrderInfo(orderId)
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    /**
     * Picks analytics labels by which number the rider dialog is dialing. true means the layout
     * showing the order contact phone, false means the other number. Used by the dialog's confirm
     * action in callRider.
     */
    internal fun getCallProperties(isOrderedPhone: Boolean): Map<String, Any> {
        return if (isOrderedPhone) {
            mapOf("ELEMENT_NAME" to "订单联系电话弹窗", "ACTION_ELEMENT_NAME" to "以订单联系电话呼叫")
        } else {
            mapOf("ELEMENT_NAME" to "非订单联系电话弹窗", "ACTION_ELEMENT_NAME" to "以非订单联系电话呼叫")
        }
    }

    /**
     * Same true/false meaning as getCallProperties, but labels the cancel action of the rider
     * dialog.
     */
    private fun getCancelCallProperties(isOrderedPhone: Boolean): Map<String, Any> {
        return if (isOrderedPhone) {
            mapOf("ELEMENT_NAME" to "订单联系电话弹窗", "ACTION_ELEMENT_NAME" to "取消订单联系电话呼叫")
        } else {
            mapOf("ELEMENT_NAME" to "非订单联系电话弹窗", "ACTION_ELEMENT_NAME" to "取消非订单联系电话呼叫")
        }
    }

    /**
     * Only sent from the primary tips click in callRider, so the element is always the order
     * contact phone popup.
     */
    private fun getSwitchCallProperties(): Map<String, Any> {
        return mapOf("ELEMENT_NAME" to "订单联系电话弹窗", "ACTION_ELEMENT_NAME" to "切换呼叫方式")
    }

    /**
     * With isExposure true, a page-enter event is sent before the click event. Status and id fall
     * back to empty strings when no order is loaded yet, and pay_time is added only when
     * getPayTimeText returns a non-empty text.
     */
    internal fun trackOrderDetailAction(buttonName: String, isExposure: Boolean) {
        if (isExposure) {
            trackPageEnter("ORDER_DETAIL")
        }
        val properties = mutableMapOf<String, Any>(
            "order_type" to "专星送",
            "order_status" to (vm.orderDataLive.value?.status?.orderStatusStr ?: ""),
            "order_id" to (vm.orderDataLive.value?.id ?: ""),
            "button_name" to buttonName
        )
        val payTime = vm.orderDataLive.value?.getPayTimeText(this)
        if (!payTime.isNullOrEmpty()) {
            properties["pay_time"] = payTime
        }
        trackEvent("OrderDetail_Click", properties)
    }

    /**
     * The result map is added last, so its ELEMENT_NAME and ACTION_NAME entries join the fixed
     * POPUP/CLICK pair, and any key it repeats overrides the fixed value.
     */
    internal fun trackInformAction(result: Map<String, Any>) {
        val properties = mapOf(
                "ELEMENT_TYPE" to "POPUP",
                "ACTION_TYPE" to "CLICK",
                ) + result
        trackEvent("INFORM_ACTION", properties)
    }
    /**
     * eventType is "ORDER_ACTION" when the rider button is clicked and "ORDER_EXPO" when it is
     * exposed. Both events carry the same element fields.
     */
    private fun trackButtonAction(eventType: String) {
        val deliveryOrderData = vm.orderDataLive.value
        val orderId = deliveryOrderData?.id ?: ""
        val orderStatus = vm.orderDataLive.value?.status?.orderStatusStr ?: ""
        trackEvent(eventType, mapOf("ORDER_ID" to orderId, "ORDER_STATUS" to orderStatus,
                "ELEMENT_TYPE" to "BUTTON", "ELEMENT_NAME" to "联系骑手", "ACTION_TYPE" to "CLICK"))
    }
    /**
     * Tracks exposure of the rider call popup under the element name that matches the layout being
     * shown.
     */
    private fun trackInformExpo(isOrderedPhone: Boolean) {
        val elementName = if (isOrderedPhone) "订单联系电话弹窗" else "非订单联系电话弹窗"
        trackEvent("INFORM_EXPO", mapOf("ELEMENT_TYPE" to "POPUP", "ELEMENT_NAME" to elementName))
    }

    /**
     * Turns the server's controls into action buttons, skipping the one type given in
     * excludeControlType. With null controls the button list becomes null. Example: after rating
     * succeeds, the call with "RATING" leaves CANCEL_ORDER and INVOICE but drops the rating
     * button.
     */
    private fun setupControls(controls: List<Control>?, excludeControlType: String? = null) {
        vm.orders.value = controls?.filter { it.type != excludeControlType }
            ?.map { control ->
            ActionButton(control.content.orEmpty(), control.primary.toBooleanOrFalse()) {
                // The type is matched at click time. A control of any other type still shows as a
                // button, but clicking it does nothing.
                when (control.type) {
                    "CANCEL_ORDER" -> showCancelOrderDialog()
                    "INVOICE" -> handleInvoiceClick()
                    "RATING" -> showRatingDialog()
                    "SHARE_BILL" -> shareBill()
                }
            }
        }
    }

    // The insurance confirm dialog is shown once per order before opening the insurance page
    private fun handleInsuranceClick(url: String) {
        // A missing id in the saved set means the confirm dialog has not yet been accepted for
        // this order. The id is only saved from the dialog's positive action.
        if (isOrderIdNotSaved(orderId)) {
            showInsuranceConfirmDialog()
        } else {
            openJsWebView(url)
        }
    }

    /**
     * The loading flag is set before the request and cleared in both callbacks. COMPLETE shows the
     * toolbar's primary icon through the status observer. ERROR leaves it hidden, and the error
     * layout's subtitle click calls this method again.
     */
    private fun loadOrderDetail() {
        vm.loading.value = true
        vm.refreshDeliveryOrderInfo(orderId, onOrderDetailSuccess = {
            vm.loading.value = false
            vm.status.value = LoadState.COMPLETE
            val activityBanner = it.activityBanner
            if (activityBanner?.image.isNotNullOrEmpty()) {
                // The banner exposure event is sent only when the banner has a non-blank image,
                // and only from this initial load, not from polling refreshes.
                trackEvent(
                    "ELEMENT_VIEW",
                    mapOf(
                        "ELEMENT_TYPE" to "运营位",
                        "CAMPAIGN_ID" to (activityBanner?.campaignId ?: ""),
                        "CAMPAIGN_NAME" to (activityBanner?.campaignName ?: ""),
                        "TAG_SCREEN_NAME" to ""
                    )
                )
            }
        }, onOrderDetailFiled = {
            vm.loading.value = false
            vm.status.value = LoadState.ERROR
        })
    }

    /**
     * A successful rating does not refetch the order. The buttons are rebuilt from the cached
     * order with RATING excluded, so the rating button disappears at once.
     */
    internal fun showRatingDialog() {
        DeliveryRatingDialogFragment.show(
            orderId,
            supportFragmentManager,
            object : DeliveryRatingDialogFragment.OnSuccessListener {
                override fun onSuccess() {
                    val order = vm.orderDataLive.value
                    setupControls(order?.controls, "RATING")
                }
            })
    }

    internal fun shareBill() {
        trackEvent(
            "MOD_orderdetail_sharebill_click",
            mapOf(
                "store_id" to (vm.orderDataLive.value?.store?.id ?: ""),
                "order_id" to (vm.orderDataLive.value?.id ?: "")
            )
        )
        // Opens the shared bill page for this order. The group-code share button uses the same
        // call.
        openModApiPage(this, orderId)
    }

    /**
     * Request code 1001 makes onActivityResult refresh the order whatever the web page returns, so
     * changes made there appear on return.
     */
    private fun openJsWebView(url: String) {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            JsBridgeWebViewInfo(
                title = "",
                targetUrl = url,
                group = "universal",
                closeButtonGravity = Gravity.END
            ),
            requestCode = 1001
        )
    }

    /**
     * SharedPreferences requires that the set returned by getStringSet is not modified, so a copy
     * is built before adding the id and writing it back.
     */
    private fun storeOrderId(orderId: String) {
        val orderIdSet = LinkedHashSet<String>(
            sharedPrefs.getStringSet("key_save_sp_mod_order_id_set", LinkedHashSet())
                ?: LinkedHashSet()
        )
        // Adding an id already present leaves the set unchanged, so a repeated confirm does not
        // grow the stored data.
        orderIdSet.add(orderId)
        sharedPrefs.edit().putStringSet("key_save_sp_mod_order_id_set", orderIdSet).apply()
    }

    /**
     * Read-only check, so the returned set is only queried and never copied. A missing key counts
     * as not saved.
     */
    private fun isOrderIdNotSaved(orderId: String): Boolean {
        val orderIdSet =
            sharedPrefs.getStringSet("key_save_sp_mod_order_id_set", mutableSetOf())
                ?: mutableSetOf()
        return orderIdSet.contains(orderId).not()
    }

    /**
     * An order waiting for payment gets a plain cancel dialog that calls cancelOrder. Any other
     * status gets a pre-order cancel popup whose texts come from the server modal.
     */
    internal fun showCancelOrderDialog() {
        val isWaitingPayment =
            vm.orderDataLive.value?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code
        if (isWaitingPayment) {
            DialogBuilder(this).apply {
                setTitleAndIcon(getLocalizedString(R.string.drarovan_order_cancel_hint_title))
                setMessage(getLocalizedString(R.string.drarovan_order_cancel_hint_message))
                setFirstButton(getLocalizedString(R.string.drarovan_order_cancel_button_cancel)) {
                    // Only the first button acts. The second button just closes the dialog, which
                    // keeps the order.
                    vm.cancelOrder(orderId)
                }
                setSecondButton(getLocalizedString(R.string.drarovan_order_cancel_button_wait))
                show()
            }
        } else {
            // Each text falls back to its own local string on its own, so a modal with only a
            // title still gets default buttons.
            val cancelOrderModal = vm.orderDataLive.value?.preOrder?.cancelOrderModal
            PopupDialog(this).apply {
                setTitle(cancelOrderModal?.title ?: getLocalizedString(R.string.delivery_cancel_order_dialog_title))
                setMessage(cancelOrderModal?.content ?: getLocalizedString(R.string.delivery_cancel_order_dialog_content))
                setPositiveText(
                    cancelOrderModal?.positiveButton ?: getLocalizedString(R.string.delivery_cancel_order_dialog_confirm)
                )
                setNegativeText(
                    cancelOrderModal?.negativeButton ?: getLocalizedString(R.string.delivery_cancel_order_dialog_cancel)
                )
                setPositiveAction {
                    // The order is refreshed only in cancelPreOrder's callback, so the screen
                    // redraws after the cancel call has completed.
                    vm.cancelPreOrder(orderId) { vm.refreshOrder(orderId) }
                }
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    /**
     * Sends the button click event first, even when the method then returns because the order has
     * no delivery or no rider numbers.
     */
    fun callRider() {
        trackButtonAction("ORDER_ACTION")
        val deliveryOrderData = vm.orderDataLive.value
        val orderDelivery = deliveryOrderData?.delivery ?: return
        val riderOwnerPhone = orderDelivery.riderOwnerPhone
        val riderOthersPhone = orderDelivery.riderOthersPhone
        // No dialog is shown when neither the owner phone nor the other phone's number exists.
        if (riderOwnerPhone.isNullOrEmpty() && riderOthersPhone?.number.isNullOrEmpty()) {
            return
        }
        val riderCallBinding = RiderCallDialogBinding.inflate(layoutInflater)

        riderCallBinding.setOrderDelivery(orderDelivery)
        // The consignee phone is given to the dialog. An empty string is used when the order has
        // none.
        riderCallBinding.setPhoneNumber(vm.orderDataLive.value?.consignee?.phone ?: "")//收货人电话

        // If the other phone has no extension, tapping dials its number directly. Otherwise the
        // dialog switches to its second layout, and that exposure is tracked as the
        // non-order-phone popup.
        riderCallBinding.tvPrimaryTips.onSingleClick {
            trackInformAction(getSwitchCallProperties())
            if(orderDelivery.riderOthersPhone?.ext.isNullOrEmpty()){
                orderDelivery.riderOthersPhone?.number?.let {
                    // An ACTION_VIEW intent with a tel: URI opens the dialer with the number
                    // filled in. It does not place the call itself.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$it")))
                }
            }else{
                riderCallBinding.primaryLayout.visibility = View.INVISIBLE
                riderCallBinding.secondLayout.visibility = View.VISIBLE
                trackInformExpo(false)
            }
        }

        PopupDialog(this).apply {
            setPositiveText(getLocalizedString(R.string.mod_call_out_immediately))
            setNegativeText(getLocalizedString(R.string.cancle_button))
            setCustomView(riderCallBinding.root)
            setPositiveAction {
                // The dialog state is read at confirm time, after any switch done by the tips
                // click. true dials riderOthersPhone's number and false dials riderOwnerPhone.
                val isOrderedPhone = riderCallBinding.isVisible()
                trackInformAction(getCallProperties(isOrderedPhone))
                val phone = if (isOrderedPhone) orderDelivery.riderOthersPhone?.number else orderDelivery.riderOwnerPhone
                // A null number closes the dialog without dialing.
                if (phone != null) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone")))
                }
                dismiss()
            }
            setNegativeAction {
                trackInformAction(getCancelCallProperties(riderCallBinding.isVisible()))
            }
            show()
        }
        // Tracked after show(), using the layout that is visible first.
        trackInformExpo(riderCallBinding.isVisible())
    }

    /**
     * Does nothing without a loaded order or an invoice state. "WAIT" opens the invoice list, with
     * the channel defaulting to "3" when missing. Finished, failed or pending states open the
     * detail page, but only when an apply number exists. Any other state is ignored.
     */
    internal fun handleInvoiceClick() {
        val deliveryOrderData = vm.orderDataLive.value ?: return
        val invoiceState = deliveryOrderData.invoice?.invoiceState ?: return
        when (invoiceState) {
            "WAIT" -> {
                val invoiceList = listOf(
                    InvoiceOrderInfo(
                        deliveryOrderData.getInvoiceOrderId() ?: "",
                        deliveryOrderData.invoice?.invoiceChannel ?: "3", null, null
                    )
                )
                trackPageEnter("ORDER_DETAIL")
                openInvoiceList(this, invoiceList)
            }
            "FAIL_CAN_CANCEL",
            "DONE",
            "FAIL",
            "PENDING" -> {
                deliveryOrderData.invoice?.invoiceApplyNo?.let {
                    trackPageEnter("ORDER_DETAIL")
                    openInvoiceDetail(this, it)
                }
            }
        }
    }

    /**
     * The rider name comes from the delivery info half of orderDetailInfo, not from the epidemic
     * data, and may be null.
     */
    private fun showEpidemicInfo(epidemic: Epidemic) {
        val dialogBinding = EpidemicInfoDialogBinding.inflate(layoutInflater)
        val riderName = vm.orderDetailInfo.value?.second?.riderName
        dialogBinding.riderNameText.text = riderName
        dialogBinding.setEpidemic(epidemic)

        PopupDialog(this).apply {
            setCustomView(dialogBinding.root)
            setPositiveText(getLocalizedString(R.string.drarovan_i_know))
            show()
        }
    }

    /**
     * The dialog is looked up by name through ServiceLocator and cast hard to BaseDialogFragment.
     * It receives the entry point, the order id, a phone number and the current order as a
     * parcelable, which may be null.
     */
    private fun showDeliveryCccDialog(from: String, orderId: String) {
        val dialog = ServiceLocator.getService(
            BaseDialogFragment::class.java,
            "DeliveryCccDialogFragment"
        ) as BaseDialogFragment
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("order_id", orderId)
        bundle.putString("phone", "01055550100")
        bundle.putParcelable("delivery_ccc_order", vm.orderDataLive.value)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "delivery_ccc_dialog_fragment")
    }

    /**
     * Runs in lifecycleScope, so the request is cancelled if the activity is destroyed. If the
     * config has no modal, nothing is shown and the insurance click has no visible effect.
     */
    private fun showInsuranceConfirmDialog() {
        lifecycleScope.launch {
            val response = vm.getInsuranceConfig()
            val redirectConfirmModal = response?.redirectConfirmModal
            if (redirectConfirmModal != null) {
                openRedirectConfirm(redirectConfirmModal)
            }
        }
    }

    /**
     * The popup needs a notification, a positive text and a negative text. If any one is missing,
     * it returns without showing anything.
     */
    private fun openRedirectConfirm(redirectConfirmModal: RedirectConfirmModal) {
        val title = redirectConfirmModal.notification ?: return
        val positiveButton = redirectConfirmModal.positiveButton ?: return
        val negativeButton = redirectConfirmModal.negativeButton ?: return
        val insuranceCheckBinding = InsuranceCheckBinding.inflate(layoutInflater)
        val popupDialog = PopupDialog(this).apply {
            setTitle(title)
            setPositiveText(positiveButton)
            setNegativeText(negativeButton)
            setCustomView(insuranceCheckBinding.root)
            // The id is saved before opening the page, so later insurance clicks for this order
            // skip the dialog and go straight to the web view.
            setPositiveAction {
                storeOrderId(orderId)
                vm.orderDataLive.value?.liabilityInsurance?.h5Url?.let { openJsWebView(it) }
            }
        }
        // The confirm button stays disabled until the terms are checked
        popupDialog.binding.btnPositive.isEnabled = false
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        insuranceCheckBinding.labelText.movementMethod = LinkMovementMethod.getInstance()
        insuranceCheckBinding.labelText.text = buildTermsText(redirectConfirmModal)
        // Checking or unchecking the box updates the confirm button at once, so confirming always
        // needs the box to be checked.
        insuranceCheckBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            popupDialog.binding.btnPositive.isEnabled = isChecked
        }
        popupDialog.show()
    }

    /**
     * Joins confirmStr and termsName. Only the termsName part can be clicked, and tapping it opens
     * the terms dialog.
     */
    private fun buildTermsText(redirectConfirmModal: RedirectConfirmModal): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(redirectConfirmModal.confirmStr)
        val termsSpan = SpannableString(redirectConfirmModal.termsName)
        // The span runs from 0 to the terms name's length, with orZero turning a null length into
        // 0. It is exclusive at both ends, so text typed next to it does not take on the link.
        termsSpan.setSpan(object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // The instrumentation enter and exit calls wrap the click body so the analytics
                // agent records it as one click action.
                NBSActionInstrumentation.onClickEventEnter(widget, this)
                (widget as? TextView)?.highlightColor = getColorValue(R.color.transparent)
                showInfoDialog(
                    redirectConfirmModal.termsTitle.orEmpty(),
                    redirectConfirmModal.termsContent.orEmpty()
                )
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Called after super so the green color replaces the default link color. Other
                // paint settings from super, such as the underline, stay.
                ds.color = getColorValue(R.color.green_clickable)
            }
        }, 0, redirectConfirmModal.termsName?.length.orZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(termsSpan)
        return spannableStringBuilder
    }

    /**
     * ModalContent resolves the key and passes the title and content to the callback, which shows
     * them in an info dialog.
     */
    internal fun showTermsDialog(key: String) {
        ModalContent.showModal(key) { title, content ->
            InfoDialogs.showInfoDialog(supportFragmentManager, title, content)
        }
    }

    /**
     * Same as the dialog in showTermsDialog, but with a localized "got it" button text.
     */
    internal fun showInfoDialog(title: String, content: String) {
        InfoDialogs.showInfoDialog(
            supportFragmentManager,
            title,
            content,
            getLocalizedString(R.string.delivery_got_it)
        )
    }

    /**
     * The order is refreshed when the bottom sheet is dismissed, so changes made in the hint sheet
     * appear on this screen.
     */
    override fun onPopupClick(bestDrinkingPopup: BestDrinkingPopup) {
        val dialog = DeliveryDrinkingHintBottomSheetDialogFragment.newInstance(bestDrinkingPopup)
        dialog.setOnDismissListener {
            vm.refreshOrder(orderId)
        }
        dialog.show(supportFragmentManager, "DeliveryDrinkingHintBottomSheetDialogFragment")
    }

    private fun setupViews() {
        // Registers the map view for lifecycle events so it follows the activity's lifecycle.
        addLifecycleObservers(binding.deliverCard.mapView)

        binding.toolbar.onNavigationBackClick = { onBackPressed() }

        binding.deliverCard.tvTagDesc.onSingleClick {
            showDeliveryTimePopup(this)
        }

        val insuranceBinding = binding.productsCardLayout.layoutInsurance
        // Does nothing until the loaded order has an insurance URL.
        insuranceBinding.rootLayout.onSingleClick {
            val insuranceH5Url = vm.orderDataLive.value?.liabilityInsurance?.h5Url
            insuranceH5Url?.let {
                handleInsuranceClick(it)
            }
        }

        insuranceBinding.iconView.onSingleClick {
            // launchWhenResumed suspends the block while the activity is not resumed, so the
            // dialog is not shown while the screen is in the background.
            lifecycleScope.launchWhenResumed {
                vm.getInsuranceConfig()?.redirectConfirmModal?.let {
                    showInfoDialog(it.termsTitle.orEmpty(), it.termsContent.orEmpty())
                }
            }
        }
        binding.productsCardLayout.tvAfterSaleProcess.onSingleClick {
            trackEvent("OrderDetail_AfterSalesProgress_Click", mapOf("order_id" to orderId))
            val data = vm.orderDataLive.value
            // A missing entrance URL opens the web view with an empty target.
            val url = data?.incidentHandlingEntrance?.afterSaleEntrance ?: ""
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, targetUrl = url)
        }

        // Orders that are store-confirmed or delivering open customer service with the ACTIVITY
        // entry code. Every other status uses ORDER_DETAIL.
        binding.toolbar.onNavigationOperationClick = { _, _ ->
            val status = vm.orderStatus.value
            val from = if (status == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code ||
                status == DeliveryOrderData.OrderStatus.DELIVERING.code
            ) {
                ServiceEntryCode.ACTIVITY.code
            } else {
                ServiceEntryCode.ORDER_DETAIL.code
            }
            showDeliveryCccDialog(from, orderId)
            trackEvent(
                "OrderDetail_CustomerService_Click",
                mapOf(
                    "order_id" to orderId,
                    "is_support_refund_flag" to
                        vm.orderDataLive.value?.incidentHandlingEntrance?.refundEntrance.isNotNullOrEmpty(),
                    "is_workform_status" to
                        vm.orderDataLive.value?.incidentHandlingEntrance?.afterSaleEntrance.isNotNullOrEmpty(),
                    "is_reminder_flag" to
                        vm.orderDataLive.value?.incidentHandlingEntrance?.showUrgeEntrance.toBooleanOrFalse()
                )
            )
        }

        binding.orderCardLayout.tvCopy.onSingleClick {
            copyToClipboard(copiedText = orderId)
            Snackbar.make(binding.root, getLocalizedString(R.string.copied_to_clipboard), Snackbar.LENGTH_SHORT).show()
        }

        binding.deliverCard.tvCallRider.onSingleClick {
            callRider()
        }
        binding.orderCardLayout.tvCallRider.onSingleClick {
            callRider()
        }

        binding.deliverCard.tvEpidemic.onSingleClick {
            // Shows the dialog only when the epidemic live data holds a non-null second value.
            vm.getEpidemicInfoData().value?.second?.let {
                showEpidemicInfo(it)
            }
        }

        binding.deliverCard.groupCodeLayout.luckyCodeView.onSingleClick {
            // Both the outer tips layout and its inner container are switched together. The close
            // handler below hides both again.
            binding.tipsLayout.visibility = View.VISIBLE
            binding.groupOrderTipsLayout.tipsContainer.visibility = View.VISIBLE
        }

        binding.groupOrderTipsLayout.closeTipsView.onSingleClick {
            binding.tipsLayout.visibility = View.GONE
            binding.groupOrderTipsLayout.tipsContainer.visibility = View.GONE
        }

        binding.deliverCard.groupCodeLayout.btnShare.onSingleClick {
            openModApiPage(this, orderId)
        }

        // Retries the full load, including the loading flag and the status updates.
        binding.receiptErrorLayout.subtitleText.onSingleClick {
            loadOrderDetail()
        }

        setupJoinGroupCard()

        // Set once here. Later updates only replace the adapter's items in renderOrder.
        binding.productsCardLayout.recyclerItems.adapter = productAdapter

        binding.ivQQShow.onSingleClick {
            val activityBanner = vm.orderDataLive.value?.activityBanner
            trackEvent(
                "PAGE_ACTION",
                mapOf(
                    "ELEMENT_TYPE" to "运营位",
                    "CAMPAIGN_ID" to (activityBanner?.campaignId ?: ""),
                    "CAMPAIGN_NAME" to (activityBanner?.campaignName ?: ""),
                    "TAG_SCREEN_NAME" to ""
                )
            )
            // The banner click event is tracked even when the banner has no deeplink to open.
            vm.orderDataLive.value?.activityBanner?.deeplink?.let {
                DeepLinkManager.handleDeepLink(this, it)
            }
        }

        binding.deliverCard.ivColdChain.onSingleClick {
            // isExposure is false, so only the click event is sent and no page-enter event.
            trackOrderDetailAction("COLD_DELIVERY", false)
            val deliveryInfo = vm.orderDetailInfo.value?.second
            val statusAnnotation = deliveryInfo?.statusAnnotation
            val url = statusAnnotation?.deeplink
            if (url != null) {
                JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                    this,
                    targetUrl = url,
                    hideTitleBar = true
                )
            }
        }
    }

    private fun setupJoinGroupCard() {
        // The click event falls back to an empty button name when no entry is loaded.
        binding.layoutJoinToGroupCard.mInclude.actionText.onSingleClick {
            trackEvent("FUNCTION_ENTRY_CLICK", mapOf("BUTTON_NAME" to (vm.joinToGroupEntry.value?.button ?: "")))
            vm.joinToGroupEntry.value?.deeplink?.let {
                DeepLinkManager.handleDeepLink(this, it)
            }
        }
    }

    /**
     * Must run before loadOrderDetail so the first emitted order and status reach these observers.
     */
    private fun initObserver() {

        vm.status.observe(this) {
            binding.toolbar.primaryIv.visibility = if (it == LoadState.COMPLETE) View.VISIBLE else View.GONE
        }

        vm.orderDataLive.observeNonNull { renderOrder(it) }
        vm.orderDetailInfo.observeNonNull { renderDelivery(it) }

        // For orders waiting for payment it calls startCountdown, a different method from the
        // startCountdownTimer polling used for store-confirmed orders.
        vm.orderStatus.observeNonNull {
            if (it == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code) {
                startCountdown()
            }
        }
        vm.joinToGroupEntry.observe(this) {
            if (it != null) {
                trackEvent("FUNCTION_ENTRY_EXPO")
            }
        }

        // Since && binds tighter than ||, this reads isShow || (epidemic banner visible && order
        // loaded). Example: isShow true with no order loaded still tracks the exposure.
        vm.refundVisible.observe(this) { isShow ->
            if (isShow.toBooleanOrFalse() || vm.epidemicBannerVisible.value.toBooleanOrFalse() && (vm.orderDataLive.value != null)) {
                trackButtonAction("ORDER_EXPO")
            }
        }
    }

    /**
     * Runs on every order emission, including each 10-second poll, so every step must be safe to
     * repeat.
     */
    private fun renderOrder(order: DeliveryOrderData?) {
        binding.toolbar.title = order?.status?.orderStatusTitle
        setupControls(order?.controls)
        showObtainedStars(order?.obtainedStarsLines?.map {
            ObtainedStar(it.type, it.number, it.description)
        })

        // The null check stops repeated polling refreshes from stacking up new timers. Any status
        // other than store-confirmed cancels and clears the timer.
        if (order?.isStoreConfirmed().toBooleanOrFalse()) {
            if (countDownTimer == null) {
                startCountdownTimer()
            }
        } else {
            countDownTimer?.cancel()
            countDownTimer = null
        }

        // The page view is tracked once, for the first loaded order
        if (!deliveryLoaded && order != null) {
            // Set before tracking so later emissions, such as polls, skip this block.
            deliveryLoaded = true
            val properties = mutableMapOf<String, Any>(
                "order_status" to (order.status?.orderStatusStr ?: ""),
                "order_id" to (order.id ?: ""),
                "order_type" to "专星送"
            )
            val payTime = vm.orderDataLive.value?.getPayTimeText(this)
            if (!payTime.isNullOrEmpty()) {
                properties["pay_time"] = payTime
            }
            trackEvent("OrderDetail_View", properties)
        }

        // A missing price or discount list clears the list instead of keeping stale items.
        productAdapter.items = order?.price?.discountInfo?.toDiscountItems() ?: emptyList()
    }

    /**
     * The pair carries the order and the live delivery info. Either half may be null, and each use
     * below checks for null.
     */
    private fun renderDelivery(deliveryPair: Pair<DeliveryOrderData?, DeliveryInfo?>) {
        val orderData: DeliveryOrderData? = deliveryPair.first
        val deliveryInfo: DeliveryInfo? = deliveryPair.second

        // Uses the car-style rider icon only when the delivery is flagged as four-wheel.
        binding.deliverCard.mapView.updateRiderIcon(
            orderData?.delivery?.isFourWheelCarDeliver.toBooleanOrFalse(), deliveryInfo
        )
        binding.deliverCard.mapView.bindOrderInfo(deliveryPair)

        val status = orderData?.status?.orderStatus
        // The ring's description, progress, time and cold-chain flag are updated only while
        // store-confirmed or delivering. For other statuses they keep their last values.
        if (status == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code ||
            status == DeliveryOrderData.OrderStatus.DELIVERING.code
        ) {
            binding.deliverCard.circleView.description = getLocalizedString(R.string.delivery_order_status_detail_expected_delivery_time)
            orderData?.delivery?.bffRemainingTimeProgress?.let {
                binding.deliverCard.circleView.progress = it.toFloat()
            }
            orderData?.delivery?.bffEstimatedDeliveryTime?.let {
                binding.deliverCard.circleView.time = it
            }
            binding.deliverCard.circleView.coldChain = deliveryInfo?.isColdChain.toBooleanOrFalse()
        }

        // When the rider has accepted, the route is drawn from the rider to the store. When the
        // rider is heading to the user, it is drawn from the rider to the consignee. Other
        // statuses draw no route.
        when (deliveryInfo?.status) {
            DeliveryOrderData.DeliveryStatus.RIDER_ACCEPTED.code -> {
                binding.deliverCard.mapView.planRideRoute(deliveryInfo.riderLatLonPoint(), deliveryInfo.storeLatLonPoint())
            }
            DeliveryOrderData.DeliveryStatus.RIDER_TO_USER.code -> {
                binding.deliverCard.mapView.planRideRoute(deliveryInfo.riderLatLonPoint(), deliveryInfo.consigneeLatLonPoint())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1000 refreshes only when the result is RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            vm.refreshOrder(orderId)
        }
        // Request 1001, the web view opened by openJsWebView, refreshes whatever the result.
        if (requestCode == 1001) {
            vm.refreshOrder(orderId)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The page-enter event is sent after super, so it goes out as the activity is being
        // finished.
        trackPageEnter("ORDER_DETAIL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(DeliveryReceiptActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Data binding makes this activity, the presenter and the view model available to layout
        // expressions. The lifecycle owner lets the layout observe live data.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_receipt)
        binding.lifecycleOwner = this
        binding.activity = this
        binding.presenter = this
        binding.viewModel = vm
        setupViews()
        initObserver()
        // Loading comes last, after views and observers exist, so the callbacks and renderers can
        // use the binding.
        loadOrderDetail()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops polling so no refresh ticks run after the screen is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        val menuConfig = ProductColorConfig.configLiveData.value?.menuConfig
        // Resets SbuxProductView's shared theme color to the menu config's product background. It
        // becomes null when no config is loaded.
        SbuxProductView.themeColor = menuConfig?.productBackgroundColor
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each lifecycle and key override below only wraps the super call with the analytics
        // agent's begin/end hooks and adds no screen logic.
        NBSActionInstrumentation.onKeyDownAction(keyCode, DeliveryReceiptActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(DeliveryReceiptActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(DeliveryReceiptActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(DeliveryReceiptActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(DeliveryReceiptActivity::class.java.name)
        super.onStop()
    }

}
