/*
 * Shows the receipt for one order from the extra passed to `createIntent`. `onCreate` inflates the
 * layout, binds two data-binding views, wires clicks and observers, then copies the order request
 * into the view model. The view model's loading, error and order-detail LiveData drive the
 * progress overlay, toasts and `renderOrderDetail`. `renderOrderDetail` fills the binding, the
 * third-party benefit representation, the invoice button, the product rows and the cover image,
 * and fires analytics events for benefit clicks and exposure.
 */
package com.jaldara.cn.account.ui.transaction.srkit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.QueryOrderRequest
import com.jaldara.cn.account.common.model.srkitoms.BindStatus
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailResponseV2
import com.jaldara.cn.account.common.model.srkitoms.SkuOrderDetailV2
import com.jaldara.cn.account.common.model.srkitoms.Srkit3rdPartyRepresentation
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

import app.account.databinding.AbstractSkuReceiptBinding
import app.account.databinding.SkuOrderDetailBinding
import app.account.navigation.AccountNavigator
import app.util3.onNoDoubleClick as clickWithDebounce
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.copyToClipboard
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.account.navigation2.DeepLinkNavigator
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.progressoverlay.ProgressOverlay
import app.util2.setVisible as setVisibilityByFlag

@AndroidEntryPoint
class SikitReceiptActivity: Hilt_SikitReceiptActivity(), AnalyticsContext, ProgressOverlay {
    var repository = MainApplication.get().dataStore

    private val viewModel by viewModels<SikitReceiptViewModel>()

    /**
     * Resolved lazily, so the first access must come after `setContentView`; the first access is
     * in `renderOrderDetail`.
     */
    private val productsLayout : LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.productsLayout)
    }


    @Suppress("UNUSED_PARAMETER")
    private fun copyOrderNumber(view: View) {
        copyToClipboard(copiedText = viewModel.orderId)
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null value counts as not loading and dismisses the overlay. The showing check keeps a
     * second overlay from being stacked while loading stays true.
     */
    private fun showOrHideProgress(loading: Boolean?) {
        if (loading == true) {
            if (!isProgressOverlayShowing(this)) {
                showProgressOverlay(this)
            }
        } else {
            dismissProgressOverlay(this)
        }
    }

    private fun showToast(resId: Int?) {
        Toast.makeText(this, resId.intOrZero, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns at once on null. Each call rebuilds the product rows from scratch, so repeated
     * LiveData emissions don't pile up duplicate rows.
     */
    private fun renderOrderDetail(v : SkuOrderDetailResponseV2?){
        v ?: return
        binding?.orderDetail = v
        // The lambda runs when a benefit is tapped. It opens the benefit's deeplink (empty if
        // absent) and then logs a click event. The benefit and button names come from the Chinese
        // fields when `selected` is true, otherwise from the English ones.
        binding?.representation = Srkit3rdPartyRepresentation(this, v.orderDetail) {
            DeepLinkNavigator.openLink(this, it?.deeplink.orEmpty())
            val benefitName = binding?.selected.toBooleanOrFalse().let { v ->
                if (v) it?.titleZh.orEmpty() else it?.titleEn.orEmpty()
            }
            // Unbound benefits get an event built here. Binding or bound benefits reuse the
            // payloads in `saBase` and `saEvent`. Any other status only opens the link.
            when (it?.bindStatus) {
                BindStatus.UNBOUND.value -> {
                    val buttonName = binding?.selected.toBooleanOrFalse().let { v ->
                        if (v) it.buttonNameZh.orEmpty() else it.buttonNameEn.orEmpty()
                    }
                    trackEvent("Tripartite_BenefitRedeem_Click", hashMapOf(
                        "order_id" to v.orderDetail?.orderId,
                        "button_name" to buttonName,
                        "benefit_name_list" to listOf(benefitName)
                    ) )
                }
                BindStatus.BINDING.value, BindStatus.BIND_SUCCESSFULLY.value -> {
                    trackEvent("Tripartite_BenefitRedeem_Click", it?.saBase, it?.saEvent)
                }
            }
        }
        // Hidden when there is no invoice state. Otherwise it shows the state text, but is visible
        // only when the order status equals the COMPLETED code.
        if (v.orderDetail?.invoiceState == null) {
            invoiceTextView.visibility = View.GONE
        } else {
            invoiceTextView.text = v.orderDetail?.getInvoiceState(this)
            invoiceTextView.setVisibilityByFlag(v.orderDetail?.status == SkuOrderDetailV2.Status.COMPLETED.code)
        }

        productsLayout.removeAllViews()
        // Each offering inflates one row, labelled in the current language and inserted at its own
        // index. For example, three offerings become rows 0, 1 and 2 in list order.
        v.product?.offerings?.forEachIndexed { index, item ->
            val child = (LayoutInflater.from(this).inflate(
                R.layout.item_svc_receipt_cart, productsLayout, false
            ) as ConstraintLayout).apply {
                findViewById<TextView>(R.id.text_label).text =
                    if (LanguageManager.isChineseLanguage(this@SikitReceiptActivity)) item.name_zh else item.name_en
                findViewById<TextView>(R.id.text_value).text = resources.getString(R.string.receipt_quantity_text_int, item.quantity)
            }
            productsLayout.addView(child, index)
        }
        coverImage.apply {
            v.product?.getCover(v.product?.basePath)?.let { cover ->
                repository.load(cover).into(this)
            }
        }

        // The `return` inside `apply` leaves `renderOrderDetail` itself, so an empty config list
        // skips only this exposure event. The exposure list always uses `titleZh`, whatever the
        // language.
        binding?.orderDetail?.orderDetail?.srkit3rdParty?.srkit3rdPartyConfigData?.apply {
            if (isEmpty()) {
                return
            }
            val list = ArrayList<String?>(size)
            forEach {
                list.add(it?.titleZh)
            }
            trackEvent("Tripartite_BenefitRedeem_Expo", hashMapOf(
                "order_id" to (binding?.orderDetail?.orderDetail?.orderId.orEmpty()),
                "benefit_name_list" to list
            ))
        }
    }

    private val coverImage : ImageView by lazy {
        findViewById<ImageView>(R.id.img_sku_cover)
    }

    /**
     * Binds the existing `main_content` view rather than inflating a new one, so it depends on
     * `setContentView` having run. `invoiceTextView` assumes this is non-null.
     */
    private val binding : AbstractSkuReceiptBinding? by lazy {
        DataBindingUtil.bind<AbstractSkuReceiptBinding>(mainContent)
    }

    private val footerBinding : SkuOrderDetailBinding? by lazy {
        DataBindingUtil.bind<SkuOrderDetailBinding>(deliveryLayout)
    }

    private val mainContent : ViewGroup by lazy {
        findViewById(R.id.main_content)
    }

    private val deliveryLayout : ViewGroup by lazy {
        findViewById(R.id.layout_delivery)
    }

    /**
     * Throws if `main_content` has no binding, since it dereferences `binding` with `!!`.
     */
    private val invoiceTextView: AppCompatTextView by lazy {
        binding!!.requestFapioTextView
    }

    private fun initAppbar() {
        binding?.appBar?.onNavigationBackClick = {
            onBackPressed()
        }
        binding?.appBar?.onNavigationOperationClick = { _, _ ->
            DeepLinkNavigator.openLink(this, "sbuxcn://mod-ccc-online?scenario=account")
        }
    }

    /**
     * All three observers are tied to this activity's lifecycle, so updates stop once it is
     * destroyed.
     */
    private fun initObserver() {
        viewModel.loadingLiveData.observe(this) {
            showOrHideProgress(it)
        }
        viewModel.errorMessageLiveData.observe(this) {
            showToast(it)
        }
        viewModel.orderDetailLiveData.observe(this) {
            renderOrderDetail(it)
        }
    }

    private fun initView() {
        // Tapping the price text copies `viewModel.orderId`, not the text that was tapped.
        footerBinding?.priceText?.setOnClickListener {
            copyOrderNumber(it)
        }
        // Does nothing until an order detail has loaded. When the invoice state equals WAIT it
        // opens invoice creation for this order; any other state opens the invoice detail screen.
        invoiceTextView.clickWithDebounce {
            val item = viewModel.orderDetailLiveData.value ?: return@clickWithDebounce
            val orderDetail = item.orderDetail ?: return@clickWithDebounce
            if (orderDetail.invoiceState == SvcOrderDetailProductV2.InvoiceState.WAIT.code) {
                AccountNavigator.createInvoice(
                    this, InvoiceOrderInfo(
                        viewModel.orderId,
                        viewModel.userLevel ?: "",
                        viewModel.pointType,
                        null)
                )
            } else {
                AccountNavigator.openInvoiceDetail(
                    this,
                    viewModel.pointType
                )
            }
        }
        // Copies the order number as it is shown in `tvNo`, which may differ from
        // `viewModel.orderId`.
        binding?.tvCopyOrderId?.onNoDoubleClick {
            copyToClipboard(copiedText = binding?.tvNo?.text.toString())
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A missing extra leaves `queryOrderRequest` null and sets the three string fields to empty.
     * This runs last in `onCreate`, so these fields hold their earlier values while the views and
     * observers are being set up.
     */
    private fun readIntentArguments() {
        viewModel.queryOrderRequest = intent.getParcelableExtra(KEY_QUERY_ORDER_REQUEST)
        viewModel.orderId = viewModel.queryOrderRequest?.orderId ?: ""
        viewModel.pointType = viewModel.queryOrderRequest?.orderCenterNo ?: ""
        viewModel.userLevel = viewModel.queryOrderRequest?.channel ?: ""
        Log.e("test", "vm.orderId : " + viewModel.orderId)
    }

    /**
     * Order matters. The layout must be set before any lazy view or binding is touched. `selected`
     * and an empty representation are set before any data arrives, so the bound layout has values
     * from the start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sikit_receipt)
        addLifecycleObservers(viewModel)
        binding?.selected = LanguageManager.isChineseLanguage(this)
        binding?.representation = Srkit3rdPartyRepresentation(this)
        invoiceTextView.text = getText(R.string.invoice)
        initAppbar()
        initView()
        initObserver()
        readIntentArguments()
    }

    /**
     * Supplies the screen name map that this activity provides as an `AnalyticsContext`.
     */
    override val commonProperties: Map<String, Any?> get() {
        return mapOf("screen_name" to "OrderDetailPage")
    }

    companion object Launcher {
        private const val KEY_QUERY_ORDER_REQUEST = "srkit_query_order_request"
        /**
         * Stores the request under the key read back in `readIntentArguments`. The
         * `QueryOrderRequest` must be Parcelable for `getParcelableExtra` to return it.
         */
        fun createIntent(context: Context, queryOrderRequest: QueryOrderRequest): Intent {
            return Intent().apply {
                setClass(context, SikitReceiptActivity::class.java)
                putExtra(KEY_QUERY_ORDER_REQUEST, queryOrderRequest)
            }
        }
    }
}
