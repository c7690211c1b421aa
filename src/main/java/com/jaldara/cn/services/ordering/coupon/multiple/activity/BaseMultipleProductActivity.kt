/*
 * Drives a product-selection screen for an optional coupon. Subclasses supply the store, coupon,
 * view model, page adapter and a bottom-sheet cart, and this class wires them into one inflated
 * layout. onCreate sets the content view, calls setupViews to attach the pager and the click
 * handlers, then sends a MENU_VIEW analytics event. Every exit path except the title view goes
 * through finishWithResult or the toolbar add-to-cart handler, each of which sets a result code
 * before finishing.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.drarovan.databinding.OrderingMultipleProductBinding
import app.drarovan.ext.setOnSingleClickListener as setThrottledClickListener
import app.pay.dialog.MessageDialog
import app.pickup.menu.callback.ItemCountListener
import app.pickup.menu.viewmodel.ProductPoolViewModel
import app.shoppingbag.viewmodel.PopupDialog
import app.ui.links.LinkFormatter
import app.util2.getLocalizedString
import app.ui.text.orZero
import app.util2.toBooleanOrFalse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import o.x.a.p0.f.srkittext.SrKitStatusText

/**
 * Implements ItemCountListener so that count changes can move the pager, through onCountChanged.
 */
@NBSInstrumented
abstract class BaseMultipleProductActivity : BaseActivity(),
    ItemCountListener {

    abstract fun storeId(): String

    abstract fun viewModel(): ProductPoolViewModel<*>

    /**
     * May be null, and every tracking field read from it then falls back to an empty string.
     */
    abstract fun currentCoupon(): CouponsEntity?

    abstract fun storeName(): String

    abstract fun openAddressSelection()

    abstract fun pagerAdapter(): FragmentStateAdapter

    /**
     * togglePoolCart calls this several times per toggle, so its visibility checks and its remove
     * and show calls only agree if the same instance comes back each time.
     */
    abstract fun poolCartFragment(): BottomSheetDialogFragment

    fun trackMenuView() {
        // Reads the coupon three separate times. With no coupon, the event is sent with empty
        // COUPON_ID, COUPON_NAME and COUPON_TYPE rather than being skipped.
        val couponType = currentCoupon()?.let { coupon ->
            SrKitStatusText.getCouponTypeName(coupon.isVoucher, coupon.exchangeable.toBooleanOrFalse())
        }.orEmpty()
        val benefitId = currentCoupon()?.benefitId.orEmpty()
        val title = currentCoupon()?.title.orEmpty()
        trackEvent(
            "MENU_VIEW",
            mapOf(
                "STORE_ID" to storeId(),
                "STORE_NAME" to storeName(),
                "COUPON_ID" to benefitId,
                "COUPON_NAME" to title,
                "COUPON_TYPE" to couponType
            )
        )
    }

    /**
     * Sends the same store and coupon fields as trackMenuView, plus a fixed button_type. It is
     * only called from the toolbar add-to-cart callback.
     */
    fun trackAddCart() {
        val couponType = currentCoupon()?.let { coupon ->
            SrKitStatusText.getCouponTypeName(coupon.isVoucher, coupon.exchangeable.toBooleanOrFalse())
        }.orEmpty()
        val benefitId = currentCoupon()?.benefitId.orEmpty()
        val title = currentCoupon()?.title.orEmpty()
        trackEvent(
            "AddCart",
            mapOf(
                "button_type" to "立即下单",
                "STORE_ID" to storeId(),
                "STORE_NAME" to storeName(),
                "COUPON_ID" to benefitId,
                "COUPON_NAME" to title,
                "COUPON_TYPE" to couponType
            )
        )
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so any earlier
     * access would inflate it before the view model is bound.
     */
    val binding by lazy {
        OrderingMultipleProductBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Runs after setContentView, so the pager and listeners are attached to the layout that is
        // already on screen before the view event is tracked.
        setupViews()
        trackMenuView()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Drop the saved state when its parcelled size exceeds 500 KB
        if (bundleSize(outState) > 500 * 1024) {
            // 500 * 1024 is 512000 bytes. Anything larger is discarded entirely rather than
            // trimmed, so the activity then restores as if it had no saved state.
            outState.clear()
        }
    }

    /**
     * Measures the bundle by writing it into a pooled Parcel and reading the byte count. The
     * finally block recycles the Parcel even if writeBundle throws.
     */
    fun bundleSize(bundle: Bundle): Long {
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.dataSize().toLong()
        } finally {
            parcel.recycle()
        }
    }

    override fun onCountChanged(position: Int) {
        // Ignores positions past the last page: with 3 pages, position 3 leaves the pager where it
        // is.
        if (position < pagerAdapter().itemCount.orZero()) {
            binding.pager.currentItem = position
        }
    }

    /**
     * Back goes through the same confirmation path as iconTwo, with showDialog true.
     */
    override fun onBackPressed() {
        finishWithResult(true)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, javaClass.name)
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

    open fun setupViews() {
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this
        binding.setDataModel(viewModel())
        binding.pager.apply {
            adapter = pagerAdapter()
            // Keeps two pages on each side of the current one alive, so nearby groups are not
            // rebuilt while swiping.
            offscreenPageLimit = 2
        }
        binding.iconFive.setThrottledClickListener {
            // Shows the usage dialog only when the coupon LiveData already holds a value.
            // Otherwise the tap does nothing.
            viewModel().getCouponEntityLiveData().value?.let { item ->
                MessageDialog(this).apply {
                    titleText = (item.title).orEmpty()
                    messageText = (LinkFormatter.linkify((item.usageDescription).orEmpty(), this@BaseMultipleProductActivity, false))
                    negativeText = getLocalizedString(R.string.drarovan_redeem_pool_got_it)
                    binding.titleText.gravity = Gravity.START
                }.show()
            }
        }
        binding.rootLayout.setThrottledClickListener {
            openAddressSelection()
        }
        binding.infoLayout.setThrottledClickListener {
            finishWithResult(false)
        }
        binding.iconTwo.setThrottledClickListener {
            finishWithResult(true)
        }
        // Finishes without setting a result, unlike the other exits, so the caller receives
        // whatever result was set last, if any.
        binding.titleView.setThrottledClickListener {
            finish()
        }
        binding.toolbarBinding.title.setThrottledClickListener {
            // The result is set and the activity finished only inside the addToCart callback, so
            // nothing happens on this screen until the view model invokes it.
            viewModel().addToCart {
                trackAddCart()
                setResult(2235)
                finish()
            }
        }
        binding.toolbarBinding.icon.setOnClickListener { onCartClick(it) }
    }

    open fun scrollToGroup(position: Int) {
        val index = viewModel().getGroupMaxQty(position)
        // The guard compares the incoming position with the page count, but the pager is moved to
        // the index returned by getGroupMaxQty. A null index leaves the pager unchanged.
        if (index != null && position < pagerAdapter().itemCount.orZero()) {
            binding.pager.currentItem = index
        }
    }

    @SensorsDataInstrumented
    fun onCartClick(v: View) {
        togglePoolCart()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun togglePoolCart() {
        val ft = supportFragmentManager.beginTransaction()
        // A visible cart is removed, not hidden, so the next toggle goes through the add branch
        // again.
        if (poolCartFragment().isVisible) {
            ft.remove(poolCartFragment())
            ft.commit()
        } else {
            // Adding only when the tag is absent avoids adding the same fragment twice when it
            // exists but is not visible.
            if (supportFragmentManager.findFragmentByTag("BaseMultipleProductPoolCartFragment") == null) {
                ft.add(binding.fragmentContainer.id, poolCartFragment(), "BaseMultipleProductPoolCartFragment")
            }
            ft.show(poolCartFragment())
            ft.commit()
        }
    }

    fun finishWithResult(showDialog: Boolean) {
        // With a zero or null total count, the screen finishes immediately with code 223.
        // Otherwise the user must pick an action in the dialog first.
        if (viewModel().totalCountLiveData.value.orZero() > 0) {
            PopupDialog(this).apply {
                setTitle(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_title))
                setMessage(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_content))
                setNegativeText(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_positive))
                setPositiveText(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_negative))
                // The negative action runs addToCart and, in its callback, finishes with code
                // 2234. It puts the loading LiveData's current value under is_pool_full.
                setNegativeAction {
                    viewModel().addToCart {
                        setResult(2234, Intent().apply {
                            putExtra("is_pool_full", viewModel().getLoadingLiveData().value)
                        })
                        finish()
                    }
                }
                // The positive action leaves without adding to the cart and sets the same 223
                // result and showDialog extra as the no-items branch below.
                setPositiveAction {
                    setResult(
                        223, Intent().apply {
                            putExtra("showDialog", showDialog)
                        }
                    )
                    finish()
                }
                setTitleGravity(Gravity.START)
            }.show()
        } else {
            setResult(223, Intent().apply {
                putExtra("showDialog", showDialog)
            })
            finish()
        }
    }
}
