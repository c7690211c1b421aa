package com.jaldara.cn.mop.product.vm

import app.shared.core.mop.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.mop.confirm.errors.PickupApi
import app.pickup.reserve.ReserveTimeSelector
import app.theme.ThemeRepository
import app.mop.common.format.PriceFormatter
import app.shared.core.platform.locale.getCurrentLocale
import app.shared.core.util.ext.getLocalizedString
import app.shared.core.util.ext.getLocalizedStringWithArgs
import app.shared.core.util.ext.isNotEmptyString
import app.shared.core.util.ext.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.product.model.ComboCustomizationRequestBody
import com.jaldara.cn.mop.common.entry.CustomizationComboRequest
import j.q.n0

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
   * Read from saved state and empty when the key is missing. It is sent with both combo requests.
   */
  private val activityId = stateHandle.b<String>("key_activity_id").orEmpty()

  init {
    // The button text is rebuilt each time isEditingCart changes.
    buttonText().o(isEditingCart()) {
      updateButtonText()
    }
  }

  /**
   * Priority order is custom text, then update-price while editing, then go-cart. A missing total
   * gives an empty price.
   */
  override fun updateButtonText() {
    buttonText().n(
      when {
        (customButtonText().e() as String?).isNotEmptyString() -> customButtonText().e() as String?
        (isEditingCart().e() as Boolean?).toBooleanOrFalse() -> getLocalizedStringWithArgs(
          R.string.cart_update_price,
          (totalPrice().e() as Int?)?.let { PriceFormatter.formatYuanInteger(it) } ?: ""
        )
        else -> getLocalizedString(R.string.drarovan_go_cart)
      }
    )
  }

  override fun addComboProduct(productId: String, productObj: String, qty: Int) {
    selectProduct(productId)
    disposables().b(
      dataManager().customizeCombo(
        CustomizationComboRequest(
          getCurrentLocale(),
          getStoreId().orEmpty(),
          productId,
          productObj,
          activityId,
          reserveTimeRepository.getReserveType()
        )
      )
        .g {
          // Loading is turned off only in submitComboCustomization's request chain.
          isLoading().n(true)
        }.r({ message ->
          message?.let {
            // The quantity is written into the response before it is serialized into
            // comboProductJson.
            it.d("qty", qty)
            submitComboCustomization(productId)
            comboProductJson().l(it.toString())
          }
        }, { error ->
          handleError(error)
        })
    )
  }

  override fun isCartEnabled() = childSelected

  override fun submitComboCustomization(productId: String) {
    disposables().b(
      dataManager().fetchComboCustomization(
        ComboCustomizationRequestBody(
          getStoreId().orEmpty(),
          activityId,
          productId,
          reserveTimeRepository.getReserveType(),
          comboParams()
        )
      )
        .e {
          isLoading().n(false)
        }.r({ message ->
          if (message != null && message.m("code") && message.j("code").asInt == 100) {
            // The raw JSON and the parsed model both come from the same message text.
            customizationJson().l(message.toString())
            customizationLoaded().n(true)
            customizationData().n(parseCustomization(message.toString()))
          }
        }, { error ->
          handleError(error)
        })
    )
  }

}
