package app.delivery.product.customization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.product.repository.ProductRepository
import app.util2.intOrZero
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationAttribute
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationDataModel
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.model.SpecialPromotionHint
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import delivery.product.delegate.DeliveryComboPageDelegate

/**
 * View model for products tied to an activity. It reads the activity id and tag list from the
 * saved state, prices the chosen quantity against the activity's usage limit, and puts both values
 * on each product it builds for the cart.
 */
class DeliverySpecialProductCustomizationVM @AssistedInject constructor(
  @Assisted product: CartProduct?,
  @Assisted customizationConfig: CustomizationConfig,
  productRepository: ProductRepository,
  shoppingCartRepository: ShoppingCartSync,
  orderTimeRepository: ReserveSelector,
  cartRepository: CartRepository,
  modDataManager: DeliveryGroupApi,
  @Assisted stateHandle: SavedStateHandle
) : ProductCustomizationViewModel(
  product,
  customizationConfig,
  productRepository,
  shoppingCartRepository,
  orderTimeRepository,
  cartRepository,
  modDataManager,
  stateHandle
) {

  /**
   * Created on first access through customizationRepository, by which time activityId below has
   * been read from the saved state.
   */
  private val customizationModelLazy = lazy {
    DeliveryComboPageDelegate(activityId, modDataManager)
  }

  /**
   * Besides mapping each data model to its type (6 when the model or its type is null), this
   * recomputes cartQuantity, so the total price follows model changes as well as the quantity
   * changes handled in init.
   */
  override val tabCount: LiveData<Int> = customizationDataLiveData.map2 {
    cartQuantity.value = computeTotalPrice(it, quantity.value)

    it?.type ?: 6
  }

  override val promotionHint: LiveData<SpecialPromotionHint> =
    Transformations.map<DeliveryCustomizationDataModel, SpecialPromotionHint>(customizationDataLiveData) { it?.promotionHint }

  /**
   * Set to true by updateButtonText; nothing in this class sets it back.
   */
  val limitReached = MutableLiveData<Boolean>()

  /**
   * Both counts are read from the cart once, on first use, and cached for the life of the view
   * model, so later cart changes do not alter them.
   */
  private val purchasedCountLazy = lazy { countActivityQty() }

  private val remainingLimitLazy = lazy { remainingLimit() }

  override val customizationRepository: DeliveryComboPageDelegate
    get() = customizationModelLazy.value

  /**
   * When the key is absent this stays empty, and both cart counts below then return 0.
   */
  private val activityId = stateHandle.get<String>("key_activity_id") ?: ""
  private val bffTags = stateHandle.get<ArrayList<Int>?>("key_bff_tags")

  /**
   * Reprices on each quantity change using the latest data model; tabCount covers changes to the
   * model itself.
   */
  init {
    cartQuantity.addSource(this.quantity) { quantity ->
      cartQuantity.value = computeTotalPrice(
        model = customizationDataLiveData.value,
        wantedQuantity = quantity
      )
    }
  }

  /**
   * Exposes the cached remaining limit; writes are ignored.
   */
  override var position: Int
    get() = remainingLimitLazy.value
    set(_) {}

  override suspend fun requestH5Page(
    productSku: String,
    productSpec: String,
    limitQty: Int,
    countdown: Int?
  ): String? {
    return customizationRepository.fetchH5PageData(
      storeId = deliveryStore?.id.orEmpty(),
      productId = productSku,
      city = deliveryStore?.city,
      source = productIconSource,
      expectDate = productSpec,
      reserveOrder = limitQty,
      bffTags = bffTags,
      reserveType = countdown
    )
  }

  override suspend fun requestUserCustomization(productSpec: String): String? {
    return super.requestUserCustomization(productSpec)
      ?.also {
        quantity.value = cartProduct?.qty.intOrZero()
      }
  }

  override fun updateButtonText() {
    limitReached.value = true
  }


  /**
   * Builds the add request from the current selection, with quantity 1 when unset and maxCount
   * passed as specPrice.
   */
  override fun createProductFromState(): DeliveryAddProduct {
    return DeliveryAddProduct(
      id = customizationDataState.value?.id.orEmpty(),
      specId = customizationDataState.value?.id,
      sku = customizationDataLiveData.value?.sku.orEmpty(),
      specSku = customizationDataLiveData.value?.sku.orEmpty(),
      specPrice = maxCount.value.intOrZero(),
      qty = quantity.value ?: 1,
      activityId = activityId,
      bffTags = bffTags
    )
  }

  /** 购物车中同一活动商品的数量之和 */
  private fun countActivityQty(): Int {
    // Sums qty over the cart entries that share this activity id; with no matching entries the
    // fold yields 0.
    return if (activityId.isNotEmpty()) {
      shoppingCartRepository.cartFlow.value?.products?.asSequence()
        ?.filter { it.activityId == activityId }
        ?.fold(0) { count, cartItem -> count + cartItem.qty.intOrZero() }
        .intOrZero()
    } else {
      0
    }
  }

  /** 购物车中同一活动商品的限购数量之和，减去当前商品的限购数量 */
  private fun remainingLimit(): Int {
    if (activityId.isNotEmpty()) {
      val shoppingCart = shoppingCartRepository.cartFlow.value
      val activityLimit = shoppingCart?.products?.asSequence()?.filter {
        it.activityId == activityId
      }?.fold(0) { count, product -> count + product.limitQty.intOrZero() }
      // Example: two entries of the activity with limits 5 and 3, and this product's limit 3, give
      // 8 - 3 = 5.
      return activityLimit.intOrZero() - cartProduct?.limitQty.intOrZero()
    }
    return 0
  }

  /**
   * Unlike createProductFromState, quantity and prices come from the attribute, with totalPrice
   * filling both specPrice and totalPrice.
   */
  override fun toDeliveryAddProduct(attribute: CustomizationAttribute): DeliveryAddProduct {
    return DeliveryAddProduct(
      id = attribute.id.orEmpty(),
      specId = attribute.specId,
      sku = attribute.sku.orEmpty(),
      specSku = attribute.specSku.orEmpty(),
      specPrice = attribute.totalPrice,
      qty = attribute.qty.intOrZero(),
      activityId = activityId,
      bffTags = bffTags,
      addExtra = attribute.addExtras,
      price = attribute.specPrice,
      totalPrice = attribute.totalPrice
    )
  }

  /**
   * Splits the wanted quantity into units at discountPrice, up to the remaining allowance, and the
   * rest at price. Example: usageLimit 3 with 1 already purchased, 5 wanted, discountPrice 10 and
   * price 15 give an allowance of 2, so 2×10 + 3×15 = 65.
   */
  private fun computeTotalPrice(model: DeliveryCustomizationDataModel?, wantedQuantity: Int?): Int {
    // The allowance is clamped at 0, so once the limit is used up every unit is charged at price.
    val limitQuantity = if (model?.limitedPurchase.toBooleanOrFalse()) {
      (model?.usageLimit.intOrZero() - getPurchasedCount()).coerceAtLeast(0)
    } else {
      Int.MAX_VALUE
    }
    val expectedQuantity = wantedQuantity.intOrZero().coerceIn(0, limitQuantity)
    // Units beyond the allowance. Without a purchase limit the allowance is Int.MAX_VALUE, so this
    // is 0 and every unit uses discountPrice.
    val expectedQuantity2 = (wantedQuantity.intOrZero() - limitQuantity).coerceAtLeast(0)

    val limitedPrice = model?.discountPrice?.times(expectedQuantity).intOrZero()
    val normalPrice = model?.price?.times(expectedQuantity2).intOrZero()
    return limitedPrice + normalPrice
  }

  fun getPurchasedCount(): Int {
    return purchasedCountLazy.value
  }

  /**
   * Assisted factory: the caller supplies the cart product, config and saved state, and injection
   * supplies the repositories.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      product: CartProduct?,
      customizationConfig: CustomizationConfig,
      savedStateHandle: SavedStateHandle
    ): DeliverySpecialProductCustomizationVM
  }

}
