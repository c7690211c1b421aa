/*
 * Loads customization details for a pickup product, moves a cart product into customization and
 * sets cart availability from inexpensiveOnly. transferProduct sends a transfer request tagged
 * with the current reserve type, writes the requested quantity into the returned object, starts
 * getDetail for the same product and publishes the object as custom JSON. getDetail fetches the
 * customization detail in viewModelScope and fills idLiveData, hasCustomize and
 * productCustomizationData from one response. Both paths send failures to handleError and share
 * the parent's isLoading flag.
 */
package com.jaldara.cn.mop.product.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.request.sendRequestResponseJsonObject
import app.drarovan.ext.getCurrentLocale
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import com.jaldara.cn.mop.common.entry.CartProductTransferRequest
import com.jaldara.cn.mop.common.entry.CustomizationParameter
import com.jaldara.cn.mop.common.entry.CustomizationRequestBody
import kotlinx.coroutines.launch
import org.json.JSONObject

class PickupInexpensiveProductCustomizationViewModel(
  private val orderTimeRepository: ReserveTimeSelector,
  mopDataManager: MopDataManager,
  plasterer: ThemeRepository,
  shoppingCartRepository: ShoppingCartRepository,
  cartRepository: ShoppingCartService,
  stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(mMopDataManager = mopDataManager, plasterer = plasterer, orderTimeRepository = orderTimeRepository, shoppingCartRepository = shoppingCartRepository, cartRepository = cartRepository, stateHandle = stateHandle) {

  val addCartSuccess: LiveData<JSONObject> = MutableLiveData()
  var inexpensiveOnly: Boolean = false

  /**
   * Only a non-null result is used; getDetail only launches a coroutine, so customJsonLiveData is
   * posted while the detail request may still be running.
   */
  override fun transferProduct(productId: String, productObj: String, qty: Int) {
    val request = CartProductTransferRequest(
      lang = getCurrentLocale(),
      storeId = storeId,
      productId = productId,
      productObj = productObj,
        type =orderTimeRepository.getReserveType()
    )
    // This chain never sets isLoading back to false itself; on success the getDetail call it
    // starts clears it once its request returns.
    compositeDisposable.add(mMopDataManager.transferCartProduct(request)
      .doOnSubscribe {
        isLoading.value = true
      }
      .subscribe({
        if (it != null) {
          // Copies the caller's quantity into the response, so qty 2 puts a qty property of 2 into
          // the JSON string posted below.
          it.addProperty("qty", qty)
          getDetail(productId)
          customJsonLiveData.postValue(it.toString())
        }
      }, {
        handleError(it)
      }))

  }
  /**
   * inexpensiveOnly defaults to false, so the cart stays disabled until it is set.
   */
  override val isCartEnabled: Boolean
    get() = inexpensiveOnly

  override fun getDetail(productId: String) {
    val detailRequest = CustomizationRequestBody(
        storeId = storeId,
        productId = productId,
        city = city,
        type =orderTimeRepository.getReserveType(),
        customizationParameter = CustomizationParameter()
    )

    viewModelScope.launch {
      isLoading.value = true

      // One successful response fills three outputs: the raw JSON string for idLiveData,
      // hasCustomize set to true, and the parsed model for productCustomizationData.
      sendRequestResponseJsonObject(onSuccess = { jsonObject, _ ->
        idLiveData.postValue(jsonObject.toString())
        hasCustomize.value = true
        productCustomizationData.value = parseCustomizationData(jsonObject.toString())
      }, onError = {
        handleError(it)
      }, api = {
        mMopDataManager.getCustomizationDetail(detailRequest)
      })
      // Cleared once the request returns, whichever callback ran.
      isLoading.value = false
    }
  }

}
