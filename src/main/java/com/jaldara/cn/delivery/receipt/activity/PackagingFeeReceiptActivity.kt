/*
 * Shows a packaging-fee breakdown built from the intent extras that Launcher.start writes under
 * the three private keys, and it is opened with startActivityForResult. The extras are read lazily
 * on first access, which happens in onCreate after the binding is inflated. Fee rows go to
 * PackagingFeeAdapter, and two prices plus their difference go into the binding. The binding's
 * visible and enabled flags are shared state: the title click flips visible, and a one-shot layout
 * listener sets enabled from the subtitle's line count. The lifecycle overrides only wrap the
 * superclass calls in NBS tracing calls.
 */
package com.jaldara.cn.delivery.receipt.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import app.delivery.binding2.AppBarListBinding
import app.delivery.geo.getSharedCache
import app.delivery.productlist.PackagingFeeAdapter
import app.mop.mod.model.ModalContent
import app.util2.intOrZero
import app.util2.toArrayList
import app.util2.toBooleanOrFalse
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.delivery.receipt.entry.PackagingFeeModel
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.base.BaseActivity

@NBSInstrumented
class PackagingFeeReceiptActivity : BaseActivity() {

    private lateinit var binding: AppBarListBinding
    /**
     * Null when the extra is absent; the adapter receives this value as it is.
     */
    private val packagingFeeModels: List<PackagingFeeModel>? by lazy {
        intent?.getParcelableArrayListExtra<PackagingFeeModel>(KEY_PACKAGING_FEE_MODELS)
    }
    private val totalPriceLazy: Int by lazy {
        // The intent is nullable here, so the result passes through intOrZero before it becomes a
        // plain Int.
        intent?.getIntExtra(KEY_PACKAGING_FEE_TOTAL_PRICE, 0).intOrZero()
    }
    private val totalPrice: Int get() = totalPriceLazy

    private val originalPriceLazy: Int by lazy {
        // -1 is the fallback both when the extra is missing and when the intent is null.
        intent?.getIntExtra(KEY_PACKAGING_FEE_ORIGINAL_PRICE, -1) ?: -1
    }
    private val originalPrice: Int get() = originalPriceLazy


    private val adapter: PackagingFeeAdapter by lazy { PackagingFeeAdapter(packagingFeeModels) }
    // Display configuration read from the shared cache entry "newPackagingFee"
    private val feeViewModel: ModalContent by lazy {
        with(MainApplication.instance.getSharedCache()) {
            // The cast is unchecked, so values that are not strings fail only where they are later
            // used, not at this line.
            ModalContent(this["newPackagingFee"] as Map<String, String>?)
        }
    }

    // Toggles the expanded state and applies it right away
    @SensorsDataInstrumented
    private fun onExpandClick(v: View) {
        with(binding) {
            // visible is read through toBooleanOrFalse, so the first click from an unset state
            // makes it true.
            setVisible(!visible.toBooleanOrFalse())
            // Forces the binding update now instead of on the next frame, so the new state shows
            // at once.
            executePendingBindings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        // Must run before anything touches binding, because it is lateinit and initViews and the
        // lazy values depend on it.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.mod_activity_packaging_fee_receipt
        )
        with(binding) {
            lifecycleOwner = this@PackagingFeeReceiptActivity
            selectedItem = feeViewModel
            position = totalPrice
            // Difference between the decorated and actual price, e.g. 500 and 300 give 200; a
            // missing original price gives -1 minus the total.
            count = originalPrice - totalPrice
        }
        initViews()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun setupListeners() {
        // Animates footer children as they appear, disappear or resize when the expanded state
        // changes.
        binding.footer.layoutTransition = LayoutTransition()
        binding.titleText.setOnClickListener {
            onExpandClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // After the first layout, enable expanding only when the text needs more than four lines
        binding.subtitleText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing itself on the first callback means the line count is checked once,
                // after the first layout.
                binding.subtitleText.removeOnLayoutChangeListener(this)
                binding.enabled = binding.subtitleText.lineCount > 4
            }
        })
    }

    private fun initViews() {
        // The app bar's back arrow routes through onBackPressed, so it behaves like the system
        // back key.
        binding.appBar.onNavigationBackClick = { onBackPressed() }
        setupListeners()
        binding.itemList.adapter = adapter
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode,javaClass.name)
        return super.onKeyDown(keyCode, event)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }



    /**
     * Keeps the extra keys private, so callers can build the intent only through start.
     */
    companion object Launcher {
        fun start(
            activity: FragmentActivity,
            requestCode: Int = -1,
            packagingFeeModels: List<PackagingFeeModel>?,
            packagingFeeTotalPrice: Int?,
            packagingFeeDecoratePrice: Int? = null
        ) {
            val intent = Intent(activity, PackagingFeeReceiptActivity::class.java)
                .putParcelableArrayListExtra(KEY_PACKAGING_FEE_MODELS, packagingFeeModels?.toArrayList())
                .putExtra(KEY_PACKAGING_FEE_TOTAL_PRICE, packagingFeeTotalPrice)
                .putExtra(KEY_PACKAGING_FEE_ORIGINAL_PRICE, packagingFeeDecoratePrice)
            // With the default requestCode of -1, Android treats it as a plain start and
            // onActivityResult is not called.
            activity.startActivityForResult(intent, requestCode)
        }


        private const val KEY_PACKAGING_FEE_MODELS =
            "key_packaging_fee_models"
        private const val KEY_PACKAGING_FEE_TOTAL_PRICE =
            "key_packaging_fee_total_price"
        private const val KEY_PACKAGING_FEE_ORIGINAL_PRICE =
            "key_packaging_fee_original_price"

    }
}
