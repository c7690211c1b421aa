package com.jaldara.cn.mop.confirm.activity

import android.graphics.Color
import android.graphics.Rect
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.lifecycle.asLiveData
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.base.lib.common.view.isViewVisible
import app.base.lib.common.view.setViewVisible
import app.pickup.settings.PickupPreferences
import app.cart.dialog2.InvalidProductDialog
import app.base.lib.drarovan.confirm.dialog.DialogHost
import app.base.lib.drarovan.confirm.dialog.PromptDialog
import app.base.lib.drarovan.text.linkBuilder
import app.common.request.InfoDialogs
import app.common.request.SpanTextBuilder
import app.mop.pickup.PickupDialogs
import app.mop.confirm.errors.PickupApi
import app.pickup.databinding.PickupOrderConfirmBinding
import app.store.pickup.PickupStoreManager
import app.mop.order.view.OrderTrackingView
import app.base.lib.ui.click.setOnThrottledClickListener
import app.base.lib.ui.html.fromHtml
import app.product.decoration.CallbackItemDecoration
import app.base.lib.util.ext.dpToPx
import app.base.lib.util.ext.getStringRes
import app.util3.LanguageManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import javax.inject.Inject

@NBSInstrumented
class PickupConfirmOrderActivity : Hilt_PickupConfirmOrderActivity(),
    PickupApi, MfaHighRiskListener, MfaLowRiskListener, DialogHost, OrderTrackingView {

  companion object {
    /**
     * JvmField exposes this flag as a plain static field to Java callers.
     */
    @JvmField
    var isFirstEntry = true
  }

  lateinit var mBinding: PickupOrderConfirmBinding

  @Inject
  lateinit var viewModelFactory: PickupOrderViewModel.Factory

  var selectedStore: PickupStoreModel? = null

  var maxScrollY = 0

  fun refreshRetentionCoupon() {
    val currentTime = System.currentTimeMillis()
    // Retention coupons load only when the view model allows it for the current time; the locale
    // listener is added either way.
    if (couponViewModel.shouldLoadRetention(currentTime)) {
      couponViewModel.loadRetentionCoupons(
          source = 2,
          store = PickupStoreManager.selectedPickupStore.value)
    }
    LanguageManager.addListener(localeChangeListener)
  }

  fun setupCouponAdapter() {
    mBinding.couponLayout.couponList.adapter = couponAdapter
  }

  fun setupProductRecycler() {
    mBinding.productLayout.productsList.run {
      adapter = productAdapter
      addItemDecoration(CallbackItemDecoration { outRect, itemPosition ->
        // The last item also gets a trailing margin.
        if (itemPosition == productAdapter.itemCount - 1) {
          val dimens = dpToPx(8).toInt()
          // The indexed assignment calls Rect.set(left, top, right, bottom), so every item gets
          // 8dp on the left, and the last one also gets 8dp on the right.
          outRect[dimens, 0, dimens] = 0
        } else {
          val dimens = dpToPx(8).toInt()
          outRect[dimens, 0, 0] = 0
        }
      })
      addOnScrollListener(productScrollListener)
    }
  }

  fun showOrderNowSelected() {
    mBinding.addressLayout.orderNowContainer.isSelected = true
    mBinding.addressLayout.orderReserveContainer.isSelected = false
  }

  fun showOrderReserveSelected() {
    mBinding.addressLayout.orderNowContainer.isSelected = false
    mBinding.addressLayout.orderReserveContainer.isSelected = true
  }

  fun bindAddressLayout() {
    // The initial highlight follows the result of setReserveTime(): true selects the reserve
    // option, false selects order-now.
    if (orderTimeViewModel.setReserveTime()) {
      showOrderReserveSelected()
    } else {
      showOrderNowSelected()
    }
    val addressContainer = mBinding.addressLayout.addressContainer
    addressContainer.setOnThrottledClickListener {
      gotoAddressStore(this@PickupConfirmOrderActivity, false)
      onAddressStoreOpened()
      trackAddCartBaseElementClick("切换门店")
    }
    val orderReserveContainer = mBinding.addressLayout.orderReserveContainer
    orderReserveContainer.setOnThrottledClickListener {
      trackAddCartBaseElementClick("预约单")
      orderTimeViewModel.timeOption.isNow = true
      showTimeSelectFragment()
    }
    val orderNowContainer = mBinding.addressLayout.orderNowContainer
    // Choosing order-now clears any reserve time that was picked earlier.
    orderNowContainer.setOnThrottledClickListener {
      orderTimeViewModel.timeOption.isNow = true
      orderTimeViewModel.timeOption.time = null
      trackAddCartBaseElementClick("即时单")
    }
  }

  fun setupSrKit() {
    val srKitView = mBinding.srKitView
    // The listener reports the state before the tap, so the view model and layout both get the
    // toggled value.
    srKitView.setOnSrKitClickListener { isSelected ->
      pickupOrderViewModel.updateSrKitSelected(!isSelected)
      bindSrKitLayout(!isSelected, srKitView.srKitInfo)
    }
    pickupOrderViewModel.srKit.observe(this) { onSrKitChanged(it) }
  }

  fun bindTermsAgreement() {
    val payLayout = mBinding.termsOfSaleHintLayout
    // A stored terms config builds the link from its terms; without one, a fixed string opens the
    // terms page in a web view, with the page language chosen by the current locale.
    if (PickupPreferences.getMopTermsConfig() != null) {
      payLayout.tvAgreement.linkBuilder(
          getStringRes(R.string.pickup_submit_order_term_prefix),
          PickupPreferences.getMopTermsConfig()?.terms,
          getStringRes(R.string.pickup_submit_order_term_suffix),
          R.color.appres_starbucks_app_green,
          true)
    } else {
      payLayout.tvAgreement.text =
          SpanTextBuilder.build(R.string.pickup_submit_order_term, this) {
            val activity = this@PickupConfirmOrderActivity
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                activity,
                activity.getString(R.string.pickup_terms),
                if (LanguageManager.isSimplifiedChinese(currentLocale))
                  "https://www.terms.example/help/legal/terms-of-mobile-order-pay?supportTel=false"
                else
                  "https://www.terms.example/en/help/legal/terms-of-mobile-order-pay?supportTel=false",
                showDarkSystemBar = true,
                supportZoom = true,
                closeOnBack = true
            )
          }
      // LinkMovementMethod is needed for taps to reach the clickable span, and the transparent
      // highlight stops a tinted box from showing when the link is pressed.
      payLayout.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
      payLayout.tvAgreement.highlightColor = Color.TRANSPARENT
    }
    payLayout.hintImage.setOnClickListener { onAgreementClick(it) }
  }

  fun observeViewModels() {
    pickupOrderViewModel.orderRefreshEvent.observe(this) { onOrderRefresh(it) }
    pickupOrderViewModel.orderReviewResult.observe(this) { onOrderReviewResult(it) }
    pickupOrderViewModel.submitOrderResult.observe(this) { onSubmitOrderResult(it) }
    pickupOrderViewModel.paymentResult.observe(this) { onPaymentResult(it) }
    pickupStoreViewModel.storeState.observe(this) { onStoreStateChanged(it) }
    orderTimeViewModel.timeChangedEvent.observe(this) { onReserveTimeChanged(it) }
  }

  fun observeOrderViewModels() {
    pickupOrderViewModel.couponState.observe(this) { onCouponStateChanged(it) }
    pickupStoreViewModel.storeChanged.observe(this) { onStoreChanged(it) }
  }

  fun observeOrderState() {
    // asLiveData collects the flow only while this activity is at least started.
    pickupOrderViewModel.orderEvents.asLiveData().observe(this) { onOrderEvent(it) }
  }

  fun loadOrderReview() {
    pickupOrderViewModel.refreshOrderReview(
        setReview = {
          onOrderReviewSuccess()
        },
        onError = { _, message ->
          PickupDialogs.showErrorMessage(this, message)
        })
  }

  fun addProduct(product: AddCartProduct, quantity: Int) {
    pickupOrderViewModel.operateProduct(
        OrderReviewBaseRequest.OperationType.ADD_PRODUCT,
        product,
        quantity) {
      // A product without an id is tracked with an empty string.
      trackAddCartBase(product.id ?: "", source = "CART_WATERFALL")
    }
  }

  fun showDeleteProductDialog(products: List<CartProduct>, onDelete: () -> Unit) {
    InvalidProductDialog.show(
        this,
        products = products,
        titleRes = R.string.drarovan_unavailable_dialog_title,
        content = getStringRes(R.string.drarovan_delete_product_dialog_content),
        confirmText = getStringRes(R.string.drarovan_unavailable_delete),
        cancelText = getStringRes(R.string.drarovan_unavailable_retained),
        onConfirm = onDelete)
  }

  fun showUnavailableProductDialog(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    val promotionProducts = pickupOrderViewModel.promotionProducts
    // Promotion products are listed together with the unavailable ones.
    val displayProducts = unavailableProducts.toMutableList()
    // Only the dialog list is merged; on confirm, removeProducts receives the original products
    // and the promotion list separately.
    displayProducts.addAll(promotionProducts)
    InvalidProductDialog.show(
        this,
        false,
        displayProducts,
        R.string.drarovan_unavailable_product_dialog_title,
        getStringRes(R.string.drarovan_unavailable_dialog_content),
        getStringRes(R.string.drarovan_unavailable_know),
        onConfirm = {
          pickupOrderViewModel.removeProducts(products, promotionProducts)
        })
  }

  fun showRemoveProductDialog(mainRemoveProduct: CartProduct, products: List<CartProduct>) {
    InvalidProductDialog.show(
        this,
        products = products,
        titleRes = R.string.drarovan_unavailable_dialog_title,
        content = getStringRes(R.string.drarovan_delete_product_dialog_content),
        confirmText = getStringRes(R.string.drarovan_unavailable_delete),
        cancelText = getStringRes(R.string.drarovan_unavailable_retained),
        onConfirm = {
          pickupOrderViewModel.removeMainProduct(mainRemoveProduct)
        })
  }

  /**
   * Both buttons continue to onOrderReviewSuccess; confirm deletes the listed products first,
   * cancel keeps them.
   */
  fun removeProduct(products: List<CartProduct>, unavailableProducts: List<CartProduct>) {
    InvalidProductDialog.show(
        this,
        false,
        unavailableProducts,
        R.string.drarovan_unavailable_dialog_title,
        getStringRes(R.string.drarovan_unavailable_dialog_content),
        getStringRes(R.string.drarovan_unavailable_delete_continue),
        getStringRes(R.string.drarovan_unavailable_continue),
        onConfirm = {
          pickupOrderViewModel.deleteProductsAndContinue(products, null) { onOrderReviewSuccess() }
        },
        onCancel = {
          pickupOrderViewModel.keepProductsAndContinue(products, null) { onOrderReviewSuccess() }
        })
  }

  fun submitOrder() {
    // The checks run in this order and stop at the first failure; if any fails, submitOrder does
    // nothing further.
    if (orderTimeViewModel.isTimeValid() &&
        pickupOrderViewModel.isProductsValid() &&
        pickupStoreViewModel.isStoreValid() &&
        pickupOrderViewModel.isPaymentValid()) {
      // A missing order review ends submitOrder here without any message.
      pickupOrderViewModel.validateOrder(pickupOrderViewModel.orderReview.value ?: return) {
        // Any non-zero check code stops submission at the error dialog; only zero moves on to age
        // verification.
        if (pickupOrderViewModel.reviewCheckCode.value != 0) {
          showErrorDialog()
        } else {
          showAgeVerifyDialog()
        }
      }
    }
  }

  fun showStarsBonusDialog() {
    // The description is required for the dialog; a missing title is shown as an empty string.
    if (pickupOrderViewModel.starsBonus.value?.description == null) {
      return
    }
    InfoDialogs.show(
        supportFragmentManager,
        pickupOrderViewModel.starsBonus.value?.title ?: "",
        pickupOrderViewModel.starsBonus.value?.description ?: "",
        getString(R.string.common_confirm),
        false)
  }

  fun showRecommendationDialog() {
    val dialog = PromptDialog(this)
    dialog.titleText(getStringRes(R.string.pickup_recommendation_dialog_title))
    // The content string is parsed as HTML, so markup in the resource is rendered, not shown as
    // text.
    dialog.contentText(fromHtml(getString(R.string.pickup_recommendation_dialog_content), 0))
    dialog.positiveText(getStringRes(R.string.pickup_recommendation_dialog_apply))
    dialog.negativeText(getStringRes(R.string.pickup_recommendation_dialog_cancel))
    dialog.onPositiveClick {
      applyRecommendation()
    }
    dialog.contentGravity(Gravity.START)
    dialog.show()
  }

  fun updateScrollDownButton() {
    val srKitView = mBinding.srKitView
    // The button is shown while the SR kit view is laid out but scrolled out of sight.
    val isScrollButtonVisible = when {
      // getLocalVisibleRect returns false when no part of the view is on screen, so the button
      // appears only then; a hidden SR kit view never shows it.
      srKitView.isViewVisible() -> !mBinding.srKitView.getLocalVisibleRect(Rect())
      else -> false
    }
    mBinding.scrollDownMoreButton.root.setViewVisible(isScrollButtonVisible)
  }
}
