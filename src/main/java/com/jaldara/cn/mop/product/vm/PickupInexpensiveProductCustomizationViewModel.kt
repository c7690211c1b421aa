package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.core.common.locale.currentLocale
import com.app.core.common.request.safeRequest
import com.app.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import com.app.core.mop.data.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import com.jaldara.cn.mop.common.entry.CartProductTransferRequest
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Inexpensive-product variant: enables the cart only when inexpensiveOnly is set, and loads
 * customization detail through a coroutine.
 */
class PickupInexpensiveProductCustomizationViewModel(
  private val orderTimeRepository: ReserveTimeSelector,
  mopDataManager: MopDataManager,
  plasterer: ThemeRepository,
  shoppingCartRepository: ShoppingCartRepository,
  cartRepository: ShoppingCartService,
  stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(mopDataManager = mopDataManager, plasterer = plasterer, orderTimeRepository = orderTimeRepository, shoppingCartRepository = shoppingCartRepository, cartRepository = cartRepository, stateHandle = stateHandle) {

  val addCartSuccess: LiveData<JSONObject> = MutableLiveData()
  var inexpensiveOnly: Boolean = false

  override fun addCustomizedProduct(productId: String, productObj: String, qty: Int) {
    trackAddProductEvent(id = productId)
    val request = CartProductTransferRequest(
      storeId = currentLocale,
      storeToken = storeToken,
      sku = productId,
      customization = productObj,
        reserveType =orderTimeRepository.reserveType
    )
    compositeDisposable.add(mopDataManager.transferCartProduct(request)
      .doOnSubscribe {
        // Only getDetail turns loading off, after its own request; a null result or an error here
        // leaves the flag as set.
        isLoading().value = true
      }
      .subscribe({
        if (it != null) {
          // qty is written into the response before it is posted, so readers of productJson get
          // the chosen quantity with the product.
          it.addProperty("qty", qty)
          getDetail(productId)
          productJson().postValue(it.toString())
        }
      }, {
        processThrowable(it)
      }))

  }
  override fun isCartEnabled(): Boolean {
    // Defaults to false, so the cart stays off until the caller sets inexpensiveOnly.
    return inexpensiveOnly
  }

  override fun getDetail(productId: String) {
    val detailRequest = CustomizationRequestBody(
        storeId = storeToken,
        sku = productId,
        locale = getLocale(),
        reserveType =orderTimeRepository.reserveType,
        parameter = CustomizationParameter()
    )

    viewModelScope.launch {
      // viewModelScope runs on the main thread, so setting value directly is allowed here.
      isLoading().value = true

      safeRequest(onSuccess = { jsonObject, _ ->
        customizationDetail().postValue(jsonObject.toString())
        showAddToCartButton().value = true
        productDetail().value = parseCustomizationDetail(jsonObject.toString())
      }, onError = {
        processThrowable(it)
      }, request = {
        mopDataManager.getCustomizationDetail(detailRequest)
      })
      // Cleared once safeRequest returns, whichever callback ran.
      isLoading().value = false
    }
  }

}
