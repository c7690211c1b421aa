/*
 * Sends a product customization to the group-order endpoints instead of the personal cart. Each
 * request body carries the group order id and the real store id from GroupCartManager. Each
 * successful response replaces the shared group cart in GroupCartManager and sets dirtyFlag. If
 * the returned group order reports a time-out, groupOrderTimeOut is posted. Otherwise the normal
 * result follows: an add status is posted, the screen is closed, or the caller's callback runs.
 * isLoading stays true while a request is in flight.
 */
package com.jaldara.cn.mop.product.vm

import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import cart.customization.model.CustomizationArguments
import app.mop.confirm.errors.MopDataManager
import app.pickup.cart.ext.newUpdateRequestFromCart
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
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

open class PickupGroupOrderProductCustomizationViewModel(
  mopDataManager: MopDataManager,
  plasterer: ThemeRepository,
  orderTimeRepository: ReserveTimeSelector,
  shoppingCartRepository: ShoppingCartRepository,
  cartRepository: ShoppingCartService,
  stateHandle: SavedStateHandle
) : PickupProductCustomizationViewModel(
  mopDataManager,
  plasterer,
  orderTimeRepository,
  shoppingCartRepository,
  cartRepository,
  stateHandle
) {

  /**
   * Only true is ever posted here. Any of the three request paths posts it when the returned
   * cart's groupOrderInfo reports a time-out, and the usual success result is then skipped.
   */
  val groupOrderTimeOut = MutableLiveData<Boolean>()

  final override val storeId: String
  private val groupOrderEnabled: Boolean

  init {
    // The group order id, not the store id, is stored here and returned as storeId. It is
    // read once at construction, and an empty string is used when no group order id is set.
    storeId = GroupCartManager.getGroupOrderId().orEmpty()
    groupOrderEnabled = true
  }

  override fun internalAddProduct(
    addProduct: CartAddProduct,
    request: PickupAddProductRequest,
    product: CartAddProduct?
  ) {
    // The first field is the group order id (via storeId) and the second is the real store id
    // from GroupCartManager.
    val body = PickupGroupAddProductBody(
      storeId,
      GroupCartManager.storeId.orEmpty(),
      listOf(addProduct.toPickupAddProduct())
    )
    // The subscription is held in compositeDisposable together with the view model's other request
    // subscriptions.
    compositeDisposable.add(
      mMopDataManager.addGroupProduct(body).doOnSubscribe {
        // hasCustomizeLiveData is false while the add is in flight. doFinally sets it back to true
        // after success, error or disposal.
        isLoading.value = true
        hasCustomizeLiveData.value = false
      }.doFinally {
        isLoading.value = false
        hasCustomizeLiveData.value = true
      }.subscribe({ cart ->
        dirtyFlag.value = true
        // The shared group cart is replaced before the time-out check, so it is updated even when
        // the order has timed out.
        GroupCartManager.setGroupCart(cart)
        if (cart?.groupOrderInfo?.isTimeOut() == true) {
          groupOrderTimeOut.postValue(true)
        } else {
          // The status is "succeed" with the current title and image, using empty strings when
          // either is unset.
          addExtraLiveData.postValue(
            PickupCustomizationAddToOrderStatusData(
              "succeed",
              title.value ?: "",
              customizationImage.value ?: "",
              0
            )
          )
        }
      }, { error ->
        handleError(error)
      })
    )
  }

  override fun internalUpdateProduct(
    request: PickupUpdateProductRequest,
    index: Int,
    quantity: Int,
    batchRemoveCartProductIds: List<String>
  ) {
    // Cart product ids come from productCache and fall back to empty strings when they
    // are absent.
    val body = PickupGroupUpdateProductBody(
      GroupCartManager.getGroupOrderId().orEmpty(),
      productCache.value?.productInCart?.cartProductId.orEmpty(),
      productCache.value?.productInCart?.id.orEmpty(),
      request.sku,
      request.spec_id,
      request.spec_sku,
      request.qty,
      productCache.value?.productInCart?.productPromotion,
      request.addExtra?.map { it.toPickupAddExtra() },
      GroupCartManager.storeId.orEmpty()
    )
    // Unlike the add path, only isLoading is toggled here, and a failure whose message is null
    // emits nothing on errorSubject.
    compositeDisposable.add(mMopDataManager.updateGroupProduct(body).doOnSubscribe {
      isLoading.value = true
    }.doFinally {
      isLoading.value = false
    }.subscribe({ cart ->
      dirtyFlag.value = true
      GroupCartManager.setGroupCart(cart)
      if (cart?.groupOrderInfo?.isTimeOut() == true) {
        groupOrderTimeOut.postValue(true)
      } else {
        // An update that has not timed out closes the screen with true; nothing happens if
        // navigator is null.
        navigator?.close(true)
      }
    }, { error ->
      error?.message?.let { errorSubject.onNext(it) }
    })
    )
  }

  /**
   * Calls onContinue at once with an empty list, so no cart product ids are handed on for batch
   * removal.
   */
  override fun checkIfProductNumReduced(index: Int, onContinue: (List<String>) -> Unit) {
    onContinue(emptyList())
  }

  /**
   * The promotion is taken from productCache itself rather than from its productInCart, and null
   * is passed in the argument after specSku.
   */
  override fun buildUpdateProductRequest(
    qty: Int,
    specId: String,
    addInList: List<AddExtra>,
    sku: String,
    specSku: String,
    request: SrKitInfoRequest?
  ): PickupUpdateProductRequest {
    // Throws if productCache or its productInCart is null, so this needs an existing
    // cart item.
    return productCache.value?.productInCart!!.newUpdateRequestFromCart(
      mMopDataManager,
      qty,
      specId,
      addInList,
      productCache.value?.productPromotion,
      sku,
      specSku,
      null,
      request
    )
  }

  /**
   * Marks the screen as a cart update and seeds quantity from the cart item's qty through
   * intOrZero.
   */
  override fun initFromCart() {
    val productInCart = productCache.value?.productInCart

    isCartUpdate.value = true
    quantity.value = productInCart?.qty.intOrZero()
    if ((productInCart?.addExtra?.map { it.id } ?: emptyList()).isEmpty()) {
    }
  }

  /**
   * Adds the current selection straight to the group cart, outside the base add flow. Add-extras
   * are not included, and the result goes to the given callbacks rather than to addExtraLiveData.
   */
  fun addToGroupOrder(
    onSuccess: (PickupGroupCart) -> Unit,
    onError: ((Throwable) -> Unit)? = null
  ) {
    // productId is passed twice: once as an empty string when unset and once as-is. The spec code
    // fills two fields, quantity falls back to 1 when unset, and the last field is null.
    val product = PickupAddProduct(
      productId.value ?: "",
      productId.value,
      productCustomizationData.value?.code ?: "",
      productCustomizationData.value?.code ?: "",
      quantity.value ?: 1,
      null
    )
    compositeDisposable.add(mMopDataManager.addGroupProduct(
      PickupGroupAddProductBody(
        GroupCartManager.getGroupOrderId() ?: "",
        GroupCartManager.storeId.orEmpty(),
        listOf(product)
      )
    )
      .doOnSubscribe {
        // postValue is used here, so the loading change reaches observers on the main thread.
        isLoading.postValue(true)
      }
      .doFinally {
        isLoading.postValue(false)
      }
      .subscribe({ cart ->
        dirtyFlag.value = true
        GroupCartManager.setGroupCart(cart)
        if (cart?.groupOrderInfo?.isTimeOut() == true) {
          groupOrderTimeOut.postValue(true)
        } else {
          // onSuccess runs only when the group order has not timed out.
          onSuccess(cart)
        }
      }, { error ->
        onError?.invoke(error)
        // The optional onError runs first. errorSubject then receives the message text, which is
        // "null" when the throwable has no message.
        errorSubject.onNext(error.message.toString())
      }))
  }

  /**
   * Returns groupOrderEnabled, which init sets to true, and assignments are ignored.
   */
  override var isReadOnly: Boolean
    get() = groupOrderEnabled
    set(value) {}
}
