/*
 * Sends a customized fixed-price combo to the delivery cart and keeps the shared cart state in
 * step with the server's reply. bindCombo must run first, because addToCart and the request
 * builders read comboData. addToCart picks one of three routes: the group cart, an edit of an
 * existing cart product (coupons are cleared first), or a new add. After an add or edit, the
 * returned cart may carry a kit-choice popup; the caller's success callback then waits until the
 * user has chosen and the cart has been synced. Each route toggles loadingState and reports
 * failures through errorMessage.
 */
package com.jaldara.cn.delivery.ui.combo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import o.x.a.appservice.AppServiceApi
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.geo.toDeliveryComboCartBodyWithQuantity
import app.delivery.geo.toShoppingCartRequestBody
import app.delivery.session.DeliveryCartManager
import app.delivery.coupon2.CouponApi
import drarovan.combo.vm.BaseFixedPriceComboCustomizationViewModel
import app.common.request.requestWithCallbacks
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.request.UpdateType
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.SrKitSalesType
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import kotlinx.coroutines.launch

class DeliveryFixedPriceComboCustomizationViewModel(
  private val mModDataManager: DeliveryGroupApi,
  private val srKitRepository: CouponApi,
  private val shoppingCartRepository: ShoppingCartSync,
  private val orderTimeRepository: ReserveSelector,
  private val cartRepository: CartRepository,
  stateHandle: SavedStateHandle,
  srKitCheckedStateDao: SrKitCheckedStateDao
) : BaseFixedPriceComboCustomizationViewModel(srKitCheckedStateDao) {

  override val menuSrKit: MenuSRKit? by lazy {
    stateHandle.get<MenuSRKit>("delivery_menu_srkit")
  }

  /**
   * Lazy, so this holds the repository's srKitRequest at first access; later assignments in
   * handleSrKitChosePopupData do not change it.
   */
  override val chosenSrKitRequest: SrKitInfoRequest? by lazy {
    shoppingCartRepository.srKitRequest
  }

  /**
   * Falls back to -1 when the saved-state key is absent, and freeQuantity returns that value
   * unchanged.
   */
  private val amountAfterDiscountWithSrKit by lazy {
    stateHandle.get<Int?>("amount_after_discount_with_srkit") ?: -1
  }

  private val oldComboProduct by lazy {
    stateHandle.get<CartProduct?>("delivery_old_combo_product_key")
  }

  /**
   * True only when a saved old combo product exists and its id is non-empty; a null product or an
   * empty id means a fresh add.
   */
  override val isUpdateMode: Boolean by lazy {
    oldComboProduct?.id.isNullOrEmpty().not()
  }

  override val fetchDetailFunction: suspend (String) -> ResponseCommonData<MenuSRKitDetail> = { srKitId: String ->
    srKitRepository.loadMenuDetail(srKitId)
  }

  /**
   * Read fresh on each access from the current cart, so it is null until the cart flow holds a
   * value.
   */
  override val couponCodes: List<String>?
    get() = shoppingCartRepository.cartFlow.value?.goodGiftCoupons

  /**
   * Empty when the account service, its coupon service or its result is null.
   */
  override val appliedCouponCodes: List<String>
    get() = ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.getRedeemedCouponCodes()
      ?: emptyList()

  override val freeQuantity: Int
    get() = amountAfterDiscountWithSrKit

  fun addToCart(oldGroupId: String? = null, isSharedShopping: Boolean, onSuccess: ((AddedProductInfo?) -> Unit)? = null, onError: ((Throwable) -> Unit)? = null) {
    // Does nothing at all, not even caching the checked state, when checkUnavailableMessage
    // returns false.
    if (!checkUnavailableMessage()) {
      return
    }

    cacheSkuCheckedStateIfNeed()

    // Group shopping takes priority over update mode, so a shared-cart call always adds via the
    // group API even when an old combo product exists.
    if (isSharedShopping) {
      viewModelScope.launch {
        loadingState.value = true
        val request = comboData.toDeliveryComboCartBodyWithQuantity(quantity.value ?: 1, oldGroupId)
        // On success the group cart replaces DeliveryCartManager.cart and the caller gets null
        // info. On failure only errorMessage is set.
        requestWithCallbacks(request = {
          mModDataManager.addGroupComboToCart(request)
        }, onSuccess = { _, data ->
          DeliveryCartManager.cart = data
          onSuccess?.invoke(null)
        }, onFailure = { _, errorMessage, _, _ ->
          this@DeliveryFixedPriceComboCustomizationViewModel.errorMessage.value = errorMessage
        })
        // Cleared once requestWithCallbacks returns, on both success and failure.
        loadingState.value = false
      }
    } else if (isUpdateMode) {
      updateProduct(oldGroupId, onSuccess, onError)
    } else {
      addProduct(oldGroupId, onSuccess, onError)
    }
  }

  private fun addProduct(oldCartProductId: String?, onSuccess: ((AddedProductInfo?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
    viewModelScope.launch {
      loadingState.value = true
      val request = buildShoppingCartRequest(oldCartProductId)
      requestWithCallbacks(request = {
        cartRepository.addToCart(request)
      }, onSuccess = { _, shoppingCart ->
        shoppingCartRepository.updateShoppingCart(shoppingCart)
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()

        val product = shoppingCart.products?.find {
          // Takes the first cart product whose activityId equals this combo's id; if none matches,
          // the name and image below become empty strings.
          it.activityId == comboData.comboId
        }
        val selectedSrKitName = menuSrKit?.name.orEmpty().takeIf { isSrKitPurchaseRequired() }

        val addedProductInfo = AddedProductInfo(product?.name.orEmpty(),
          product?.defaultImage.orEmpty(), menuSrKitName = selectedSrKitName)

        // If chosen SrKit is SR_KIT_NOT_PURCHASED, need to handle popup logic.
        if (menuSrKit?.isNotPurchased.toBooleanOrFalse()) {
          // onSuccess runs only after the popup choice and the cart sync finish.
          // isSrKitPurchaseRequired is checked again at that point, since the choice may have
          // changed srKitChecked.
          handleSrKitChosePopupData(request.srkitInfos, shoppingCart) {
            onSuccess?.invoke(addedProductInfo.copy(menuSrKitName = selectedSrKitName.takeIf { isSrKitPurchaseRequired() }))
          }
        } else {
          onSuccess?.invoke(addedProductInfo)
        }
      }, onFailure = { error, _, _, _ ->
        errorMessage.value = error.message ?: ""
        onError?.invoke(error)
      })
      loadingState.value = false
    }
  }

  /**
   * Quantity defaults to 1 when unset. The removeCouponCodes list is sent as
   * batchRemoveCartProductIds. Coupon selection treats the cart's goodGiftCoupons as unusable.
   */
  private fun buildShoppingCartRequest(cartProductId: String?, removeCouponCodes: List<String> = emptyList(), prodcutPriceChangeType: Int? = null): ShoppingCartRequestBody {
    return comboData.toShoppingCartRequestBody(
      oldCartProductId = cartProductId,
      qty = quantity.value ?: 1,
      srKitInfo = getSrKitRequest(),
      srKitInfos = getSrKitInfoRequests()?.filterNotNull(),
      expectDate = orderTimeRepository.expectDate,
      reserveType = orderTimeRepository.reserveType,
      batchRemoveCartProductIds = removeCouponCodes,
      coupons = getSelectedCouponCodes(unusableCouponCodes = shoppingCartRepository.cartFlow.value?.goodGiftCoupons),
      operationType = if (isUpdateMode) {
        // Only edits are tagged with an operation type; a plain add sends null.
        ShoppingCartRequestBody.OperationType.EDIT.type
      } else {
        null
      },
      cache = shoppingCartRepository.cache.value,
      updateType = prodcutPriceChangeType
    )
  }

  /**
   * Either shows the server's kit-choice popup and defers onSuccess until the user picks, or, with
   * no popup or no cart, stores the cart's own kit request and calls onSuccess at once.
   */
  private fun handleSrKitChosePopupData(chosenSrKitRequestList: List<SrKitInfoRequest?>?, shoppingCart: ShoppingCart?,
                                        onSuccess: ((ShoppingCart?) -> Unit)?) {
    val srkitChosePopup = shoppingCart?.srkitChosePopup

    if (shoppingCart != null && srkitChosePopup != null) {
      // The lambda receives the chosen sku. A sku that matches no entry in the request list leaves
      // the stored request null and the checkbox unchecked.
      popupInfo.value = srkitChosePopup.convertToSrKitChoosePopupInfo { choiceSku ->
        val request = chosenSrKitRequestList?.find {
          it?.sku == choiceSku
        }
        shoppingCartRepository.srKitRequest = request
        // Checked only for a kit sold on the menu. For example, a match with another salesType
        // stores the request but leaves srKitChecked false.
        srKitChecked.value = (request != null && request.salesType == SrKitSalesType.SR_KIT_ON_MENU.code)

        viewModelScope.launch {
          loadingState.value = true
          // The sync uses the chosen request together with the current reserve type and date.
          shoppingCartRepository.syncCart(srKitInfoRequest = request, reserveType = orderTimeRepository.reserveType, expectDate = orderTimeRepository.expectDate)
          loadingState.value = false
          // The cart passed on is the one from before the sync, not a synced result.
          onSuccess?.invoke(shoppingCart)
        }
      }
    } else {
      // With no popup, the cart's own kit becomes the stored request; a cart without a kit, or a
      // null cart, stores null.
      val request = shoppingCart?.srkit?.toSrKitRequest()
      shoppingCartRepository.srKitRequest = request
      onSuccess?.invoke(shoppingCart)
    }
  }

  fun removeCouponsIfNeed(onError: ((Throwable) -> Unit)?, onSuccess: () -> Unit) {
    // When the kit is not usable, no request is made and onSuccess runs at once, so the update
    // goes ahead with the current coupons.
    if (isSrKitUsable()) {
      viewModelScope.launch {
        loadingState.value = true
        // Store and address fields fall back to empty strings, or false for plus, when nothing is
        // selected.
        val request = ShoppingCartRequestBody(
          storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
          plusType = ModStoreManagement.selectedStore.value?.isPlus.toBooleanOrFalse(),
          reserveType = orderTimeRepository.reserveType,
          expectDate = orderTimeRepository.expectDate,
          srkitInfo = getSrKitRequest(),
          latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
          longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
          coupons = availableCouponCodes,
          cache = shoppingCartRepository.cache.value
        )
        requestWithCallbacks(request = {
          cartRepository.removeCoupons(request)
        }, onSuccess = { _, data ->
          shoppingCartRepository.updateShoppingCart(data, forceUpdate = true)
          onSuccess()
        }, onFailure = { error, _, _, _ ->
          errorMessage.value = error.message ?: ""
          onError?.invoke(error)
        })
        loadingState.value = false
      }
    } else {
      onSuccess()
    }
  }

  private fun updateProduct(
    oldCartProductId: String?,
    onSuccess: ((AddedProductInfo?) -> Unit)?,
    onError: ((Throwable) -> Unit)?
  ) {
    // The order is fixed. Coupons are removed first, then promotion products. Only then is the
    // request built, so the ids returned by checkIfProductReducedWhenUpdate go into removeCouponCodes.
    removeCouponsIfNeed(onError) {
      // Only products that are not original-price promotions are passed on for the reduction
      // check; a missing cart gives an empty list.
      val currentCartProducts = shoppingCartRepository.cartFlow.value?.products?.filter { it.isNotOriginalPricePromotionProduct }.orEmpty()
      checkIfProductReducedWhenUpdate(currentCartProducts) { removeCouponCodes ->
        val prodcutPriceChangeType = if(requiredQuantity.value.intOrZero() < quantity.value.intOrZero()) {
          UpdateType.INCREASE.value
        } else if(requiredQuantity.value.intOrZero() > quantity.value.intOrZero()) {
          UpdateType.REDUCE.value
        } else {
          UpdateType.UNCHANGED.value
        }

        val request = buildShoppingCartRequest(
          cartProductId = oldCartProductId,
          removeCouponCodes = removeCouponCodes,
          prodcutPriceChangeType = prodcutPriceChangeType
        )
        viewModelScope.launch {
          loadingState.value = true
          requestWithCallbacks(request = {
            cartRepository.updateCart(request)
          }, onSuccess = { _, shoppingCart ->
            shoppingCartRepository.updateShoppingCart(shoppingCart, forceUpdate = isQuantityExceeded.not())

            if (menuSrKit?.isNotPurchased.toBooleanOrFalse()) {
              // The same popup handling as for a new add; edits always report null product info.
              handleSrKitChosePopupData(chosenSrKitRequestList = request.srkitInfos, shoppingCart = shoppingCart) {
                onSuccess?.invoke(null)
              }
            } else {
              onSuccess?.invoke(null)
            }
          }, onFailure = { error, _, _, _ ->
            errorMessage.value = error.message ?: ""
            onError?.invoke(error)
          })
          loadingState.value = false
        }
      }
    }
  }

  /**
   * Stores the combo the request builders use and whether the screen was opened from the cart.
   */
  fun bindCombo(comboData: FixedPriceComboResponse, isInCartMode: Boolean) {
    this.comboData = comboData
    inCartMode = isInCartMode
    titleText.value = comboData.defaultImage
    buttonText.value = comboData.video
    bannerText.value = comboData.title
    priceText.value = comboData.content
    descriptionText.value = comboData.limitLabel

    // A combo without kit info returns here, and onMenuSrKitInfoChanged is not called.
    val availableSrKitInfoModel: SrKitInfoModel = comboData.srKitInfo ?: return
    onMenuSrKitInfoChanged(availableSrKitInfoModel)
  }

}
