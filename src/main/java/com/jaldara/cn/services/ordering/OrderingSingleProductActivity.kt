/*
 * An abstract activity hosting a single-product ordering screen. onCreate inflates the data-bound
 * layout, wires click handlers and the close-icon animation through initView, attaches
 * OrderingSingleProductFragment, then subscribes to the view model's error messages. Subclasses
 * supply the view model, the coupon and the full-menu navigation. The back and close actions go
 * through handleBack, which either asks about leaving a non-empty cart or finishes with result
 * code 123 and a "showDialog" extra. Two tracking helpers send the store fields together with the
 * coupon's id, title and type.
 */
package com.jaldara.cn.services.ordering

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.common.model.CouponsEntity
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.services.ordering.view.OrderingRedeemCartView

import app.drarovan.ext.dpToPxInt
import app.common.livedata.Event2
import app.common.livedata.EventObserver
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.drarovan.databinding.OrderingRedeemCartBinding
import app.drarovan.ext.getScreenWidth
import app.shoppingbag.viewmodel.PopupDialog
import app.ordering.singleproduct.ProductsViewModel
import app.pay.dialog.MessageDialog
import app.ui.links.LinkFormatter

/**
 * The fragment and the layout binding receive whatever instance getViewModel returns, so the
 * observers set up in onCreate are tied to that instance.
 */
abstract class OrderingSingleProductActivity<T : ProductsViewModel> : BaseActivity() {

    abstract fun getViewModel(): T

    lateinit var binding: OrderingRedeemCartBinding

    abstract fun navigateToFullMenu()

    /**
     * This is created lazily without locking. The first read must come after onCreate assigns
     * binding, or the lateinit property throws; initView is the first reader.
     */
    val redeemCartView by lazy(LazyThreadSafetyMode.NONE) {
        binding.cartView
    }

    abstract fun getCoupon(): CouponsEntity?

    @SensorsDataInstrumented
    fun onCartClick(view: View) {
        // postValue delivers the true loading event to observers later on the main thread, not
        // synchronously.
        getViewModel().loadingState.postValue(Event2(true))
    }

    @SensorsDataInstrumented
    fun onCheckoutClick(view: View) {
        getViewModel().clearSelection()
    }

    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        // This goes through the overridden onBackPressed, so the result carries showDialog = true.
        onBackPressed()

    }

    @SensorsDataInstrumented
    fun onCloseClick(view: View) {
        // Close passes false, so the finishing result's "showDialog" extra is false, unlike the
        // back button.
        handleBack(false)
    }

    fun trackMenuView(storeId: String, storeName: String) {
        // With no coupon, the type, id and name fields are all sent as empty strings.
        val couponTypeName = getCoupon()?.let { SrKitStatusText.getCouponTypeName(it.isVoucher, it.exchangeable.toBooleanOrFalse()) } ?: ""
        trackEvent(
            "MENU_VIEW",
            mapOf(
                Pair("STORE_ID", storeId),
                Pair("STORE_NAME", storeName),
                Pair("COUPON_ID", getCoupon()?.benefitId ?: ""),
                Pair("COUPON_NAME", getCoupon()?.title ?: ""),
                Pair("COUPON_TYPE", couponTypeName)
            )
        )
    }

    fun initView() {
        // This caps the title at the screen width minus 100dp. For example, a 1080px screen at
        // density 3 gives 1080 − 300 = 780px.
        binding.titleText.maxWidth = getScreenWidth() - 100.dpToPxInt()
        binding.helpIcon.setOnClickListener {
            onCartClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.checkoutText.setOnClickListener {
            onCheckoutClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The cart view starts with both prices unset.
        redeemCartView.setPrices(null, null)
        binding.backIcon.setOnClickListener {
            onBackClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.closeIcon.setOnClickListener {
            onCloseClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // When the cart's notification hint is enabled, the close icon slides up 30dp; when
        // disabled, it slides back to 0. Each call starts a new animator from a fixed start value,
        // so a repeated call jumps back and replays.
        binding.cartView.notificationHintChange = { enable ->
            val holder = if (enable) {
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    0f,
                    -30.dpToPxInt().toFloat()
                )
            } else {
                PropertyValuesHolder.ofFloat(
                    View.TRANSLATION_Y,
                    -30.dpToPxInt().toFloat(),
                    0f
                )
            }
            ObjectAnimator.ofPropertyValuesHolder(binding.closeIcon, holder).start()
        }
    }

    override fun onBackPressed() {
        // 返回
        handleBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ordering_single_product_pool)
        binding.setRedeemCart(getViewModel())
        // The lifecycle owner lets LiveData expressions in the layout update while the activity is
        // active.
        binding.lifecycleOwner = this
        initView()

        // This runs after initView, so the fragment attaches to a fully wired layout.
        addFragment()
        observeRedeemMessage()
    }

    fun observeRedeemMessage() {
        val errorMessage = getViewModel().errorMessage
        // Each event's first value becomes the dialog title and its second the message, with links
        // formatted by LinkFormatter.
        errorMessage.observe(this, EventObserver {
            val dialog = MessageDialog(this)
            dialog.titleText = it.first
            dialog.messageText = LinkFormatter.linkify(it.second, this)
            dialog.negativeText = getLocalizedString(R.string.drarovan_redeem_pool_got_it)
            dialog.binding.titleText.gravity = Gravity.START
            dialog.show()
        })
    }

    fun addFragment() {
        val fragment =
            OrderingSingleProductFragment.newInstance<T>().also {
                // The callback is read once here. A subclass's override of addToCartCallback is
                // what the fragment keeps.
                it.categorySelectedListener = addToCartCallback
                it.viewModel = getViewModel()
            }
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in the container rather than stacking another
            // on top.
            replace(R.id.fragmentContainer, fragment)
        }.commit()
    }

    fun handleBack(showDialog: Boolean) {
        // 判断购物车是否有商品
        val cartCount = getViewModel().cartCount.value
        // A null cart count is treated as zero, so the screen closes without a dialog.
        if ((cartCount ?: 0) > 0) {
            val dialog = PopupDialog(this)
            dialog.setTitle(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_title))
            dialog.setMessage(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_content))
            dialog.setPositiveText(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_positive))
            dialog.setNegativeText(getLocalizedString(R.string.platformui_ordering_go_to_full_dialog_negative))
            // The positive choice only navigates; this activity is not finished here.
            dialog.setPositiveAction {
                navigateToFullMenu()
            }
            dialog.setNegativeAction {
                val data = Intent()
                data.putExtra("showDialog", showDialog)
                // Result code 123 carries the showDialog flag: true when leaving through back,
                // false when leaving through close.
                setResult(123, data)
                finish()
            }
            dialog.setTitleGravity(Gravity.START)
            dialog.show()
        } else {
            val data = Intent()
            data.putExtra("showDialog", showDialog)
            setResult(123, data)
            finish()
        }
    }


    /**
     * By default adding to cart does nothing; subclasses override this to react to the fragment's
     * selections.
     */
    open val addToCartCallback: (Int, String, String) -> Unit = NoOpCallback


    private object NoOpCallback : (Int, String, String) -> Unit {
        override fun invoke(p1: Int, p2: String, p3: String) {
            return

        }
    }


    fun trackAddToCart(storeId: String, storeName: String) {
        val couponTypeName = getCoupon()?.let { SrKitStatusText.getCouponTypeName(it.isVoucher, it.exchangeable.toBooleanOrFalse()) } ?: ""
        // The event sends the same store and coupon fields as trackMenuView, plus a fixed
        // button_type value.
        trackEvent(
            "AddCart",
            mapOf(
                "button_type" to "立即下单",
                "STORE_ID" to storeId,
                "STORE_NAME" to storeName,
                "COUPON_ID" to (getCoupon()?.benefitId ?: ""),
                "COUPON_NAME" to (getCoupon()?.title ?: ""),
                "COUPON_TYPE" to couponTypeName
            )
        )
    }
}
