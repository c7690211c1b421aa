package com.jaldara.cn.account.ui.transaction.svc

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import app.account.databinding.SvcReceiptBinding
import app.account.databinding.SvcReceiptBinding2
import app.account.navigation.AccountNavigator
import app.util3.onNoDoubleClick as onClickDebounced
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.onNoDoubleClick as setOnNoDoubleClickListener
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkNavigator
import app.util2.copyToClipboard
import app.util2.intOrZero
import app.progressoverlay.ProgressOverlay
import app.util2.setVisible
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SvcReceiptActivity : Hilt_SvcReceiptActivity(), ProgressOverlay {

    /* binding datas */
    val viewModel by viewModels<SvcReceiptViewModel>()
    val binding by lazy { DataBindingUtil.bind<SvcReceiptBinding2>(mainContentView) }
    val contentBinding by lazy { DataBindingUtil.bind<SvcReceiptBinding>(deliveryLayout) }
    var requestManager: GlideLoader = MainApplication.get().dataStore

    /* page views */
    private val backButton: ImageButton? by lazy { findViewById<ImageButton>(R.id.back_button) }
    val invoiceTextView: TextView by lazy { findViewById<TextView>(R.id.requestFapioTextView) }
    val mainContentView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.main_content) }
    val deliveryLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.layout_delivery) }
    val skuCoverImage: ImageView by lazy { findViewById<ImageView>(R.id.img_sku_cover) }
    val inAppTitleView: TextView by lazy { findViewById<TextView>(R.id.inAppTitle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after all setup, so the measured span
        // covers the whole screen build.
        NBSTraceEngine.startTracing(SvcReceiptActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // setContentView must run first: binding, contentBinding and the view fields look up their
        // views lazily, and a lookup before the layout exists leaves nothing to bind to.
        setContentView(R.layout.activity_revamp_svc_receipt)
        addLifecycleObservers(viewModel)
        // The flag is true when the app language is Chinese.
        binding?.setFlag(LanguageManager.isChineseLanguage(app))
        binding?.viewModel = viewModel
        initAppbar()
        initView()
        // Observers are attached before any load can start, so the first loading, error or product
        // value is not missed.
        initObserver()
        // The order must be set during onCreate, because the view model's init is tied to
        // ON_RESUME and does nothing without an order. Reloading on every resume also refreshes
        // the invoice state after returning from the invoice screens.
        loadOrder()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    fun loadOrder() {
        viewModel.order = intent.getParcelableExtra("order")
    }

    fun initObserver() {
        viewModel.loading.observe(this) { loading -> handleLoadingState(loading) }
        viewModel.errorMessage.observe(this) { message -> showMessage(message) }
        viewModel.product.observe(this) { product -> handleProduct(product) }
    }

    fun initAppbar() {
        binding?.toolbar?.onNavigationBackClick = {
            onBackPressed()
        }
        binding?.toolbar?.onNavigationOperationClick = { _, _ ->
            DeepLinkNavigator.openLink(this, "exampleapp://mod-ccc-online?scenario=account")
        }
    }

    fun initView() {
        // set view actions
        contentBinding?.orderIdText?.setOnClickListener(this::copyOrderNumber)
        invoiceTextView.onClickDebounced {
            // Taps do nothing until a product has loaded. An order still waiting for an invoice
            // opens invoice creation; any other state opens the existing invoice detail.
            val svcOrderProduct = viewModel.product.value ?: return@onClickDebounced
            if (svcOrderProduct.invoiceState == SvcOrderDetailProductV2.InvoiceState.WAIT.code) {
                AccountNavigator.createInvoice(this, InvoiceOrderInfo(svcOrderProduct.omsOrderNo,
                        svcOrderProduct.channel, svcOrderProduct.orderNo, null))
            } else {
                AccountNavigator.openInvoiceDetail(this, svcOrderProduct.orderNo)
            }
        }
        binding?.payText?.setOnNoDoubleClickListener {
            // If discountText has no text, the nullable toString yields the literal "null", and
            // that is what gets copied.
            val paymentInfo = binding?.discountText?.text.toString()
            copyToClipboard(copiedText = paymentInfo)
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }

    @SensorsDataInstrumented
    fun copyOrderNumber(view: View) {
        // With no order, an empty string is copied and the toast still shows.
        val orderId = viewModel.order?.omsOrderNo ?: ""
        copyToClipboard(copiedText = orderId)
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        // Click tracking is reported by hand because this method is attached as a method
        // reference.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Each explicit super<ProgressOverlay> call selects the ProgressOverlay interface's own
     * implementation.
     */
    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super<ProgressOverlay>.isProgressOverlayShowing(activity)
    }

    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return super<ProgressOverlay>.isProgressOverlayShowing(fragment)
    }

    override fun showProgressOverlay(activity: FragmentActivity) {
        super<ProgressOverlay>.showProgressOverlay(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super<ProgressOverlay>.dismissProgressOverlay(activity)
    }

    fun handleLoadingState(flag: Boolean?) {
        if (flag == true) {
            // Checking first avoids stacking a second overlay when loading is reported true twice.
            // A null or false value always dismisses it.
            if (!isProgressOverlayShowing(this)) showProgressOverlay(this)
        } else dismissProgressOverlay(this)
    }

    fun showMessage(message: Int?) {
        Toast.makeText(this, message.intOrZero(), Toast.LENGTH_SHORT).show()
    }

    fun handleProduct(item: SvcOrderDetailProductV2?) {
        // Null products are ignored, so the last bound product stays on screen.
        item ?: return
        bindProduct(item)
    }

    fun bindProduct(item: SvcOrderDetailProductV2) {
        binding?.product = item
        inAppTitleView.text = item.name
        invoiceTextView.text = item.getInvoiceState(this)
        // The invoice entry only shows for orders that are not old and are in the DONE state.
        invoiceTextView.setVisible(!item.isOldOrder()
                && item.state == SvcOrderDetailProductV2.Status.DONE.code)
        // The cover is only loaded when a URL exists; otherwise the image view is left as it was.
        item.mainImgUrl
                ?.let { requestManager.load(it).into(skuCoverImage) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SvcReceiptActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SvcReceiptActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SvcReceiptActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SvcReceiptActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SvcReceiptActivity::class.java.name)
        super.onStop()
    }
}
