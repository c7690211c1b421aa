/*
 * Group-order version of the pickup combo screen logic: it turns the per-slot selections in
 * shoppingCartMapLiveData into a group combo cart body and sends it through MopDataManager. It
 * also builds the discount request from the same group context. GroupCartManager is shared state
 * in both directions: its storeId goes into each request as groupOrderId, and a successful add
 * writes the returned group cart back into it. Product and menu lookups use comboData's comboId
 * and pass null where a reserve type would go.
 */
package com.jaldara.cn.mop.combo.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.request.sendNormalRequest
import app.common.request.sendRequest
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.drarovan.ext.toJsonRequestBody
import app.mop.confirm.errors.MopDataManager
import app.mop.remote.DiscountRemoteSource
import app.pickup.manager.GroupCartManager
import app.pickup.reserve.ReserveTimeSelector
import app.store.cart.ShoppingCartRepository
import androidx.lifecycle.map
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupComboProducts
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupComboCartBody
import com.jaldara.cn.mop.common.entry.PickupGroupComboDiscountRequest
import com.jaldara.cn.mop.common.entry.PickupProduct
import kotlinx.coroutines.launch
import mop.cart.api.ShoppingCartService
import okhttp3.RequestBody
import java.util.UUID

class PickupGroupComboViewModel(
  dataManager: MopDataManager,
  srKitRepository: DiscountRemoteSource,
  orderTimeRepository: ReserveTimeSelector,
  shoppingCartRepository: ShoppingCartRepository,
  cartRepository: ShoppingCartService,
  stateHandle: SavedStateHandle,
  srKitCheckedStateDao: SrKitCheckedStateDao

) : PickupComboViewModel(
  dataManager,
  srKitRepository,
  orderTimeRepository,
  shoppingCartRepository,
  cartRepository,
  stateHandle,
  srKitCheckedStateDao
) {

  private val mopDataManager = dataManager

  /**
   * Every srKitInfo emission maps to false, so the not-purchased view stays hidden in group orders
   * but still updates whenever srKitInfo emits.
   */
  override val notPurchasedVisible: LiveData<Boolean> = srKitInfo.map { false }

  /**
   * True only while the current SR kit's status equals the UNUSED code.
   */
  override val notPurchasedOrUnused: LiveData<Boolean> =
    srKitInfo.map { it.status == SrKitInfoModel.SrKitStatus.UNUSED.code}

  fun buildComboCartBody(oldGroupId: String): PickupGroupComboCartBody{
    // A fresh random id is made on every call, so each add or update sends a new groupId, while
    // oldGroupId names the entry being replaced.
    val newGroupId = UUID.randomUUID().toString()
    // All slot lists in the map are flattened, and only the first product of each
    // addProductRequest is kept. Entries with no products are dropped, and a null map makes
    // products null.
    val ids = shoppingCartMapLiveData.value?.asSequence()
      ?.flatMap { it.value }
      ?.toList()
      ?.mapNotNull { pair->
        pair.addProductRequest.products.firstOrNull()?.let {
          PickupAddProduct(
            pair.id,
            it.specId,
            it.sku,
            it.specSku,
            it.qty,
            it.addExtra,
            isOptional = pair.isOptional
          )
        }
      }
    // groupQty is always 1. If comboData is null, groupName and comboId are sent as null.
    val body = PickupComboProducts(
      groupId = newGroupId,
      groupName = comboData?.groupName,
      oldGroupId = oldGroupId,
      products = ids,
      comboId = comboData?.comboId,
      groupQty = 1
    )
    // groupOrderId becomes an empty string when GroupCartManager has no storeId.
    return PickupGroupComboCartBody(
      storeId = storeId,
      groupOrderId = GroupCartManager.storeId ?: "",
      comboProducts = listOf(body)
    )
  }

  override fun addToCart(oldGroupId: String,
                onSuccess: ((AddedProductInfo?) -> Unit)?
  ) {
    viewModelScope.launch {
      loading.value = true
      val result = sendNormalRequest(api = { mopDataManager.updateGroupCombo(buildComboCartBody(oldGroupId)) })
      // A null result skips both the callback and the dialog, and only clears loading.
      result?.let {
        // Response code 100 means the combo was added
        if (it.code == 100) {
          // The response data is cast to PickupGroupCart, and onSuccess gets null because no
          // added-product info is built here.
          GroupCartManager.setGroupCart(it.data as PickupGroupCart)
          onSuccess?.invoke(null)
        } else {
          // The flag in the dialog pair is true only for code 91014, with the server message as
          // text.
          dialogState.value = Pair(it.code == 91014, it.message)
        }
      }
      loading.value = false
    }
  }

  override suspend fun getComboData(): PickupComboData? = sendRequest(api = {
    mopDataManager.getComboMenu(
      ComboMenuRequest(
        storeId = storeId,
        comboId = comboData?.comboId ?: "",
        null
      )
    )
  })

  override suspend fun getPickupProduct(productId: String): PickupProduct? = sendRequest(api = {
    mopDataManager.fetchComboProductDetail(productId, comboData?.comboId ?: "", storeId, null)
  })

  override fun buildDiscountRequestBody(products: List<PickupComboProducts>): RequestBody {
    // The SR kit request is attached only when the menu kit's status is NOT_PURCHASED. Coupons are
    // limited to codes in availableCouponCodes.
    val srKitBody = menuSrKit?.toSrKitOnMenuInfoRequest(srKitChecked.value).takeIf {
      menuSrKit?.status == SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code
    }
    val body = PickupGroupComboDiscountRequest(
      storeId = storeId,
      groupOrderId = GroupCartManager.storeId ?: "",
      comboProducts = products,
      srKitOnMenuInfoRequest = srKitBody,
      srKitCoupons = menuSrKit?.srKitCoupons?.filter { it.couponCode in availableCouponCodes },
      isSrKitCombo = comboData?.isSrKitCombo
    )
    return body.toJsonRequestBody()
  }

  override fun isSelectable(info: SrKitInfoModel): Boolean {
    // A kit is selectable only when isDefault reads as true and its status is UNUSED.
    return info.isDefault.toBooleanOrFalse() && info.status == SrKitInfoModel.SrKitStatus.UNUSED.code
  }

}
