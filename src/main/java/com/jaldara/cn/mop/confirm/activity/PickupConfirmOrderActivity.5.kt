package com.jaldara.cn.mop.confirm.activity

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import app.shared.core.common.listener.OrderTimeSettingListener
import app.shared.core.common.listener.PickupTablewareDeliveryTimeListener
import app.cart.dialog2.InvalidProductDialog
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.common.request.InfoDialogs
import app.common.request.ModalContent
import app.shared.core.mop.confirm.setting.PickupOrderSettingListener
import app.pickup.databinding.PickupOrderConfirmBinding
import app.store.pickup.PickupStoreManager
import app.shared.core.mop.tracking.element.ElementActionTracker
import app.shared.core.util.ext.getLocalizedString
import app.shared.core.util.ext.isNotEmptyCollection
import app.shared.core.util.ext.toBooleanOrFalse
import app.common.livedata.EventObserver
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.common.entry.PurchaseHintWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.ui.PickupCheckAddressDialogFragment
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import kotlinx.coroutines.launch

@NBSInstrumented
class PickupConfirmOrderActivity
  : Hilt_PickupConfirmOrderActivity(),
  PickupOrderSettingListener,
  OrderTimeSettingListener,
  PickupTablewareDeliveryTimeListener,
  ProgressOverlayHost,
  ElementActionTracker {

    lateinit var mBinding: PickupOrderConfirmBinding

    lateinit var viewModelFactory: PickupOrderViewModel.Factory

    var selectedStore: PickupStoreModel? = null

    var contentHeight = 0

  fun initOrderObservers() {
    viewModel.cartAddProducts.observe(this) {
      updateProductList(it)
    }
    observeCartProducts()
    lifecycleScope.c {
      orderViewModel.messageEvents.collect {
        // The loading state is cleared on every message event, including ones whose content was
        // already handled.
        dialog.loading = false
        it.contentIfNotHandled?.let { resultData ->
          handlePickupResultData(resultData)
        }
      }
    }
    observeOrderState()
    observePromotionAndRecommendDialog()
    initExtraObservers()
    pickupOrderTimeViewModel.run {
      timeList.observe(this@PickupConfirmOrderActivity) {
        showPopupDefault(it)
      }
      preOrderTime.observe(this@PickupConfirmOrderActivity) {
        handleOrderTimeResult(it)
      }
      preOrderTime.observeLatest(this@PickupConfirmOrderActivity, true) {
        refreshOrderOnTimeChange(it)
      }
    }
    PickupStoreManager.selectedStore.run {
      observe(this@PickupConfirmOrderActivity) {
        handleStoreChanged(it)
      }
      observeLatest(this@PickupConfirmOrderActivity, true) {
        handleStoreReservation(it)
      }
    }
    lifecycleScope.b {
      orderViewModel.orderReviewResult.collect {
        handleReviewResult(it)
      }
    }
    viewModel.run {
      tablewareOptionLive.observe(this@PickupConfirmOrderActivity) {
        handleOrderOption(it)
      }
      tablewareState.observe(this@PickupConfirmOrderActivity) {
        handleTablewareChange(it)
      }
      passCodeAuthEvent.observe(this@PickupConfirmOrderActivity) {
        handleOrderState(it)
      }
      historyEvent.observe(this@PickupConfirmOrderActivity) {
        handleInactivePopup(it)
      }
      inactivePopupLive.observe(this@PickupConfirmOrderActivity) {
        showInactivePopup(it)
      }
      observe(cardReminderFlagLive) {
        this@PickupConfirmOrderActivity.orderReviewViewModel.dismiss()
      }
      observe(deliveryErrorLive) {
        it?.let {
          showHint(it)
        }
      }
    }
    lifecycleScope.launch {
      orderViewModel.orderReviewIds.collect {
        handleCartChanged(it)
      }
    }
    viewModel.purchaseHints.observe(this, EventObserver { event: PurchaseHintWrapper ->
      if (event.isFromQueryApi && event.content.isNotEmptyCollection()) {
        // The cart summary is refreshed only for hints from the query API that carry at least one
        // entry.
        orderViewModel.refreshCartSummary()
      }

      // each hint is shown 3 seconds after the previous one
      event.content?.forEachIndexed { index, s ->
        val delayInMillis = index.toLong() * 3000
        // Each hint's delay is event.delayed plus 3000 ms per index. With delayed = 500 and three
        // hints, they appear at 500, 3500 and 6500 ms.
        mBinding.root.postDelayed({
          showHint(s)
        }, event.delayed + delayInMillis)
      }
    })
    observeNonNull(viewModel.toastMessageLive) {
      val toastDialog = PopupDialog(this)
      toastDialog.title = it
      toastDialog.negativeText = getLocalizedString(com.jaldara.cn.drarovan.R.string.common_confirm)
      toastDialog.titleGravity = Gravity.LEFT or Gravity.START
      // Confirming this toast closes the whole page, not just the dialog.
      toastDialog.negativeAction = {
        finish()
      }
      toastDialog.show()
    }
  }
  fun showOriginalPriceRetainedDialog(products: List<CartProduct>) {
    InvalidProductDialog.show(this, false,
        products,
        R.string.drarovan_original_price_retained_title,
        getLocalizedString(R.string.drarovan_original_price_retained_content),
        getLocalizedString(R.string.drarovan_unavailable_orignal_price_retained),
        getLocalizedString(R.string.drarovan_unavailable_remove),
        {
          // 保留原商品
          if (orderViewModel.orderReviewResult.value?.changedAddCartProducts.isNotEmptyCollection()) {
            // If the last review result changed add-on products, those are cleared from the
            // promotion group. Otherwise a new review keeps the original price. A null result is
            // treated as an empty list.
            orderViewModel.clearPromotionProductsGroup(orderViewModel.orderReviewResult.value?.changedAddCartProducts ?: listOf())
          } else {
            orderViewModel.requestOrderReview(OrderReviewBaseRequest.OperationType.KEEP_ORIGINAL_PRICE)
          }
        },
        {
          // 移除失效商品
          val notOrignalPriceProducts = orderViewModel.getNotOriginalPriceProducts()
          // The same not-original-price list goes both to the removal call and to the callback.
          orderViewModel.batchRemoveInvalidProducts(products, notOrignalPriceProducts, CartChangedCallback(notOrignalPriceProducts, this@PickupConfirmOrderActivity))
        })
  }
    val headerHeight
  get() = mBinding.includedPayment.root.height + mBinding.titleText.height
    fun initOptionsObservers() {
    lifecycleScope.c {
      orderViewModel.orderReviewOptions.collect {
        showHint(it)
      }
    }
  }
  fun showModalInfo(modalKey: String) {
    ModalContent.showModal(modalKey) { title, content ->
      InfoDialogs.show(supportFragmentManager, title, content, null, false)
    }
  }
    fun openWebPage(title: String, url: String) {
    JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(this, title, url, false, null, true, true, false,
        false, false, true, false, false, false)
  }
    companion object {
    @JvmField var enabled = true
  }
    fun checkPreOrderTime(response: TimeListResponse, functionA: () -> Unit, functionB: () -> Unit) {
    val selectedStore = PickupStoreManager.selectedStore.value
    val preOrderTimeFlag =
      !pickupOrderTimeViewModel.hasAvailableTime(response.dateTimeList)
    // A null store makes toBooleanOrFalse give false, so functionB runs. The reserve-only branch
    // applies only when no time in the list is available.
    if (selectedStore?.onlyReserve().toBooleanOrFalse() && preOrderTimeFlag) { // 门店只能预约
      // With no pre-order time at all, the user is sent to pick another address or store instead
      // of running functionA.
      if (response.hasNoPreOrderTime()) {
        gotoAddressStore(this, false)
      } else {
        functionA.invoke()
      }
    } else {
      functionB.invoke()
    }
  }
    fun showCheckAddressDialog() {
    PickupStoreManager.selectedStore.value?.let { store ->
      storeViewModel.cacheCoupon(
        store,
        { storeList: PickupStoreListModel ->
          val dialog: BaseDialogFragment = PickupCheckAddressDialogFragment.newInstance(object : OnCheckAddressListener {
               override fun onCheckAddressClick() {
                // Distance is tracked with an "m" suffix, e.g. 350 becomes "350m".
                trackElementActionDefault(DRAROVAN_PICKUP_RETENTION_USER_CHECK_ADDRESS, store.name, store.canPickup, "${store.distance}m")
                storeViewModel.saveCouponStoreToFirst(store)
                // The route and the coordinate bundle are both set before finish(), so they are in
                // place when this page closes.
                fragmentBundleProvider.set("mop://checkDeliveryScope")
                val accessLon = store.longitude.toString()
                val accessLat = store.latitude.toString()
                Bundle().let {
                  it.putString(MtopKeys.LONGITUDE, accessLon)
                  it.putString(MtopKeys.LATITUDE, accessLat)
                  fragmentBundleProvider.set(it)
                }
                finish()
              }
               override fun onSelectClick(model: PickupStoreModel) {
                // The last tracked value is "true" when the tapped store is the current one.
                trackElementActionDefault(MOP_STORE_PAGE_AUTO_SELECT_CLICK, model.name, (store?.id == model.id).toString())

                storeViewModel.saveCouponStoreToFirst(model)
                selectedStore = model
                viewModel.pickupStore = model
                // The new store is written to the local field and to the view model before the
                // cart fix is cleared.
                viewModel.clearCartFix()
              }

              },
              storeList.nearby?.size ?: 1,
              storeList.nearby,
              findSelectedNearbyStore(storeList, store),
              storeList.cartDisplayNearbyName ?: false)
          dialog.show(supportFragmentManager, "PickupCheckAddressDialogFragment")
        },
        {
          // In this dialog no store list is passed and selecting a store does nothing; only the
          // address check acts.
          PickupCheckAddressDialogFragment.newInstance(object : OnCheckAddressListener {
            override fun onSelectClick(model: PickupStoreModel) {}
            override fun onCheckAddressClick() {
              fragmentBundleProvider.set("mop://checkDeliveryScope")
              finish()
            }
          }, 1, null, null).show(supportFragmentManager, "PickupCheckAddressDialogFragment")
        }
      )
    }
  }
  fun showInactivePopup(wrapper: InactivePopupWrapper) {
    // The popup is set up only while the shared dialog is hidden. A popup that arrives while it is
    // showing is dropped, not queued.
    if (!dialog.isShowing) {
      trackUserBehavior(wrapper.userBehavior)
      dialog.title = wrapper.activityInactivePopup?.content
      // The dialog's negative button shows the popup's positiveBtn text and the positive button
      // shows negativeBtn. So negativeAction below handles "continue" and positiveAction handles
      // "return".
      dialog.negativeText = wrapper.activityInactivePopup?.positiveBtn
      dialog.positiveText = wrapper.activityInactivePopup?.negativeBtn
      dialog.negativeAction = {
        wrapper.popupType.alsoTracks("Special station and close") {
          trackElementActionDefault(it, null, true)
        }.alsoTracks("Special station and continue") {
          trackElementActionDefault(it, null, true)
          if (wrapper.needSubmit) {
            updatePayment()
          }
          if (wrapper.buttonDismiss) {
            dialog!!.dismiss()
          }
        }
      }
      dialog.positiveAction = {
        wrapper.popupType.alsoTracks("Special station and close") {
          trackElementActionDefault(it, null, true)
        }.alsoTracks("Special station and return") {
          trackElementActionDefault(it, null, true)
          if (wrapper.buttonDismiss) {
            dialog!!.dismiss()
          } else {
            finish()
          }
        }
      }
      // Buttons do not close the dialog by themselves. The actions dismiss it when buttonDismiss
      // is set; otherwise "continue" leaves it open and "return" finishes the activity.
      dialog.dismissOnAction = false
      dialog.titleGravity = Gravity.LEFT or Gravity.START
      dialog.show()
    }
  }
}
