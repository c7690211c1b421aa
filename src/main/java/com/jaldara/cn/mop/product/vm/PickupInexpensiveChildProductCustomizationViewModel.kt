/*
 * Customizes a child product inside a combo activity, identified by an activity id taken from
 * saved state. transferProduct first requests a combo review. On a non-null reply it starts
 * getComboCustomization and posts the reply JSON, with the quantity added, to customJsonLiveData.
 * getComboCustomization loads the customization data only when the reply's code is 100. Both
 * requests share one loading state that transferProduct turns on. The button text is recomputed
 * whenever isCartUpdate changes.
 */
package com.jaldara.cn.mop.product.vm

import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.getCurrentLocale
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import androidx.lifecycle.SavedStateHandle as n0

class PickupInexpensiveChildProductCustomizationViewModel(
  orderTimeRepository: ReserveTimeSelector,
  mopDataManager: PickupApi,
  plasterer: ThemeRepository,
  shoppingCartRepository: ShoppingCartRepository,
  cartRepository: ShoppingCartService,
  stateHandle: n0
) : PickupProductCustomizationViewModel(
  mopDataManager,
  plasterer,
  orderTimeRepository,
  shoppingCartRepository,
  cartRepository,
  stateHandle
) {

  private var childSelected = false

  private val reserveTimeRepository = orderTimeRepository

  /**
   * Read once at construction, with an empty string when absent. It is sent in both the review and
   * the customization request.
   */
  private val activityId = stateHandle.get<String>("key_activity_id").orEmpty()

  init {
    // displayText re-evaluates the button text whenever isCartUpdate changes, as long as
    // displayText has an active observer.
    displayText.addSource(isCartUpdate) {
      updateButtonText()
    }
  }

  /**
   * A non-empty priceText wins. Otherwise, on a cart update with cartQuantity 3, the text is the
   * update-price string filled with formatYuanInteger(3), or with an empty string when the
   * quantity is null. In all other cases it is the go-cart string.
   */
  override fun updateButtonText() {
    displayText.setValue(
      when {
        (priceText.value as String?).isNotEmptyString() -> priceText.value as String?
        (isCartUpdate.value as Boolean?).toBooleanOrFalse() -> R.string.cart_update_price.getLocalizedStringWithArgs(
          (cartQuantity.value as Int?)?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
        )
        else -> getLocalizedString(R.string.drarovan_go_cart)
      }
    )
  }

  override fun transferProduct(productId: String, productObj: String, qty: Int) {
    // loadCustomizationStatus runs before the review request is sent.
    loadCustomizationStatus(productId)
    compositeDisposable.add(
      mMopDataManager.customzationreviewOrder(
        CustomizationComboRequest(
          getCurrentLocale(),
          storeId.orEmpty(),
          productId,
          productObj,
          activityId,
          reserveTimeRepository.getReserveType()
        )
      )
        .doOnSubscribe {
          // Loading is turned off in submitComboCustomization's request chain, or here on error.
          isLoading.setValue(true)
        }.subscribe({ message ->
          message?.let {
            // The requested quantity is written into the reply JSON before it is posted.
            it.addProperty("qty", qty)
            // The customization request starts before the reply is posted, and it is the one that
            // ends the loading state.
            getComboCustomization(productId)
            customJsonLiveData.postValue(it.toString())
          }
        }, { error ->
          isLoading.setValue(false)
          // On failure getComboCustomization never runs, so loading is cleared here instead.
          handleError(error)
        })
    )
  }

  override val isCartEnabled: Boolean get() = childSelected

  /**
   * Uses the base storeId and city together with this screen's activityId and the current reserve
   * type.
   */
  override fun getComboCustomization(productId: String) {
    compositeDisposable.add(
      mMopDataManager.addComboCustomization(
        ComboCustomizationRequestBody(
          storeId.orEmpty(),
          activityId,
          productId,
          reserveTimeRepository.getReserveType(),
          city
        )
      )
        .doFinally {
          // Ends the loading state begun in transferProduct, whether the request succeeds or
          // fails.
          isLoading.setValue(false)
        }.subscribe({ message ->
          if (message != null && message.has("code") && message.get("code").asInt == 100) {
            // The same reply text is stored raw in idLiveData and parsed into
            // productCustomizationData. Replies with any other code leave all three values
            // unchanged.
            idLiveData.setValue(message.toString())
            hasCustomize.setValue(true)
            productCustomizationData.setValue(parseCustomizationData(message.toString()))
          }
        }, { error ->
          handleError(error)
        })
    )
  }

}
