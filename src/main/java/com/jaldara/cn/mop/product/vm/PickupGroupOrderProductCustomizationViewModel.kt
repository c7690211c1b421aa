package com.jaldara.cn.mop.product.vm

import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import cart.customization.model.CustomizationArguments
import app.mop.confirm.errors.MopDataManager
import app.mop.delivery.ui.observerOnNext
import app.shared.core.mop.data.request.newUpdateRequestFromCartWithDefaults
import app.pickup.reserve.ReserveTimeSelector
import app.pickup.manager.GroupCartManager
import app.pickup.cart.convert.toPickupAddExtra
import app.pickup.cart.convert.toPickupAddProduct
import app.theme.ThemeRepository
import app.mop.ui.PickupCustomizationAddToOrderStatusData
import app.util2.intOrZero
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.model.AddExtra
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.common.entry.PickupAddProduct
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupGroupAddProductBody
import com.jaldara.cn.mop.common.entry.PickupGroupCart
import com.jaldara.cn.mop.common.entry.PickupGroupUpdateProductBody
import com.jaldara.cn.mop.common.entry.PickupUpdateProductRequest
import com.jaldara.cn.mop.product.entry.PickupCustomizationDataModel
import j.q.g0
import j.q.n0

open class PickupGroupOrderProductCustomizationViewModel(
  mopDataManager: MopDataManager,
  plasterer: ThemeRepository,
  orderTimeRepository: ReserveTimeSelector,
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

  val groupOrderTimeOut = g0<Boolean>()

  private val storeId: String
  private val groupOrderEnabled: Boolean

  init {
    // The group order id, not the store id, is stored here and returned by getStoreId(). It is
    // read once at construction, and an empty string is used when no group order id is set.
    storeId = GroupCartManager.groupOrderId.orEmpty()
    groupOrderEnabled = true
  }

  override fun getStoreId(): String {
    return storeId
  }

  override fun addProductToGroupOrder(
    addProduct: CartAddProduct,
    request: PickupAddProductRequest,
    product: CartAddProduct?
  ) {
    // The first field is the group order id (via getStoreId()) and the second is the real store id
    // from GroupCartManager.
    val body = PickupGroupAddProductBody(
      getStoreId(),
      GroupCartManager.storeId.orEmpty(),
      listOf(addProduct.toPickupAddProduct())
    )
    disposables().b(
      dataManager().addGroupProduct(body).g {
        isLoading().n(true)
        addButtonEnabled().n(false)
      }.e {
        isLoading().n(false)
        addButtonEnabled().n(true)
      }.r({ cart ->
        cartChanged().n(true)
        // The shared group cart is replaced before the timeout check, so it holds the server's
        // cart even when the order has timed out.
        GroupCartManager.groupCart = cart
        // When the order has timed out, only groupOrderTimeOut is raised and no success status is
        // sent.
        if (cart?.groupOrderInfo?.isTimeOut == true) {
          groupOrderTimeOut.l(true)
        } else {
          addToOrderStatus().l(
            PickupCustomizationAddToOrderStatusData(
              "succeed",
              statusTitle().e() as String? ?: "",
              statusSubtitle().e() as String? ?: "",
              0
            )
          )
        }
      }, { error ->
        handleError(error)
      })
    )
  }

  override fun updateProductInGroupOrder(
    request: PickupUpdateProductRequest,
    index: Int,
    quantity: Int,
    batchRemoveCartProductIds: List<String>
  ) {
    // Cart product ids come from customizationArguments and fall back to empty strings when they
    // are absent.
    val body = PickupGroupUpdateProductBody(
      GroupCartManager.groupOrderId.orEmpty(),
      (customizationArguments().e() as CustomizationArguments?)?.productInCart?.cartProductId.orEmpty(),
      (customizationArguments().e() as CustomizationArguments?)?.productInCart?.id.orEmpty(),
      request.sku,
      request.spec_id,
      request.spec_sku,
      request.qty,
      (customizationArguments().e() as CustomizationArguments?)?.productInCart?.productPromotion,
      request.addExtra?.map { it.toPickupAddExtra() },
      GroupCartManager.storeId.orEmpty()
    )
    disposables().b(dataManager().updateGroupProduct(body).g {
      isLoading().n(true)
    }.e {
      isLoading().n(false)
    }.r({ cart ->
      cartChanged().n(true)
      GroupCartManager.groupCart = cart
      if (cart?.groupOrderInfo?.isTimeOut == true) {
        groupOrderTimeOut.l(true)
      } else {
        customizationListener()?.synchronizeCart()
      }
    }, { error ->
      error?.message?.let { toastMessage().observerOnNext(it) }
    })
    )
  }

  /**
   * Group orders never ask before a batch removal. They always continue with an empty id list.
   */
  override fun confirmBatchRemove(index: Int, onContinue: (List<String>) -> Unit) {
    onContinue(emptyList())
  }

  override fun buildUpdateRequest(
    qty: Int,
    specId: String,
    addInList: List<AddExtra>,
    sku: String,
    specSku: String,
    request: SrKitInfoRequest?
  ): PickupUpdateProductRequest {
    // Throws if customizationArguments or its productInCart is null, so this needs an existing
    // cart item.
    return (customizationArguments().e() as CustomizationArguments?)?.productInCart!!.newUpdateRequestFromCartWithDefaults(
      dataManager(),
      qty,
      specId,
      addInList,
      (customizationArguments().e() as CustomizationArguments?)?.promotionProduct,
      sku,
      specSku,
      null,
      request
    )
  }

  override fun updateSelectedAddExtras() {
    val productInCart = (customizationArguments().e() as CustomizationArguments?)?.productInCart

    addExtrasSelected().n(true)
    // Falls back to 0 when there is no cart product or its qty is missing.
    quantity().n(productInCart?.qty.intOrZero())
    if ((productInCart?.addExtra?.map { it.id } ?: emptyList()).isEmpty()) {
    }
  }

  fun addToGroupOrder(
    onSuccess: (PickupGroupCart) -> Unit,
    onError: ((Throwable) -> Unit)? = null
  ) {
    // productId fills both id fields: the first defaults to "", the second may stay null. The code
    // also fills two fields, and quantity defaults to 1.
    val product = PickupAddProduct(
      productId().e() as String? ?: "",
      productId().e() as String?,
      (customizationData().e() as PickupCustomizationDataModel?)?.code ?: "",
      (customizationData().e() as PickupCustomizationDataModel?)?.code ?: "",
      quantity().e() as Int? ?: 1,
      null
    )
    disposables().b(dataManager().addGroupProduct(
      PickupGroupAddProductBody(
        GroupCartManager.groupOrderId ?: "",
        GroupCartManager.storeId.orEmpty(),
        listOf(product)
      )
    )
      .g {
        isLoading().l(true)
      }
      .e {
        isLoading().l(false)
      }
      .r({ cart ->
        cartChanged().n(true)
        GroupCartManager.groupCart = cart
        if (cart?.groupOrderInfo?.isTimeOut == true) {
          groupOrderTimeOut.l(true)
        } else {
          // onSuccess runs only for a cart that has not timed out.
          onSuccess(cart)
        }
      }, { error ->
        onError?.invoke(error)
        toastMessage().observerOnNext(error.message.toString())
      }))
  }

  /**
   * Always true, because groupOrderEnabled is set to true in init.
   */
  override fun isReadOnly() = groupOrderEnabled
}
