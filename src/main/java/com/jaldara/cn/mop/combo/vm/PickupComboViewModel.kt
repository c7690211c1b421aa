/*
 * Keeps the choices for one pickup combo, new or being edited, as a LiveData map from group index
 * to chosen items, and turns them into cart and discount requests. Each change edits the map and
 * reassigns it, re-running two mapped LiveData: one checks that required groups hold their limits,
 * sets the prompt and starts a discount request; the other totals quantities and, until complete,
 * the plain price. Mapped LiveData compute only while observed. initComboData or
 * initWithCartProduct must run first, since storeId and comboData feed every request. Adding to
 * cart sends one combo product holding the chosen items, first removing coupons when editing.
 */
package com.jaldara.cn.mop.combo.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.shared.service.locator.ServiceLocator
import o.x.a.appservice.AppServiceApi
import drarovan.combo.vm.BaseComboViewModel
import app.drarovan.ext.joinNonEmpty
import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.toJsonRequestBody
import app.common.request.sendRequest
import app.common.request.showErrorMessage
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.store.cart.ShoppingCartRepository
import mop.cart.api.ShoppingCartService
import app.cart.combo.mapper.buildComboProducts
import app.cart.combo.mapper.toPickupAddProduct
import app.cart.combo.model.ComboCartItem
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import app.mop.remote.DiscountRemoteSource
import app.store.pickup.PickupStoreManager
import app.mop.common.format.PriceFormatter
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import app.logging.Logger
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.AddedProductInfo
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupAddProductRequest
import com.jaldara.cn.mop.common.entry.PickupComboData
import com.jaldara.cn.mop.common.entry.PickupComboDiscountRequest
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupComboProducts
import com.jaldara.cn.mop.common.entry.PickupProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.UUID

open class PickupComboViewModel(
  internal val dataManager: MopDataManager,
  private val srKitRepository: DiscountRemoteSource,
  internal val orderTimeRepository: ReserveTimeSelector,
  internal val shoppingCartRepository: ShoppingCartRepository,
  internal val cartRepository: ShoppingCartService,
  val stateHandle: SavedStateHandle,
  srKitCheckedStateDao: SrKitCheckedStateDao
) : BaseComboViewModel(srKitCheckedStateDao) {

  companion object {
    /**
     * Error codes from the add-to-cart request that make the selection drop items no longer in
     * stock, via filterUnavailableProducts.
     */
    internal val COMBO_PRODUCT_TYPES = listOf(4103, 4110, 4111)
  }

  /**
   * Cart product being edited, or null for a new combo; its qty and cartProductId go into the cart
   * and discount requests.
   */
  var selectedProduct: CartProduct? = null
    private set
  /**
   * Combo definition; the order of its comboGroup gives the group indices used as keys of the
   * selection map.
   */
  var comboData: PickupComboData? = null
    private set
  /**
   * Latest discount calculation; calculateDiscountPrice cancels it before starting another, so
   * only the newest request is kept running.
   */
  private var discountJob: Job? = null
  /**
   * Built once in initComboData and shown in detailText while any required group is still short of
   * its limit.
   */
  private var requiredGroupsPrompt = ""
  /**
   * Group index to the items chosen in it. Methods edit the map and lists in place, then reassign
   * the same map so observers and the mapped LiveData below run again; shoppingCartMapLiveData is
   * this same object.
   */
  private val shoppingCartMap = MutableLiveData<MutableMap<Int, MutableList<ComboCartItem>>?>(null)
  val shoppingCartMapLiveData = shoppingCartMap
  var storeId: String = ""
    private set

  /** The pager's page on screen; only that page's menu reports product exposures. */
  var currentPageIndex: Int = 0

  /** Products already reported as seen on a menu page, so each is reported once. */
  val exposedProductIds = mutableSetOf<String>()

  /**
   * Runs on each selection change while observed: sets checkedFlag, clears or restores the prompt,
   * and asks for a discounted price, which calculateDiscountPrice only requests for a complete
   * selection; a null map skips the call.
   */
  private val comboCompletedLiveData = shoppingCartMapLiveData.map {
    val isComplete = isAllGroupsFilled()
    checkedFlag.value = isComplete
    // The bar's prompt to choose the required groups goes once each of them is filled.
    detailText.value = if (isComplete) "" else requiredGroupsPrompt

    it?.let { calculateDiscountPrice(isComplete, it) }
    isComplete
  }

  /**
   * Emits the total quantity of chosen items. While the combo is incomplete it also sets count to
   * the sum of price times qty over non-gift items, e.g. 3000×1 plus 1500×2 gives 6000 before
   * formatting; once complete, count comes from updatePriceState.
   */
  private val cartCountLiveData = shoppingCartMap.map { cartItems ->
    val allProducts = cartItems?.flatMap { entry -> entry.value }

    if (isAllGroupsFilled().not()) {
      val totalPrice2 = allProducts?.filter { it.isFreeGift.toBooleanOrFalse().not() }
        ?.sumOf { it.price * it.qty }
      count.value = PriceFormatter.formatYuanInteger(totalPrice2.intOrZero())
    }
    allProducts?.sumOf { it.qty }.intOrZero()
  }

  // SR Kit detail data source for the base class
  private val srKitDetailDataSource: suspend (String) -> ResponseCommonData<MenuSRKitDetail> = { kitId ->
    srKitRepository.fetchMenuDetail(kitId)
  }

  // Lazy初始化SR Kit相关对象
  private val srKitInfoRequestLazy = lazy {
    // Read on first access and kept, so later changes in the repository are not seen here.
    shoppingCartRepository.getSrKitInfoRequest()
  }

  private val menuSrKitLazy = lazy {
    stateHandle.get<MenuSRKit>("pickup_menu_srkit")
  }

  override val menuSrKit: MenuSRKit?
    get() = menuSrKitLazy.value

  override val chosenSrKitRequest: SrKitInfoRequest?
    get() = srKitInfoRequestLazy.value

  override val couponCodes: List<String>?
    get() = shoppingCartRepository.cartFlow.value?.goodGiftCoupons

  override val discountEligible: LiveData<Boolean>
    get() = comboCompletedLiveData

  override val promotionCounts: LiveData<Int>
    get() = cartCountLiveData

  val fetchSrKitDataSource: suspend (String) -> ResponseCommonData<MenuSRKitDetail>
    get() = srKitDetailDataSource

  /**
   * Opens the screen for a new combo (product null) or to edit one in the cart. enableFlag marks
   * edit mode, which sends addToCart through coupon removal and marks the request EDIT.
   * promotionLimit becomes the summed qty of existing sub-products, e.g. 1 and 2 give 3. comboData
   * must be set before the selection is rebuilt.
   */
  fun initWithCartProduct(comboData: PickupComboData, storeId: String, product: CartProduct?) {
    this.selectedProduct = product
    enableFlag.value = (product != null)
    val existingProductCount = product?.subProducts?.sumOf { it.qty.intOrZero() }
    promotionLimit = existingProductCount.intOrZero()

    initComboData(comboData, storeId)
    addSubProductsToGroups()
  }

  /**
   * Fills a missing groupName from the combo title, then from the previous comboData's comboId,
   * and a missing comboId from the previous comboData, so reloading keeps the old identity.
   */
  fun initComboData(comboData: PickupComboData, storeId: String) {
    if (TextUtils.isEmpty(comboData.groupName)) {
      comboData.groupName = comboData.comboInfo?.title ?: this.comboData?.comboId.orEmpty()
    }
    if (TextUtils.isEmpty(comboData.comboId)) {
      comboData.comboId = this.comboData?.comboId ?: ""
    }
    this.comboData = comboData
    this.storeId = storeId

    // Copies the combo's display fields into the shared UI LiveData; a themeColor that does not
    // parse leaves textColor unchanged.
    comboData.comboInfo?.let { comboInfo ->
      title.value = comboInfo.title.orEmpty()
      expanded.value = comboInfo.isDisplayTitle.toBooleanOrFalse()
      description.value = comboInfo.content.orEmpty()
      actionText.value = comboInfo.termsAndConditions?.title.orEmpty()
      parseColorOrNull(comboInfo.themeColor)?.let {
        textColor.value = it
      }

      menuImageUrl.value = comboInfo.artwork?.x3
      mediaUrl.value = comboInfo.video
    }

    // 初始化 SR Kit 信息（若存在）
    comboData.srKitInfo?.let { kitInfo ->
      srKitInfo.value = kitInfo
      srKitChecked.value = isSelectable(kitInfo)
    }

    // Titles of required groups joined and prefixed with the R.string.please text; with no titled
    // required group the prompt stays empty.
    val requiredGroupNames = getRequiredGroups()?.mapNotNull { it.title }?.joinNonEmpty() ?: ""
    requiredGroupsPrompt = if (requiredGroupNames.isNotEmpty()) {
      getLocalizedString(R.string.please) + requiredGroupNames
    } else {
      requiredGroupNames
    }
    detailText.value = requiredGroupsPrompt
  }

  /** Whether the kit's check box starts checked: the kit is offered checked by default. */
  open fun isSelectable(info: SrKitInfoModel): Boolean = info.isDefault.toBooleanOrFalse()

  /**
   * 获取必选的 combo group 列表
   */
  fun getRequiredGroups(): List<PickupComboGroup>? {
    // Groups not marked optional. Indices here are positions in this filtered list, not in
    // comboGroup.
    return comboData?.comboGroup?.filter { it.isOptional.toBooleanOrFalse().not() }
  }

  /**
   * A change in the kit check box changes the discount request, so the price is recalculated for
   * the current selection.
   */
  override fun onCheckedChanged() {
    shoppingCartMap.value?.let { calculateDiscountPrice(isAllGroupsFilled(), it) }
  }

  /**
   * 获取当前组合套餐的所有购物车商品
   */
  fun getAllCartItems(): List<ComboCartItem> {
    return shoppingCartMap.value?.flatMap { it.value } ?: emptyList()
  }

  fun getCartItemCount(): Int {
    return shoppingCartMap.value?.flatMap { it.value }?.size.intOrZero()
  }

  /**
   * Stops with a dialog when the combo is unavailable. Each chosen item contributes the first
   * product of its add request as a COMBO2_0 sub-product; items without one are dropped. In edit
   * mode coupons may be removed before the same add runs.
   */
  open fun addToCart(
    oldGroupId: String = "",
    onSuccess: ((addedProduct: AddedProductInfo?) -> Unit)? = null
  ) {
    if (!validateComboAvailable()) {
      return
    }
    cacheSkuCheckedStateIfNeed()

    // Build subproducts
    val subProducts =
      shoppingCartMap.value?.asSequence()?.flatMap { it.value }?.toList()?.mapNotNull { comboItem ->
        comboItem.addProductRequest.products.firstOrNull()
          ?.convertToCartAddProduct(CartProduct.ProductType.COMBO2_0.type, comboItem.isOptional)
      }

    if (enableFlag.value.toBooleanOrFalse()) {
      removeCouponsThenAddProducts(subProducts, oldGroupId, onSuccess)
    } else {
      addProductToCart(subProducts, oldGroupId, onSuccess)
    }
  }

  fun removeCouponsThenAddProducts(
    subProducts: List<CartAddProduct>?,
    groupId: String,
    onSuccess: ((addedProduct: AddedProductInfo?) -> Unit)?
  ) {
    removeCouponsIfNeeded {
      addProductToCart(subProducts, groupId, onSuccess)
    }
  }

  fun addProductToCart(
    pickupComboProductsList: List<CartAddProduct>?,
    oldGroupId: String,
    onSuccess: ((addedProduct: AddedProductInfo?) -> Unit)?
  ) {
    // loading covers the request and is cleared after sendRequest returns; errors show the message
    // and, for codes in COMBO_PRODUCT_TYPES, remove out-of-stock items from the selection.
    viewModelScope.launch {
      loading.value = true

      val requestBody = buildShoppingCartRequest(oldGroupId, pickupComboProductsList)

      sendRequest(
        onSuccess = AddProductAction(this@PickupComboViewModel, requestBody, onSuccess),
        onError = { _, msg, code, _ ->
          showErrorMessage(msg)
          if (code in COMBO_PRODUCT_TYPES) filterUnavailableProducts()
        },
        api = AddProductRequest(this@PickupComboViewModel, requestBody)
      )

      loading.value = false
    }
  }

  /**
   * Full means exactly the limit; a group index outside comboGroup gives false.
   */
  fun isGroupFull(groupIndex: Int): Boolean {
    val group = comboData?.comboGroup?.getOrNull(groupIndex) ?: return false
    return getGroupQty(groupIndex) == group.limitQty.intOrZero()
  }

  /**
   * Rebuilds the selection from the edited cart product: each sub-product becomes one item in the
   * first group whose products include its id, with qty defaulting to 1; sub-products found in no
   * group are skipped.
   */
  fun addSubProductsToGroups() {
    if (selectedProduct != null && selectedProduct?.isCombo.toBooleanOrFalse()) {
      selectedProduct?.subProducts?.forEach { subProduct ->
        run groups@{
          comboData?.comboGroup?.forEachIndexed { groupId, comboGroup ->
            comboGroup.products
              ?.find { it.id == subProduct.id }
              ?.let {
                addProductToGroup(
                  groupId, ComboCartItem(
                    id = subProduct.id ?: "",
                    name = subProduct.name,
                    imageUrl = subProduct.defaultImage,
                    price = subProduct.price.intOrZero(),
                    qty = subProduct.qty ?: 1,
                    groupIndex = groupId,
                    editable = subProduct.hasCustomization().toBooleanOrFalse(),
                    addProductRequest = PickupAddProductRequest(
                      storeId,
                      listOf(subProduct.toPickupAddProduct())
                    ),
                    isOptional = subProduct.isOptional,
                    isFreeGift = subProduct.isFreeGift.toBooleanOrFalse()
                  ).apply { customization = subProduct.specAttr }
                )
                // Stops scanning groups so a product listed in several groups is added only once.
                return@groups
              }
          }
        }
      }
    }
  }

  override val appliedCouponCodes: List<String>
    get() {
    // Coupon codes from the account service looked up by key; empty when that service is not
    // found.
    return ((ServiceLocator.getService(AppServiceApi::class.java, "key_account_service") as AppServiceApi?)
      ?.couponService
      ?.getAvailableCouponCodes()
      ?: emptyList())
    }

  open suspend fun getComboData(): PickupComboData? {
    return sendRequest(api = FetchComboMenu(this))
  }

  open suspend fun getPickupProduct(productId: String): PickupProduct? {
    return sendRequest(api = FetchComboProduct(this, productId))
  }

  fun isGroupStockAvailable(): Boolean {
    // True when the first optional group has any product in stock; false with no optional group.
    return findOptionalGroup()?.products?.any { it.stockAvailable() }.toBooleanOrFalse()
  }

  fun getGroupQty(groupIndex: Int): Int {
    return shoppingCartMap.value?.get(groupIndex)?.sumOf { it.qty }.intOrZero()
  }

  /**
   * Walks required groups in order and returns the first position, other than excludeGroupIndex,
   * whose summed qty differs from its limit, a null limit counting as 1. E.g. limits 1 and 2 with
   * selection {0: qty 1, 1: qty 1} and exclude -1 give 1; null when all are full.
   */
  fun findFirstIncompleteGroup(excludeGroupIndex: Int): Int? {
    comboData?.comboGroup?.filter { it.isOptional.toBooleanOrFalse().not() }?.forEachIndexed { groupIndex, group ->
      shoppingCartMap.value.orEmpty().let { cartMap ->
        val isFull = cartMap[groupIndex]?.let { groupCarts ->
          groupCarts.sumOf { it.qty } == (group.limitQty ?: 1)
        } ?: false
        if (!isFull && groupIndex != excludeGroupIndex) return groupIndex
      }
    }
    return null
  }

  /**
   * Required group i is compared with the selection entry under key i; any mismatch, or a null
   * selection, gives false. A null comboData or comboGroup gives false, while an empty required
   * list gives true.
   */
  fun isAllGroupsFilled(): Boolean {
    return getRequiredGroups()?.let { groups ->
      groups.forEachIndexed { groupIndex, group ->
        shoppingCartMap.value?.let { cartMap ->
          if (cartMap[groupIndex]?.sumOf { it.qty }.intOrZero() != group.limitQty.intOrZero()) return false
        } ?: return false
      }
    } != null
  }

  /**
   * Appends without merging, so adding the same product twice makes two entries; reassigning the
   * map notifies observers.
   */
  fun addProductToGroup(groupIndex: Int, comboShoppingCart: ComboCartItem) {
    val existingComboCart = shoppingCartMap.value ?: mutableMapOf()
    val groupCarts = existingComboCart[groupIndex] ?: mutableListOf()
    groupCarts.add(comboShoppingCart)
    existingComboCart[groupIndex] = groupCarts
    shoppingCartMap.value = existingComboCart
  }

  /**
   * Replaces the entry with the same productInCartId. First the item's qty is written into its
   * first add-request product and into an existing qty field of customJson, e.g. qty 2 turns
   * {"qty":1} into {"qty":2}. With no match these copies still change but the map is not
   * reassigned.
   */
  fun updateProductInGroup(groupIndex: Int, comboShoppingCart: ComboCartItem) {
    val existingComboCart = shoppingCartMap.value ?: mutableMapOf()
    val groupCarts = existingComboCart[groupIndex] ?: mutableListOf()
    val productIndex = groupCarts.indexOfFirst {
      it.productInCartId == comboShoppingCart.productInCartId
    }

    comboShoppingCart.addProductRequest.products.firstOrNull()?.run {
      this.qty = comboShoppingCart.qty
    }

    comboShoppingCart.customJson?.let {
      try {
        val jsonObject = JSONObject(it)
        val qty = jsonObject.optIntOrNull("qty")
        if (qty != null && qty.toInt() != comboShoppingCart.qty) {
          jsonObject.put("qty", comboShoppingCart.qty)
          comboShoppingCart.customJson = jsonObject.toString()
        }
      } catch (e: Exception) {
        Logger.error("PickupComboViewModel.updateProductInShoppingCart " + e.message)
      }
    }
    if (productIndex != -1) {
      groupCarts[productIndex] = comboShoppingCart
      existingComboCart[groupIndex] = groupCarts
      shoppingCartMap.value = existingComboCart
    }
  }

  /**
   * Leaves the group key with a possibly empty list, which sums to 0 qty.
   */
  fun removeProductFromGroup(groupIndex: Int, productInCartId: String) {
    val existingComboCart = shoppingCartMap.value ?: mutableMapOf()
    val groupCarts = existingComboCart[groupIndex] ?: mutableListOf()
    groupCarts.removeIf { it.productInCartId == productInCartId }
    existingComboCart[groupIndex] = groupCarts
    shoppingCartMap.value = existingComboCart
  }

  fun removeGroupIfEmpty(groupIndex: Int) {
    val existingComboCart = shoppingCartMap.value
    val groupCarts = existingComboCart?.get(groupIndex)
    if (existingComboCart != null && groupCarts != null && groupCarts.isNotEmpty()) {
      existingComboCart.remove(groupIndex)
      shoppingCartMap.value = existingComboCart
    }
  }

  fun incrementProduct(product: ComboCartProductModel) {
    shoppingCartMap.value?.get(product.groupIndex)?.firstOrNull {
      it.productInCartId == product.productInCartId
    }?.let {
      it.qty += 1
      updateProductInGroup(product.groupIndex, it)
    }
  }

  /**
   * At qty 1 the item is removed instead of going to 0; otherwise qty drops by one, e.g. 3 to 2,
   * through updateProductInGroup.
   */
  fun decrementProduct(product: ComboCartProductModel) {
    shoppingCartMap.value?.get(product.groupIndex)?.firstOrNull {
      it.productInCartId == product.productInCartId
    }?.let {
      if (it.qty == 1) {
        removeProductFromGroup(product.groupIndex, it.productInCartId)
      } else {
        it.qty -= 1
        updateProductInGroup(product.groupIndex, it)
      }
    }
  }

  fun findOptionalGroupIndex(): Int {
    return comboData?.comboGroup?.indexOfFirst { it.isOptional.toBooleanOrFalse() } ?: -1
  }

  fun findOptionalGroup(): PickupComboGroup? {
    return comboData?.comboGroup?.firstOrNull { it.isOptional.toBooleanOrFalse() }
  }

  fun getTotalLimitQty(): Int {
    return comboData?.comboGroup?.sumOf { it.limitQty.intOrZero() }.intOrZero()
  }

  open fun clearShoppingCart() {
    // Emits an empty map; the mapped LiveData then run, but calculateDiscountPrice returns early
    // on it.
    shoppingCartMap.value = mutableMapOf()
  }

  /**
   * A non-empty unavailableMessage blocks the add and is shown through dialogState.
   */
  fun validateComboAvailable(): Boolean {
    comboData?.unavailableMessage?.takeIf { it.isNotEmptyString() }?.let {
      dialogState.value = Pair(false, it)
      return false
    }
    return true
  }

  /**
   * Keeps only items whose id matches an in-stock product in any group of the combo; group keys
   * stay even when emptied, and a null selection becomes an empty map.
   */
  fun filterUnavailableProducts() {
    val stockData = (comboData?.comboGroup?.flatMap {
      it.products.orEmpty()
    }).orEmpty()
    val filteredMap = mutableMapOf<Int, MutableList<ComboCartItem>>()
    shoppingCartMap.value?.let { cartMap ->
      for ((groupIndex, groupCarts) in cartMap) {
        filteredMap[groupIndex] = groupCarts.filter { cartItem ->
          stockData.any { it.id == cartItem.id && it.stockAvailable() }
        } as MutableList<ComboCartItem>
      }
    }
    shoppingCartMap.value = filteredMap
  }

  fun findItemById(groupIndex: Int, productId: String): ComboCartItem? {
    if (productId.isEmpty()) return null
    return shoppingCartMap.value?.get(groupIndex)?.find {
      it.id == productId
    }
  }

  fun findItemByProductInCartId(productInCartId: String): ComboCartItem? {
    return shoppingCartMap.value?.flatMap { it.value }?.find { it.productInCartId == productInCartId }
  }

  /**
   * The kit goes in only when menuSrKit's status is NOT_PURCHASED; the value after products is 2
   * when only tomorrow can be booked, else null; kit coupons stay only if their code is in
   * availableCouponCodes.
   */
  open fun buildDiscountRequestBody(products: List<PickupComboProducts>): RequestBody {
    val srkitRequest = menuSrKit?.toSrKitOnMenuInfoRequest(srKitChecked.value)
    val kitRequest = if (menuSrKit?.status == SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code) srkitRequest else null

    return PickupComboDiscountRequest(
      storeId,
      products,
      if (orderTimeRepository.isTomorrowOnly()) 2 else null,
      kitRequest,
      menuSrKit?.srKitCoupons?.filter { it.couponCode in availableCouponCodes },
      comboData?.isSrKitCombo
    ).toJsonRequestBody()
  }

  private fun buildShoppingCartRequest(
    groupId: String = "",
    subProducts: List<CartAddProduct>?
  ): ShoppingCartRequestBody {
    // A fresh id per request names the new cart product; oldCartProductId points at the entry
    // being replaced when editing.
    val commentUuid = UUID.randomUUID().toString()
    // Build combo data model
    val tempCartAddProduct =
      CartAddProduct(
        oldCartProductId = groupId,
        cartProductId = commentUuid,
        id = comboData?.comboId,
        type = CartProduct.ProductType.COMBO2_0.type,
        qty = selectedProduct?.qty ?: 1,
        subProducts = subProducts,
        name = comboData?.groupName
      )
    val cartAddProducts = listOf(tempCartAddProduct)
    val reserveType = orderTimeRepository.resolveReserveType()
    val expectDate = orderTimeRepository.getExpectDate()
    val cartFlowValue = shoppingCartRepository.cartFlow.value
    val selectedCoupons = getSelectedCouponCodes(cartFlowValue?.goodGiftCoupons)
    val operationType = if (enableFlag.value.toBooleanOrFalse())
      ShoppingCartRequestBody.OperationType.EDIT.type
    else
      null
    return ShoppingCartRequestBody(
      storeId = storeId,
      reserveType = reserveType,
      expectDate = expectDate,
      srkitInfo = getSrKitRequest(),
      srkitInfos = getSrKitInfoRequests(),
      products = cartAddProducts,
      coupons = selectedCoupons,
      operationType = operationType,
      cache = shoppingCartRepository.cache.value
    )
  }

  // Shows the SR Kit choose popup if the cart asks for one, otherwise stores the cart's SR Kit and continues
  internal fun handleSrKitSelectionFor(
    srKitRequests: List<SrKitInfoRequest?>?,
    cart: ShoppingCart?,
    onDone: (() -> Unit)?
  ) {
    // If the cart asks for a kit choice, a popup is shown and onDone is handed to
    // SrKitSelectedHandler; otherwise the cart's kit is stored and onDone runs at once.
    cart?.srkitChosePopup?.let { popup ->
      popupInfo.value = popup.convertToSrKitChoosePopupInfo(SrKitSelectedHandler(srKitRequests, this, onDone))
    } ?: run {
      shoppingCartRepository.setSrKitInfo(cart?.srkit?.toSrKitRequest())
      onDone?.invoke()
    }
  }

  /**
   * When isSrKitUsable, updates the cart with availableCouponCodes first and hands onSuccess to
   * CartUpdateHandler; on error only a dialog shows. Otherwise onSuccess runs at once. The store
   * id here comes from PickupStoreManager, not storeId.
   */
  fun removeCouponsIfNeeded(onSuccess: () -> Unit) {
    if (isSrKitUsable()) {
      viewModelScope.launch {
        loading.value = true
        // Build remove coupons request
        val requestBody = ShoppingCartRequestBody(
          storeId = PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
          reserveType = orderTimeRepository.resolveReserveType(),
          expectDate = orderTimeRepository.getExpectDate(),
          srkitInfo = getSrKitRequest(),
          coupons = availableCouponCodes,
          cache = shoppingCartRepository.cache.value
        )
        sendRequest(
          onSuccess = CartUpdateHandler(this@PickupComboViewModel, onSuccess),
          onError = { _, msg, _, _ -> dialogState.value = Pair(false, msg) },
          api = { cartRepository.updateCart(requestBody) }
        )
        loading.value = false
      }
    } else {
      onSuccess()
    }
  }

  fun calculateDiscountPrice(
    isSelectedAll: Boolean,
    shoppingCart: Map<Int, List<ComboCartItem>>
  ) {
    // Nothing is requested for an incomplete or empty selection, so the price keeps the plain
    // total from cartCountLiveData.
    if (isSelectedAll.not()) return
    if (shoppingCart.isEmpty()) return

    val comboProducts: List<ComboCartItem> = shoppingCart.flatMap { it.value }
    val buildComboProducts = comboProducts.buildComboProducts(
      comboData,
      selectedProduct?.cartProductId.orEmpty()
    )

    // The body is built from the current selection before launching, and the older job is
    // cancelled so a slower earlier request is abandoned.
    discountJob?.cancel()
    val requestBody = buildDiscountRequestBody(buildComboProducts)
    discountJob = viewModelScope.launch {
      loading.value = true
      sendRequest(
        onSuccess = DiscountResultHandler(this@PickupComboViewModel),
        onError = null,
        api = CalculateDiscountRequest(this@PickupComboViewModel, requestBody)
      )

      loading.value = false
    }
  }

  // The combo price before and after its discount: the bar shows the discounted price with the
  // original one beside it.
  internal fun updatePriceState(amountBeforeDiscount: Int?, amountAfterDiscount: Int?) {
    // hasDiscount is true whenever the two amounts differ, e.g. 3800 before and 3200 after.
    count.value = PriceFormatter.formatYuanInteger(amountAfterDiscount.intOrZero())
    lowerBound.value = PriceFormatter.formatYuanInteger(amountBeforeDiscount.intOrZero())
    hasDiscount.value = amountBeforeDiscount != amountAfterDiscount
  }

}
