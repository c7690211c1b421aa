/*
 * Shows one pickup order's receipt screen: it takes the order id from the launching intent, binds
 * click handlers on the receipt cards, and observes the view model's order, status and group-entry
 * data to redraw the title, action buttons, stars, discounts and countdown. Most actions read the
 * latest order from viewModel.order.value at click time, so they quietly do nothing before an
 * order has loaded. Cancelling and returning from the insurance web page both refresh the order
 * through the view model, and the observers then update the screen. An insurance link needs a
 * one-time confirmation per order, which is recorded in shared preferences. Analytics events are
 * sent alongside most actions.
 */
package com.jaldara.cn.mop.receipt.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.google.android.material.snackbar.Snackbar
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.common.model.mop.Control
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.RedirectConfirmModal
import com.jaldara.cn.drarovan.receipt.activity.BaseReceiptActivity
import com.jaldara.cn.drarovan.receipt.activity.OrderReceiptQrcodeActivity
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.group.activity.PickupGroupOrderShareBillActivity
import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel
import com.jaldara.cn.mop.ui.PickupCccDialogFragment
import com.jaldara.cn.mop.ui.stores.PickupStoreDetailsActivity
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.jsbridge.JsBridgeWebViewInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.account.navigation2.DeepLinkManager
import app.util2.copyToClipboard
import app.util2.getColorValue as getColorCompat
import app.util2.getLocalizedString
import app.util2.isNotBlank as hasText
import ui.extensions.orZero
import app.util2.toBooleanOrFalse
import app.share2.DialogBuilder
import o.x.a.appservice.ServiceEntryCode
import app.cache.adapter.DiscountAdapter
import app.cart.hint.ActionButton2 as ActionButton
import app.shoppingbag.viewmodel.PopupDialog
import app.drarovan.databinding.InsuranceCheckBinding
import app.common.request.InfoDialogs
import app.common.request.ModalContent
import com.jaldara.cn.common.model.mop.ObtainedStar
import app.star.viewmodel.LoadState
import app.drarovan.ext.setOnSingleClickListener as clickWithThrottle
import app.drarovan.ext.sharedPrefs
import app.mop.pickup.MopNavigator
import app.pickup.cart.ext.toPickupDiscountItems
import app.pickup.navigation.AppNavigator
import app.pickup.config.PickupConfigHolder
import app.pickup.databinding.PickupReceiptAppBarBinding
import o.x.a.share.text.ShareTitles
import app.shared.service.locator.ServiceLocator

@AndroidEntryPoint
class PickupReceiptActivity : Hilt_PickupReceiptActivity(), AppNavigator {
    /**
     * Assigned in onCreate before any bind or observer method runs; every card binder reads it, so
     * calling one earlier would throw because the property is not yet initialized.
     */
    private lateinit var binding: PickupReceiptAppBarBinding

    /**
     * Map addition lets entries from preScreenProperties win on a key clash, so a "BUSINESS" value
     * already present there replaces "MOP".
     */
    override val commonProperty: CommonProperty = CommonProperty(
        "ORDER_DETAIL",
        otherProperties = mapOf("BUSINESS" to "MOP") + preScreenProperties
    )

    override val viewModel: PickupReceiptViewModel by viewModels()

    /**
     * A launch without the "order_id" extra yields an empty id, which is then passed as is to
     * every fetch, refresh, copy and share call below.
     */
    override val orderId: String by lazy {
        intent.getStringExtra("order_id") ?: ""
    }

    /**
     * Clicking a discount row opens the modal content looked up by its key; rows with an empty key
     * do nothing.
     */
    private val productAdapter: DiscountAdapter by lazy {
        DiscountAdapter().apply {
            onItemClick = { key, _ ->
                if (key.isNotEmpty()) {
                    showTermsDialogForKey(key)
                }
            }
        }
    }

    /**
     * The first open for an order goes through the confirmation dialog, whose confirming button
     * saves the id; after that the page opens straight away.
     */
    private fun openInsuranceLink(link: String) {
        if (isOrderIdNotSaved(orderId)) {
            showInsuranceConfirmDialog()
        } else {
            openWebView(link)
        }
    }

    /**
     * Fetches the order separately from the observers and sends one banner-view event only when
     * the banner has an image; a missing banner sends nothing.
     */
    private fun initBannerTracking() {
        viewModel.getOrderDetail(orderId) { order ->
            val activityBanner = order.activityBanner
            if (order.activityBanner?.image.hasText()) {
                trackEvent(
                    "ELEMENT_VIEW", mapOf(
                        "ELEMENT_TYPE" to "\u8fd0\u8425\u4f4d",
                        "CAMPAIGN_ID" to (activityBanner?.campaignId ?: ""),
                        "CAMPAIGN_NAME" to (activityBanner?.campaignName ?: ""),
                        "TAG_SCREEN_NAME" to ""
                    )
                )
            }
        }
    }

    /**
     * Request code 1001 makes onActivityResult refresh the order whenever this web page closes,
     * whatever its result.
     */
    private fun openWebView(link: String) {
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            JsBridgeWebViewInfo(
                title = "",
                targetUrl = link,
                group = "universal",
                closeButtonGravity = Gravity.END
            ),
            requestCode = 1001
        )
    }

    // The insurance notice only has to be confirmed once per order.
    private fun isOrderIdNotSaved(orderId: String): Boolean {
        // A null set is treated the same as an empty one, so the order counts as not yet
        // confirmed.
        val orderIds = sharedPrefs.getStringSet("key_save_sp_mop_order_id_set", mutableSetOf()) ?: return true
        return orderId !in orderIds
    }

    private fun showCancelOrderDialog() {
        val orderValue = viewModel.order.value
        // The order state picks the dialog: an order in the WAITING_PAYMENT state gets the local
        // hint dialog calling cancelOrder, and any other state, including no loaded order, gets
        // the server-configurable dialog calling cancelPreOrder.
        val isPreOrder = orderValue?.orderStatus == PickupOrder.OrderStatus.WAITING_PAYMENT.code

        if (isPreOrder) {
            DialogBuilder(this).apply {
                setTitleAndIcon(getLocalizedString(R.string.drarovan_order_cancel_hint_title))
                setMessage(getLocalizedString(R.string.drarovan_order_cancel_hint_message))
                setFirstButton(getLocalizedString(R.string.drarovan_order_cancel_button_cancel)) {
                    viewModel.cancelOrder(orderId) {
                        viewModel.refreshOrder(orderId)
                    }
                }
                setSecondButton(getLocalizedString(R.string.drarovan_order_cancel_button_wait))
                show()
            }
        } else {
            // Each text falls back to a localized string on its own, so a modal that has only a
            // title still shows default content and button labels.
            val cancelModal = viewModel.order.value?.cancelOrderModal
            PopupDialog(this).apply {
                setTitle(cancelModal?.title ?: getLocalizedString(R.string.pickup_cancel_order_dialog_title))
                setMessage(cancelModal?.content ?: getLocalizedString(R.string.pickup_cancel_order_dialog_content))
                setPositiveText(cancelModal?.positiveButton ?: getLocalizedString(R.string.pickup_cancel_order_dialog_confirm))
                setNegativeText(cancelModal?.negativeButton ?: getLocalizedString(R.string.pickup_cancel_order_dialog_cancel))
                // Here the negative button performs the cancellation, and the order is refreshed
                // once it succeeds.
                setNegativeAction {
                    viewModel.cancelPreOrder(orderId) {
                        viewModel.refreshOrder(orderId)
                    }
                }
                setTitleGravity(Gravity.START)
                show()
            }
        }
    }

    private fun handleInvoice() {
        val order = viewModel.order.value ?: return
        // Settled or pending states open the existing application by its apply number, "WAIT"
        // starts a new invoice for this order, and any other state or a missing invoice does
        // nothing.
        when (order.invoice?.invoiceState) {
            "FAIL_CAN_CANCEL", "DONE", "FAIL", "PENDING" -> {
                // With no apply number nothing opens, and the pre-screen property is left
                // unchanged.
                order.invoice?.invoiceApplyNo?.also {
                    setPreScreenProperty("ORDER_DETAIL")
                    goToInvoiceDetail(this, it)
                }
            }
            "WAIT" -> {
                val invoiceOrders = listOf(
                    InvoiceOrderInfo(
                        order.invoiceOrderId,
                        order.invoice?.invoiceChannel ?: "3",
                        null,
                        null
                    )
                )
                setPreScreenProperty("ORDER_DETAIL")
                goToInvoice(this, invoiceOrders)
            }
        }
    }

    private fun openShareBill() {
        viewModel.order.value?.also {
            PickupGroupOrderShareBillActivity.start(this, it.id ?: "")
        }
    }

    private fun saveOrderIdToPrefs(orderId: String) {
        // The set returned by getStringSet must not be modified in place, so it is copied before
        // the id is added; adding an id that is already there leaves the set unchanged.
        val orderIds = (sharedPrefs.getStringSet("key_save_sp_mop_order_id_set", mutableSetOf()) ?: mutableSetOf()).toMutableSet()
        orderIds.add(orderId)
        sharedPrefs.edit().putStringSet("key_save_sp_mop_order_id_set", orderIds).apply()
    }

    private fun setControls(controls: List<Control>?) {
        // A null control list clears the buttons; a control whose type is not CANCEL, BILL or
        // INVOICE still shows a button, but clicking it does nothing.
        viewModel.orders.value = controls?.map {
            ActionButton(it.content ?: "", it.primary.toBooleanOrFalse()) {
                when (it.type) {
                    "CANCEL" -> {
                        trackButtonClick(it.content ?: "")
                        showCancelOrderDialog()
                    }
                    "BILL" -> {
                        // Only the bill button passes true, so only it sets the pre-screen
                        // property before leaving for the share-bill screen.
                        trackButtonClick(it.content ?: "", true)
                        openShareBill()
                    }
                    "INVOICE" -> {
                        trackButtonClick(it.content ?: "")
                        handleInvoice()
                    }
                }
            }
        }
    }

    private fun trackButtonClick(actionContent: String, isAction: Boolean = false) {
        if (isAction) {
            setPreScreenProperty("ORDER_DETAIL")
        }
        trackEvent(
            "OrderDetail_Click", mutableMapOf(
                "order_type" to "\u5561\u5feb",
                "order_status" to (viewModel.order.value?.orderStatusStr ?: ""),
                "order_id" to (viewModel.order.value?.id ?: ""),
                "button_name" to actionContent
            ).apply {
                // pay_time is sent only when it is non-empty, so unpaid orders omit the key rather
                // than sending an empty value.
                viewModel.order.value?.payTime?.takeIf { it.isNotEmpty() }?.also {
                    put("pay_time", it)
                }
            }
        )
    }

    private fun bindJoinToGroupCard() {
        // The click event is tracked even when the group entry has no deeplink, in which case
        // nothing opens.
        binding.layoutJoinToGroupCard.mInclude.actionText.clickWithThrottle {
            val bannerData = viewModel.groupEntry.value
            trackEvent(
                "FUNCTION_ENTRY_CLICK",
                mapOf("BUTTON_NAME" to (bannerData?.button ?: ""))
            )
            viewModel.groupEntry.value?.deeplink?.also { url ->
                DeepLinkManager.handleDeepLink(this@PickupReceiptActivity, url)
            }
        }
    }

    private fun bindProductsCard() {
        binding.productsCardLayout.tvAfterSaleProcess.clickWithThrottle {
            trackEvent(
                "OrderDetail_AfterSalesProgress_Click",
                mapOf("order_id" to orderId)
            )
            // With no after-sale entrance the web view is opened with an empty URL.
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                this@PickupReceiptActivity,
                targetUrl = viewModel.order.value?.incidentHandlingEntrance?.afterSaleEntrance ?: ""
            )
        }
        binding.productsCardLayout.tvStore.clickWithThrottle {
            viewModel.order.value?.storeId?.also {
                // The store detail page opens only when the fetch returns data; a null result
                // gives no feedback.
                viewModel.fetchStoreDetail(it) { data ->
                    data?.also { detail ->
                        PickupStoreDetailsActivity.start(
                            this@PickupReceiptActivity,
                            details = detail
                        )
                    }
                }
            }
        }
        binding.productsCardLayout.itemsList.adapter = productAdapter
        // Tapping the card opens the insurance page, behind the one-time confirmation, while the
        // icon below only shows the terms text.
        binding.productsCardLayout.insuranceLayout.root.clickWithThrottle {
            viewModel.order.value?.liabilityInsurance?.h5Url?.also { url ->
                openInsuranceLink(url)
            }
        }
        binding.productsCardLayout.insuranceLayout.iconView.clickWithThrottle {
            lifecycleScope.launch {
                val response = viewModel.getInsuranceConfig()
                response?.redirectConfirmModal?.also { modal ->
                    showTermsDialog(modal.termsTitle ?: "", modal.termsContent ?: "")
                }
            }
        }
        binding.productsCardLayout.tvCall.clickWithThrottle {
            // The dial intent is built only when the order has a store phone; without one the
            // click is ignored.
            val phoneNumber = viewModel.order.value?.storePhone ?: return@clickWithThrottle
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
            startActivity(intent)
        }
    }

    private fun bindNavigationBar() {
        binding.navigationBar.apply {
            onNavigationBackClick = { onBackPressed() }
            // The customer-service event records whether an after-sale entrance exists, and the
            // dialog falls back to a fixed number when the order has none.
            onNavigationOperationClick = { _, _ ->
                val afterSaleEntrance = viewModel.order.value?.incidentHandlingEntrance?.afterSaleEntrance
                trackEvent(
                    "OrderDetail_CustomerService_Click",
                    mapOf("order_id" to orderId, "is_workform_status" to afterSaleEntrance.hasText())
                )
                PickupCccDialogFragment.newInstance(
                    ServiceEntryCode.PICKUP_DETAIL.code,
                    viewModel.order.value?.ccc_phone ?: "02155550100",
                    orderId,
                    viewModel.order.value?.showCccPickupBtn == 1
                ) {
                    // Callback run by the service dialog; it reports status 1 for this order to
                    // the view model.
                    viewModel.updateStatus(orderId, 1)
                }.show(supportFragmentManager, "ccc-bottom-sheet")
            }
        }
    }

    private fun bindOrderCard() {
        // The navigation bar and product card are bound here as well, so onCreate needs only this
        // one call for all click handlers.
        bindNavigationBar()
        bindProductsCard()
        binding.orderCardLayout.tvCopy.clickWithThrottle {
            copyToClipboard(copiedText = orderId)
            Snackbar.make(binding.root, getLocalizedString(R.string.copied_to_clipboard), Snackbar.LENGTH_SHORT).show()
        }
        binding.pickupCardLayout.tvShareCode.clickWithThrottle {
            shareOrderCode()
        }
        // Both pickup cards, in progress and done, share the same share-code handler.
        binding.pickupCardDoneLayout.tvShareCode.clickWithThrottle {
            shareOrderCode()
        }
        // The subtitle of the error layout works as a retry and reloads the order.
        binding.receiptErrorLayout.subtitleText.clickWithThrottle {
            viewModel.refreshOrder(orderId)
        }
        binding.orderCardLayout.tvOrderId.clickWithThrottle {
            trackEvent("OrderDetail_QRCode_Click", mapOf("order_id" to orderId))
            OrderReceiptQrcodeActivity.start(this, orderId)
        }
        bindJoinToGroupCard()
        binding.ivQQShow.clickWithThrottle {
            val bannerData = viewModel.order.value?.activityBanner
            trackEvent(
                "PAGE_ACTION", mapOf(
                    "ELEMENT_TYPE" to "\u8fd0\u8425\u4f4d",
                    "CAMPAIGN_ID" to (bannerData?.campaignId ?: ""),
                    "CAMPAIGN_NAME" to (bannerData?.campaignName ?: ""),
                    "TAG_SCREEN_NAME" to ""
                )
            )
            viewModel.order.value?.activityBanner?.deeplink?.also { url ->
                DeepLinkManager.handleDeepLink(this@PickupReceiptActivity, url)
            }
        }
    }

    private fun shareOrderCode() {
        val order = viewModel.order.value
        trackEvent(
            "ORDER_ACTION", mapOf(
                "ORDER_ID" to (order?.id ?: ""),
                "BUSINESS" to "MOP",
                "MOP_CODE_TYPE" to ShareTitles.titleFor(order?.cardControl?.shareCodeItem?.type ?: ""),
                "MOP_CODE_NAME" to (order?.flowId ?: ""),
                "ACTION_ELEMENT_ID" to "",
                "ACTION_ELEMENT_TYPE" to "\u529f\u80fd\u6309\u94ae",
                "ACTION_ELEMENT_NAME" to "\u6652\u53e3\u4ee4",
                "ACTION_TYPE" to "CLICK"
            )
        )
        // Sharing is delegated to the navigator registered under "KEY_MOP_API"; this method only
        // adds the tracking event before it.
        val mopApi = ServiceLocator.get(MopNavigator::class.java, "KEY_MOP_API")
        mopApi.sharePickupCode(this, orderId, "ORDER_DETAIL")
    }

    private fun showInsuranceConfirmDialog() {
        // The coroutine runs in the view model's scope and shows the dialog only when the config
        // has a redirect modal.
        viewModel.viewModelScope.launch {
            val response = viewModel.getInsuranceConfig()
            response?.redirectConfirmModal?.also { modal ->
                showRedirectConfirm(modal)
            }
        }
    }

    private fun showRedirectConfirm(modal: RedirectConfirmModal) {
        // The dialog is skipped unless the notification and both button labels are all present.
        val notification = modal.notification ?: return
        val positiveButton = modal.positiveButton ?: return
        val negativeButton = modal.negativeButton ?: return
        val checkBinding = InsuranceCheckBinding.inflate(layoutInflater)
        PopupDialog(this).apply {
            setTitle(notification)
            setCustomView(checkBinding.root)
            setPositiveText(positiveButton)
            setNegativeText(negativeButton)
            // Confirming saves the order id first, so later taps skip this dialog, then opens the
            // insurance page.
            setNegativeAction {
                saveOrderIdToPrefs(orderId)
                viewModel.order.value?.liabilityInsurance?.h5Url?.also { url ->
                    openWebView(url)
                }
            }
            // Confirming is only possible once the terms checkbox is ticked.
            this.binding.btnNegative.isEnabled = false
            // LinkMovementMethod lets the ClickableSpan in the label receive taps; without it the
            // terms name would not open anything.
            checkBinding.labelText.movementMethod = LinkMovementMethod.getInstance()
            checkBinding.labelText.text = buildTermsText(modal)
            // Unticking the box disables the button again.
            checkBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                this.binding.btnNegative.isEnabled = isChecked
            }
            show()
        }
    }

    /**
     * Builds the checkbox label as the plain confirm text followed by the terms name, styled and
     * clickable, which opens the terms dialog.
     */
    private fun buildTermsText(modal: RedirectConfirmModal): CharSequence {
        val builder = SpannableStringBuilder()
        builder.append(modal.confirmStr)
        val termsName = SpannableString(modal.termsName ?: "")
        val termsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as? TextView)?.highlightColor = getColorCompat(R.color.transparent)
                showTermsDialog(modal.termsTitle ?: "", modal.termsContent ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColorCompat(R.color.green_clickable)
            }
        }
        // The span covers the whole terms name; a null name gives an empty string with an empty 0
        // to 0 span.
        termsName.setSpan(termsSpan, 0, modal.termsName?.length.orZero(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(termsName)
        return builder
    }

    private fun showTermsDialog(title: String, hint: String) {
        InfoDialogs.showInfoDialog(
            supportFragmentManager,
            title,
            hint,
            getLocalizedString(R.string.pickup_got_it)
        )
    }

    private fun showTermsDialogForKey(key: String) {
        ModalContent.showModal(key) { title, content ->
            InfoDialogs.showInfoDialog(
                supportFragmentManager,
                title,
                content
            )
        }
    }

    fun initObserver() {
        viewModel.status.observe(this) {
            // The header icon shows only in the COMPLETE state and is hidden for any other value.
            binding.navigationBar.primaryIv.visibility = if (it === LoadState.COMPLETE) View.VISIBLE else View.GONE
        }
        // Runs on every non-null order emission, so each refresh rebuilds the title, buttons,
        // stars and discount list from the latest order.
        viewModel.order.observeNonNull { order ->
            if (order.flowId.hasText()) {
                trackOrderExpoAction()
            }
            binding.navigationBar.title = order.orderStatusTitle
            setControls(order.controls)

            // When obtainedStarsLines is null, showObtainedStars receives null rather than an
            // empty list.
            order.obtainedStarsLines?.map { obtainedStar ->
                obtainedStar.run {
                    ObtainedStar(type, number, description)
                }
            }.also {
                showObtainedStars(it)
            }
            (order.takeIf { !deliveryLoaded })?.run {
                deliveryLoaded = true
                trackEvent(
                    "OrderDetail_View",
                    mutableMapOf(
                        "order_status" to (orderStatusStr ?: ""),
                        "order_id" to (id ?: ""),
                        "order_type" to "\u5561\u5feb"
                    ).apply {
                        viewModel.order.value?.payTime?.takeIf { it.isNotEmpty() }?.also {
                            put("pay_time", it)
                        }
                    }
                )
                if (order.enableShareCode.toBooleanOrFalse()) {
                    trackEvent(
                        "SharePassword_Expo",
                        mapOf("order_id" to (id ?: ""), "order_status" to (orderStatusStr ?: ""))
                    )
                }
            }

            // A missing discount section clears the adapter instead of keeping the rows from an
            // older emission.
            val discountItems = order.discountInfo?.toPickupDiscountItems() ?: emptyList()
            productAdapter.items = discountItems
        }
        // Each emission of the WAITING_PAYMENT code calls startCountdown again; other codes leave
        // the countdown alone.
        viewModel.orderStatus.observeNonNull { status ->
            if (status == PickupOrder.OrderStatus.WAITING_PAYMENT.code) {
                startCountdown()
            }
        }
        // A null entry is skipped, so the exposure event counts only entries that exist.
        viewModel.groupEntry.observe(this) { entry ->
            entry ?: return@observe
            trackEvent("FUNCTION_ENTRY_EXPO")
        }
    }

    private fun trackOrderExpoAction() {
        val order = viewModel.order.value
        trackEvent(
            "ORDER_EXPO",
            mapOf(
                "ORDER_ID" to (order?.id ?: ""),
                "BUSINESS" to "MOP",
                "ORDER_STATUS" to (order?.orderStatusStr ?: ""),
                "MOP_CODE_TYPE" to ShareTitles.titleFor(order?.cardControl?.shareCodeItem?.type ?: ""),
                "MOP_CODE_NAME" to (order?.flowId ?: "")
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before bindOrderCard and initObserver run, since both reach views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_receipt_revamp)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setActivity(this)
        bindOrderCard()
        initObserver()
        initBannerTracking()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 1000 refreshes only when it is RESULT_OK, while the insurance web
        // page (1001) always refreshes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            viewModel.refreshOrder(orderId)
        }
        if (requestCode == 1001) {
            viewModel.refreshOrder(orderId)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The pre-screen property is set after the back navigation runs in super.
        setPreScreenProperty("ORDER_DETAIL")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The product view's theme color is shared, so leaving this screen writes it back from the
        // pickup menu config; it becomes null when no config is loaded.
        SbuxProductView.themeColor =
            PickupConfigHolder.pickupConfig().value?.menuConfig?.productBackgroundColor
    }
}
