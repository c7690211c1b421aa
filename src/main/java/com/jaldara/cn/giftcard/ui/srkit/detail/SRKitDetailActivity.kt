/*
 * Shows the details of one kit, identified by a number passed in the launching intent, and wires
 * up the screen's buttons. onCreate binds the layout to the view model, registers observers, sets
 * click handlers and then asks the view model to load. Each loaded detail fills the benefit list
 * and sends a page event, while the error flag clears or restores the toolbar title. Button
 * handlers open deep links, copy the kit number and retry loading, and most of them also send
 * tracking events. The lifecycle overrides wrap their super calls with performance-instrumentation
 * calls.
 */
package com.jaldara.cn.giftcard.ui.srkit.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.navigation2.DeepLinkManager
import app.util2.copyToClipboard
import app.util2.toBooleanOrFalse
import app.giftcard.databinding.SrkitDetailBinding2
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.ui.srkit.analytics.TrackSRKitDetailService
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitDetailModel
import dagger.hilt.android.AndroidEntryPoint

@NBSInstrumented
@AndroidEntryPoint
class SRKitDetailActivity : Hilt_SRKitDetailActivity() {
    companion object {
        /**
         * Intent extra key for the kit number, read in initSRKitDetailData.
         */
        const val SRKIT_NUM = "srkitNum"
        /**
         * Used both as the button name in the click event and as the referer property when the
         * repurchase link is opened.
         */
        const val REPURCHASE = "立即续约"
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    lateinit var binding: SrkitDetailBinding2

    /**
     * Set from the intent during onCreate, before any click can happen; the empty-view retry
     * reuses it.
     */
    lateinit var srkitNum: String

    private val viewModel: SRKitDetailViewModel by viewModels()

    private val trackService: TrackSRKitDetailService by lazy { TrackSRKitDetailService() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SRKitDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_srkit_detail)
        // lifecycleOwner lets LiveData expressions in the layout update the views; without it they
        // would not refresh.
        binding.apply {
            lifecycleOwner = this@SRKitDetailActivity
            viewModel = this@SRKitDetailActivity.viewModel
        }
        // Observers and listeners are set up before the load is requested, so the result and any
        // retry click already have handlers.
        initObserve()
        initListener()
        initSRKitDetailData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initObserve() {
        viewModel.isLoadError.observeNonNull {
            renderAppbar(it)
        }
        viewModel.srkitDetail.observeNonNull {
            // A null detail is ignored, leaving the previous content on screen and skipping the
            // page event.
            it ?: return@observeNonNull
            renderContentView(it)
            trackService.trackPage(it.isPurchaseAgain.toBooleanOrFalse(), it)
        }
    }

    private fun initListener() {
        // The tracking calls still run after finish, because finish only schedules the activity to
        // close and does not stop this lambda.
        binding.appbar.onNavigationBackClick = {
            finish()
            trackService.trackButtonClick("返回", viewModel.srkitDetail.value)
            trackService.setSRKitDetailRefererProperty()
        }
        // Opens the customer service web page through the deep link handler, then records the
        // click and the referer.
        binding.appbar.onNavigationOperationClick = { _, _ ->
            DeepLinkManager.handleDeepLink(
                this,
                "sbuxcn://h5-webview?url=https://artwork.coffee.example/mobile/myCustomerService/index.html&&titleZh=我的客服&titleEn=Customer%20Service&refererButtonName=我的客服"
            )
            trackService.trackButtonClick("客服", viewModel.srkitDetail.value)
            trackService.setSRKitDetailRefererProperty("客服")
        }
        binding.srkitNumberCopy.setOnClickListener {
            // Copies the text the view currently shows rather than a model field, so the clipboard
            // matches the number on screen.
            copySRKitNumberToClipboard(binding.srkitNumberText.text.toString())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.gotoPurchase.setOnClickListener {
            // With no detail loaded or no deeplink, nothing opens and no button event is sent; the
            // auto-track click call below runs either way.
            viewModel.srkitDetail.value?.deeplink?.let { link ->
                DeepLinkManager.handleDeepLink(this, link)
                trackService.trackButtonClick(REPURCHASE, viewModel.srkitDetail.value)
                trackService.setSRKitDetailRefererProperty(REPURCHASE)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.emptyView.buttonClick = View.OnClickListener {
            // Retries with the same number that was read at start-up.
            viewModel.initSRKitDetailData(srkitNum)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initSRKitDetailData() {
        val intent = intent
        // A missing extra becomes an empty string, which is still passed on to the view model.
        srkitNum = intent.getStringExtra(SRKIT_NUM) ?: ""
        viewModel.initSRKitDetailData(srkitNum)
    }

    private fun renderAppbar(isError: Boolean) {
        if (isError) {
            // On error the toolbar title is cleared; a later successful load sets the flag false
            // and restores it.
            binding.appbar.title = null
        } else {
            binding.appbar.title = getString(R.string.giftcard_srkit_detail_title)
        }
    }

    private fun renderContentView(model: SRKitDetailModel) {
        val srkitBenefits = model.srkitBenefits
        // The adapter is created only once and then kept, so later submitList calls diff against
        // the rows already shown instead of rebuilding every row.
        if (binding.benefitRv.adapter == null) {
            val adapter = SRKitBenefitListAdapter()
            binding.benefitRv.adapter = adapter
        }
        binding.benefitRv.apply {
            layoutManager = LinearLayoutManager(this@SRKitDetailActivity)
            (adapter as? SRKitBenefitListAdapter)?.submitList(srkitBenefits)
        }
    }

    private fun copySRKitNumberToClipboard(number: String?) {
        // A null number is copied as an empty string; the toast is shown in every case.
        copyToClipboard(copiedText = number.orEmpty())
        Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each key and lifecycle override reports to the instrumentation around its super call, and
     * the super call keeps the normal activity behavior.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SRKitDetailActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SRKitDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SRKitDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SRKitDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SRKitDetailActivity::class.java.name)
        super.onStop()
    }
}
