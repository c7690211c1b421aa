/*
 * Holds the state of a delivery combo selection screen: a map from group index to the chosen
 * products, kept in LiveData, from which two mapped LiveData work out whether every required group
 * is full and what count or price to show. When all required groups exactly match their limit
 * quantity, a discount request is sent and its result fills the count, lower bound and discount
 * flag. Call applyComboData or setupFromCartProduct first, because storeModel and comboData feed
 * every lookup and request. Submitting either adds the products to the cart or, when enableFlag is
 * set, removes coupons if needed and updates the cart, and both paths finish in
 * handleCartResponse.
 */
package com.jaldara.cn.delivery.combo.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.delivery.address.AddressManagement
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddComboProduct
import com.jaldara.cn.delivery.common.model.DeliveryAddProductBody
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryComboDiscountRequest
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import o.x.a.appservice.AppServiceApi
import app.delivery.api.group.DeliveryGroupApi
import delivery.cart.combo.toAddComboProductsWithPrice
import delivery.cart.combo.toCartAddProducts
import delivery.cart.combo.toCartAddProductsForUpdate
import delivery.cart.combo.toDeliveryAddProduct
import app.cart.api.CartRepository
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.coupon2.CouponApi
import drarovan.combo.vm.BaseComboViewModel
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.drarovan.ext.joinNonEmpty
import app.drarovan.ext.optIntOrNull
import app.drarovan.ext.toJsonRequestBody
import app.common.request.executeRequest
import app.mop.common.format.PriceFormatter
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import ui.extensions.orFalse
import ui.extensions.orZero
import app.util2.parseColorOrNull
import app.logging.Logger
import app.shared.service.locator.ServiceLocator
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jaldara.cn.drarovan.common.entry.request.ComboMenuRequest
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Writes LiveData that it uses but does not declare, such as loading, count, enableFlag and
 * checkedFlag, so the screen observes those together with the mapped LiveData below.
 */
open class DeliveryComboViewModel(
    internal val dataManager: DeliveryGroupApi,
    private val srKitRepository: CouponApi,
    internal val shoppingCartRepository: ShoppingCartSync,
    internal val orderTimeRepository: ReserveSelector,
    internal val cartRepository: CartRepository,
    stateHandle: SavedStateHandle,
    srKitCheckedStateDao: SrKitCheckedStateDao,
) : BaseComboViewModel(srKitCheckedStateDao) {

    /**
     * Exposes the handle that menuSrKit reads its "delivery_menu_srkit" entry from.
     */
    val stateHandle = stateHandle


    /**
     * Set by applyComboData; its id becomes the store id of the discount, cart, combo menu and
     * product detail requests, or an empty string when null.
     */
    var storeModel: DeliveryStoreModel? = null
        private set

    /**
     * Positions in comboData.comboGroup are the keys used in shoppingCartMap.
     */
    var comboData: DeliveryComboData? = null
        private set

    /**
     * The cart product being edited, set by setupFromCartProduct; it stays null when a combo is
     * added fresh.
     */
    var comboProduct: CartProduct? = null
        private set


    /**
     * Cancelled before each new discount request, so only the latest request can write the shown
     * price.
     */
    private var discountJob: Job? = null


    /**
     * The lists are changed in place and then the same map is assigned back to value, which is
     * what notifies observers; the value is null until a first product is added or the map is
     * cleared.
     */
    internal val shoppingCartMapLive = MutableLiveData<MutableMap<Int, MutableList<DeliveryComboCartProduct>>?>(null)
    val shoppingCartMap: MutableLiveData<MutableMap<Int, MutableList<DeliveryComboCartProduct>>?> = shoppingCartMapLive

    /** Index of the group page the screen shows; only that page's menu reports exposure. */
    var currentPageIndex: Int = 0

    /** Ids of the products whose exposure was tracked, so each is reported once per combo. */
    val exposedProductIds = mutableSetOf<String>()


    /**
     * Runs only while observed: on each emission it sets checkedFlag and, for a non-null map, asks
     * for the discount price; isAllGroupsSatisfied reads shoppingCartMapLive.value, which is the
     * same object as map.
     */
    private val allGroupsSatisfiedLive: LiveData<Boolean> = Transformations.map(shoppingCartMap) { map ->
        val satisfied = isAllGroupsSatisfied()
        checkedFlag.value = satisfied
        if (map != null) {
            calculateDiscountPrice(satisfied, map)
        }
        satisfied
    }

    /**
     * Example while incomplete: paid items priced 1500 with qty 1 and 800 with qty 2, plus a gift,
     * give 1500 + 1600 = 3100 for formatYuanInteger; once complete, count is left to the discount
     * response.
     */
    private val comboCountLive: LiveData<Int> = Transformations.map(shoppingCartMapLive) { map ->
        val products = map?.values?.flatten()
        if (!isAllGroupsSatisfied()) {
            // Total price of the paid (non-gift) products while the combo is incomplete
            val total = products?.filter { !it.isFreeGift.orFalse() }?.sumOf { it.price * it.qty }
            count.value = PriceFormatter.formatYuanInteger(total.orZero()) ?: ""
        }
        products?.sumOf { it.qty }.orZero()
    }

    /**
     * A null id is sent as an empty string.
     */
    private val srKitDetailDataSource: suspend (String?) -> ResponseCommonData<MenuSRKitDetail> = {
        srKitRepository.loadMenuDetail(it.orEmpty())
    }

    /**
     * Read once on first access; later changes to the handle's entry are not seen.
     */
    override val menuSrKit: MenuSRKit? by lazy {
        this.stateHandle.get<MenuSRKit>("delivery_menu_srkit")
    }

    /**
     * Read from the repository once on first access; values that handleCartResponse stores later
     * do not change it.
     */
    private val srKitInfoRequest: SrKitInfoRequest? by lazy {
        shoppingCartRepository.srKitRequest
    }


    override val discountEligible: LiveData<Boolean>
        get() = allGroupsSatisfiedLive


    override val promotionCounts: LiveData<Int>
        get() = comboCountLive


    override val chosenSrKitRequest: SrKitInfoRequest?
        get() = srKitInfoRequest


    /**
     * Falls back to an empty list when the account service or its coupon service is not available.
     */
    override val appliedCouponCodes: List<String>
        get() = ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")
            ?.couponService?.getRedeemedCouponCodes().orEmpty()


    /**
     * Null when the cart flow holds no cart yet.
     */
    override val couponCodes: List<String>?
        get() = shoppingCartRepository.cartFlow.value?.goodGiftCoupons


    fun getFetchApi(): suspend (String?) -> ResponseCommonData<MenuSRKitDetail> {
        return srKitDetailDataSource
    }

    /**
     * Fills a missing groupName from the combo title, then the previous comboId, then ""; a
     * missing comboId is taken from the previous comboData, so a reloaded response without them
     * keeps the same identity. The passed object itself is changed.
     */
    fun applyComboData(comboData: DeliveryComboData, delivery: DeliveryStoreModel?) {
        if (TextUtils.isEmpty(comboData.groupName)) {
            comboData.groupName = comboData.comboInfo?.title ?: this.comboData?.comboId ?: ""
        }
        if (TextUtils.isEmpty(comboData.comboId)) {
            comboData.comboId = this.comboData?.comboId.orEmpty()
        }
        this.comboData = comboData
        storeModel = delivery
        comboData.comboInfo?.let {
            title.value = it.title.orEmpty()
            expanded.value = it.isDisplayTitle.orFalse()
            description.value = it.content.orEmpty()
            actionText.value = it.termsAndConditions?.title.orEmpty()
            // A theme color that does not parse leaves textColor as it was.
            it.themeColor.parseColorOrNull()?.let { color -> textColor.value = color.toInt() }
            menuImageUrl.value = it.artwork?.x3
            mediaUrl.value = it.video
        }
        comboData.srKitInfo?.let {
            srKitInfo.value = it
            srKitChecked.value = isSelectable(it)
        }
        (getRequiredGroups()?.mapNotNull { it.title }?.joinNonEmpty() ?: "").let {
            detailText.value = if (it.isNotEmpty()) getLocalizedString(R.string.please) + it else it
        }
    }

    /**
     * A kit is preselected only when its default flag is true; subclasses may override this.
     */
    open fun isSelectable(info: SrKitInfoModel): Boolean = info.isDefault.toBooleanOrFalse()

    /**
     * Stops before any request when the combo carries an unavailable message. The checked state is
     * cached first, and enableFlag true means an existing cart combo is being edited.
     */
    open fun submitCombo(completion: ((List<CartProduct>?) -> Unit)?) {
        if (!checkComboAvailable()) {
            return
        }
        cacheSkuCheckedStateIfNeed()
        if (enableFlag.value.orFalse()) {
            submitCartEdit(completion)
        } else {
            addProduct(completion)
        }
    }

    /**
     * Returns without a request when no products are chosen. completion is called only from the
     * success path, and loading is cleared both by onError and after executeRequest returns.
     */
    fun addProduct(completion: ((List<CartProduct>?) -> Unit)?) {
        val products = shoppingCartMapLive.value?.values?.flatten()?.toCartAddProducts(comboData)
        if (products.isNullOrEmpty()) return
        viewModelScope.launch {
            loading.value = true
            val body = getShoppingCartRequestBody(products)
            executeRequest(
                onSuccess = { _, cart ->
                    handleCartResponse(body.srkitInfos, cart, completion)
                },
                onError = { _, _, _, _ -> loading.value = false },
            ) {
                cartRepository.addToCart(body)
            }
            loading.value = false
        }
    }

    /**
     * The update list is built from the current map before any coupon removal, and the update
     * request starts only after removeCouponsIfNeed reports success.
     */
    fun submitCartEdit(completion: ((List<CartProduct>?) -> Unit)?) {
        val products = shoppingCartMapLive.value?.values?.flatten()
            ?.toCartAddProductsForUpdate(comboData, comboProduct)
        if (products.isNullOrEmpty()) return
        removeCouponsIfNeed {
            viewModelScope.launch {
                loading.value = true
                val body = getShoppingCartRequestBody(products)
                executeRequest(
                    onSuccess = { _, cart ->
                        handleCartResponse(body.srkitInfos, cart, completion)
                    },
                    onError = { _, _, _, _ -> loading.value = false },
                ) {
                    cartRepository.updateCart(body)
                }
                loading.value = false
            }
        }
    }


    /**
     * Order matters: comboProduct and promotionLimit are set before applyComboData, and
     * addDefaultComboProducts runs last because it reads comboData.comboGroup and storeModel.
     * Example: sub products with qty 2, 1 and null give a promotionLimit of 3.
     */
    fun setupFromCartProduct(
        comboData: DeliveryComboData,
        delivery: DeliveryStoreModel?,
        product: CartProduct?
    ) {
        comboProduct = product
        promotionLimit = product?.subProducts?.sumOf { it.qty.orZero() }.orZero()
        enableFlag.value = product != null
        applyComboData(comboData, delivery)
        addDefaultComboProducts(product)
    }


    fun findProductInGroup(groupNo: Int, productId: String): DeliveryComboCartProduct? {
        // An empty id never matches, even if a cart entry has an empty id.
        if (productId.isEmpty()) return null
        return shoppingCartMapLive.value?.get(groupNo)?.find { it.id == productId }
    }

    fun findProductInCartById(productInComboCartId: String): DeliveryComboCartProduct? {
        return shoppingCartMapLive.value?.values?.flatten()?.find { it.productInCartId == productInComboCartId }
    }

    /**
     * Returns only the first optional group.
     */
    fun findOptionalGroup(): DeliveryComboGroup? {
        return comboData?.comboGroup?.firstOrNull { it.isOptional.orFalse() }
    }

    fun hasAvailableOptionalProduct(): Boolean {
        // False when there is no optional group or it has no products.
        return findOptionalGroup()?.products?.any { it.stockAvailable() }.orFalse()
    }

    /**
     * Positions in this filtered list, not in comboGroup, are the map keys that
     * isAllGroupsSatisfied and findIncompleteGroupIndex check.
     */
    private fun getRequiredGroups(): List<DeliveryComboGroup>? {
        return comboData?.comboGroup?.filter { !it.isOptional.orFalse() }
    }

    fun getTotalQty(groupNo: Int): Int {
        return shoppingCartMapLive.value?.get(groupNo)?.sumOf { it.qty }.orZero()
    }

    fun getAllCartProducts(): List<DeliveryComboCartProduct> {
        return shoppingCartMapLive.value?.values?.flatten().orEmpty()
    }

    /**
     * Creates the map and the group list when missing and does not check for duplicates; the
     * reassignment at the end notifies observers.
     */
    fun addComboProduct(groupNo: Int, comboShoppingCart: DeliveryComboCartProduct) {
        shoppingCartMapLive.value = (shoppingCartMapLive.value ?: mutableMapOf()).apply {
            val list = (this[groupNo] ?: mutableListOf()).apply {
                add(comboShoppingCart)
            }
            put(groupNo, list)
        }
    }

    /**
     * Rebuilds the selection from a cart combo: each sub product is matched by id against the
     * groups in order, and a missing qty becomes 1.
     */
    private fun addDefaultComboProducts(product: CartProduct?) {
        if (product?.isCombo.orFalse().not()) return
        product?.subProducts?.forEach { subProduct ->
            comboData?.comboGroup?.forEachIndexed { index, group ->
                group.products?.firstOrNull { it.id == subProduct.id }?.let { comboProduct ->
                    val entity = DeliveryComboCartProduct(
                        id = comboProduct.id.orEmpty(),
                        name = comboProduct.name,
                        imageUrl = comboProduct.defaultImage,
                        price = comboProduct.price.orZero(),
                        qty = subProduct.qty ?: 1,
                        groupIndex = index,
                        editable = subProduct.hasCustomization(),
                        isOptional = subProduct.isOptional,
                        isFreeGift = subProduct.isFreeGift.orFalse(),
                        addProductBody = DeliveryAddProductBody(
                            storeId = storeModel?.id.orEmpty(),
                            products = listOf(subProduct.toDeliveryAddProduct()),
                        )
                    ).apply {
                        customization = subProduct.specAttr
                    }
                    // Each call assigns the map again, so observers are notified once per restored
                    // product.
                    addComboProduct(index, entity)
                    // A sub product belongs to the first group that offers it
                    return@forEach
                }
            }
        }
    }

    /**
     * Requires an exact match, so a group holding more than its limit also fails. Example: limits
     * [2, 1] with totals {0: 2, 1: 1} give true, while {0: 2} alone gives false. No comboData
     * gives false; an empty required list gives true.
     */
    fun isAllGroupsSatisfied(): Boolean {
        getRequiredGroups()?.forEachIndexed { index, group ->
            val map = shoppingCartMapLive.value ?: return false
            if (map[index]?.sumOf { it.qty }.orZero() != group.limitQty.orZero()) {
                return false
            }
        } ?: return false
        return true
    }

    /**
     * Called when the kit checkbox changes, so the discount is requested again with the new
     * checked state.
     */
    override fun onCheckedChanged() {
        shoppingCartMapLive.value?.let { calculateDiscountPrice(isAllGroupsSatisfied(), it) }
    }

    /**
     * Uses the index into the full group list; a missing limitQty counts as 0.
     */
    fun isGroupLimitReached(groupNo: Int): Boolean {
        val group = comboData?.comboGroup?.getOrNull(groupNo) ?: return false
        return getTotalQty(groupNo) == group.limitQty.orZero()
    }

    /**
     * Changes qty on the stored item, then updateProductInShoppingCart copies it into the request
     * body and customJson and notifies observers.
     */
    fun incrementProductQty(product: ComboCartProductModel) {
        shoppingCartMapLive.value?.get(product.groupIndex)
            ?.find { it.productInCartId == product.productInCartId }?.let {
                it.qty++
                updateProductInShoppingCart(product.groupIndex, it)
            }
    }

    fun decrementProductQty(product: ComboCartProductModel) {
        shoppingCartMapLive.value?.get(product.groupIndex)
            ?.find { it.productInCartId == product.productInCartId }?.let {
                // An item at qty 1 is removed instead of going to 0.
                if (it.qty == 1) {
                    removeCartProduct(product.groupIndex, it.productInCartId)
                } else {
                    it.qty--
                    updateProductInShoppingCart(product.groupIndex, it)
                }
            }
    }

    /**
     * Does nothing unless the combo is complete and the map has entries. Example: amounts 3000
     * before and 2500 after show 2500 as count, 3000 as lower bound and set hasDiscount; on error
     * no handler runs, so the previous values stay.
     */
    fun calculateDiscountPrice(
        isAllSatisfied: Boolean,
        shoppingCartMap: Map<Int, List<DeliveryComboCartProduct>>,
    ) {
        if (isAllSatisfied && shoppingCartMap.isNotEmpty()) {
            val list = shoppingCartMap.values.flatten().toAddComboProductsWithPrice(comboData)
            discountJob?.cancel()
            val body = buildDiscountRequestBody(list)
            discountJob = viewModelScope.launch {
                loading.value = true
                executeRequest(
                    onSuccess = { _, result ->
                        count.value = PriceFormatter.formatYuanInteger(result.amountAfterDiscount.intOrZero())
                        lowerBound.value = PriceFormatter.formatYuanInteger(result.amountBeforeDiscount.intOrZero())
                        hasDiscount.value = result.amountBeforeDiscount != result.amountAfterDiscount
                    },
                    onError = null,
                ) {
                    dataManager.calculateDiscount(body)
                }
                loading.value = false
            }
        }
    }

    /**
     * Notifies observers even when nothing matched, and leaves an empty list for the group if it
     * had none.
     */
    fun removeCartProduct(groupNo: Int, productInCartId: String) {
        val map = shoppingCartMapLive.value ?: mutableMapOf()
        (map[groupNo] ?: mutableListOf()).apply {
            removeIf {
                it.productInCartId == productInCartId
            }
        }.also { list ->
            map[groupNo] = list
            shoppingCartMapLive.value = map
        }
    }

    /**
     * Drops the whole group entry, and notifies observers only if that group held products.
     */
    fun removeGroupProducts(groupNo: Int) {
        val map = shoppingCartMapLive.value
        val list = map?.get(groupNo)
        if (map != null && list?.isNotEmpty().orFalse()) {
            map.remove(groupNo)
            shoppingCartMapLive.value = map
        }
    }

    // Keeps only cart products that are still offered by the combo and in stock
    fun removeSoldOutProducts() {
        // A cart product is kept if any group offers its id in stock, not only the group it sits
        // in.
        val products = comboData?.comboGroup?.flatMap { it.products ?: emptyList() } ?: emptyList()
        val map = mutableMapOf<Int, MutableList<DeliveryComboCartProduct>>()
        shoppingCartMapLive.value?.forEach { (groupNo, list) ->
            map[groupNo] = list.filterTo(mutableListOf()) { cartProduct ->
                products.any { cartProduct.id == it.id && it.stockAvailable() }
            }
        }
        // Always assigns a new map, so a null map becomes an empty one.
        shoppingCartMapLive.value = map
    }


    fun findOptionalGroupIndex(): Int {
        // Returns -1 when no group is optional or comboData is null.
        return comboData?.comboGroup?.indexOfFirst { it.isOptional.orFalse() } ?: -1
    }


    /**
     * Returns the first incomplete required group other than the excluded one, or null when none
     * is found. Here a missing limitQty counts as 1, while isAllGroupsSatisfied counts it as 0.
     * Example: with required groups 0 and 1 both incomplete and 0 excluded, it returns 1.
     */
    fun findIncompleteGroupIndex(excludeGroupIndex: Int): Int? {
        getRequiredGroups()?.forEachIndexed { index, group ->
            val map = shoppingCartMapLive.value.orEmpty()
            val isComplete = map[index]?.let { list ->
                list.sumOf { it.qty } == (group.limitQty ?: 1)
            } ?: false
            if (!isComplete && index != excludeGroupIndex) {
                return index
            }
        }
        return null
    }


    fun checkComboAvailable(): Boolean {
        // A blank message counts as none, so the combo stays available.
        val unavailableMessage = comboData?.unavailableMessage?.takeIf { it.isNotEmptyString() }
        return if (unavailableMessage != null) {
            // The pair starts with false, and the message is the dialog text.
            dialogState.value = false to unavailableMessage
            false
        } else {
            true
        }
    }


    open suspend fun loadComboData(): DeliveryComboData? {
        return executeRequest {
            // Sends the store id, combo id, reserve type and the menu kit info, using empty ids
            // when store or combo is not set.
            dataManager.getComboMenu(ComboMenuRequest(storeModel?.id.orEmpty(), comboData?.comboId.orEmpty(),
                orderTimeRepository.reserveType, menuSrKit?.toSrKitOnMenuInfoRequest()))
        }
    }


    open suspend fun loadProductDetail(productId: String?): DeliveryProduct? {
        return executeRequest {
            // Positional: the data manager passes them on as the combo detail's product, combo and store ids and type.
            dataManager.getProductDetailAsync(productId.orEmpty(), comboData?.comboId.orEmpty(), storeModel?.id.orEmpty(), orderTimeRepository.reserveBadge)
        }
    }


    private fun removeCouponsIfNeed(onSuccess: () -> Unit) {
        // Only when the kit can be used; otherwise onSuccess runs at once on the caller's thread.
        if (isSrKitUsable()) {
            viewModelScope.launch {
                loading.value = true
                // Unlike the cart body below, the store id and plus type come from
                // ModStoreManagement's selected store, not from storeModel.
                ShoppingCartRequestBody(
                    storeId = ModStoreManagement.selectedStore.value?.id.orEmpty(),
                    reserveType = orderTimeRepository.reserveType,
                    expectDate = orderTimeRepository.expectDate,
                    srkitInfo = getSrKitRequest(),
                    coupons = availableCouponCodes,
                    plusType = ModStoreManagement.selectedStore.value?.isPlus.orFalse(),
                    latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
                    longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
                    cache = shoppingCartRepository.cache.value,
                ).let {
                    executeRequest(
                        onSuccess = { _, _ -> onSuccess() },
                        onError = { _, _, _, _ -> loading.value = false },
                    ) {
                        cartRepository.removeCoupons(it)
                    }
                }
                loading.value = false
            }
        } else {
            onSuccess()
        }
    }

    open fun clearShoppingCartMap() {
        shoppingCartMapLive.value = mutableMapOf()
    }

    /**
     * Keeps the request data in step with qty: it writes qty into the first product of
     * addProductBody and, when customJson has a qty that differs, rewrites it, so {"qty":1} with
     * qty 3 becomes {"qty":3}. JSON that does not parse is logged and left as it was.
     */
    fun updateProductInShoppingCart(groupNo: Int, comboShoppingCart: DeliveryComboCartProduct) {
        val map = shoppingCartMapLive.value ?: mutableMapOf()
        val list = map[groupNo] ?: mutableListOf()
        val index = list.indexOfFirst { it.productInCartId == comboShoppingCart.productInCartId }

        comboShoppingCart.addProductBody?.products?.firstOrNull()?.qty = comboShoppingCart.qty
        comboShoppingCart.customJson?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                val qty = jsonObject.optIntOrNull("qty")
                if (qty != null && qty.toInt() != comboShoppingCart.qty) {
                    jsonObject.put("qty", comboShoppingCart.qty)
                    comboShoppingCart.customJson = jsonObject.toString()
                }
            } catch (e: Exception) {
                Logger.error("DeliveryComboViewModel.updateProductInShoppingCart ${e.message}")
            }
        }

        // Observers are notified only when an item with the same productInCartId exists in that
        // group.
        if (index != -1) {
            list[index] = comboShoppingCart
            map[groupNo] = list
            shoppingCartMapLive.value = map
        }
    }

    open fun buildDiscountRequestBody(
        products: List<DeliveryAddComboProduct>,
    ): RequestBody {
        // The value 2 is sent only when the order time allows future orders only; otherwise the
        // field stays null.
        val pickupTime = if (orderTimeRepository.isFutureOnly()) {
            2
        } else {
            null
        }
        return DeliveryComboDiscountRequest(
            storeId = storeModel?.id.orEmpty(),
            comboProducts = products,
            reserveOrder = pickupTime,
            srKitOnMenuInfoRequest = menuSrKit?.toSrKitOnMenuInfoRequest(srKitChecked.value)
                .takeIf { menuSrKit?.status == SrKitInfoModel.SrKitStatus.NOT_PURCHASED.code },
            srKitCoupons = menuSrKit?.srKitCoupons,
            isSrKitCombo = comboData?.isSrKitCombo,
        ).toJsonRequestBody()
    }

    private fun getShoppingCartRequestBody(
        products: List<CartAddProduct>,
    ): ShoppingCartRequestBody {
        // Shared by add and update; operationType is the EDIT type only while enableFlag is true
        // and null otherwise.
        return ShoppingCartRequestBody(
            storeId = storeModel?.id.orEmpty(),
            reserveType = orderTimeRepository.reserveType,
            expectDate = orderTimeRepository.expectDate,
            srkitInfo = getSrKitRequest(),
            products = products,
            latitude = AddressManagement.selectedAddressLiveData.value?.latitude.orEmpty(),
            longitude = AddressManagement.selectedAddressLiveData.value?.longitude.orEmpty(),
            cache = shoppingCartRepository.cache.value,
            plusType = storeModel?.isPlus.orFalse(),
            deliveryProvider = ModStoreManagement.getDeliveryProvider(orderTimeRepository.reserveType),
            coupons = getSelectedCouponCodes(shoppingCartRepository.cartFlow.value?.goodGiftCoupons),
            srkitInfos = getSrKitInfoRequests(),
            operationType = ShoppingCartRequestBody.OperationType.EDIT.takeIf { enableFlag.value.orFalse() }?.type
        )
    }

    /**
     * When the response has a kit choice popup, completion waits for the popup's callback and the
     * repository's kit request is not updated; otherwise the response's kit request is stored
     * before completion gets the products.
     */
    internal fun handleCartResponse(
        request: List<SrKitInfoRequest?>?,
        data: ShoppingCart?,
        block: ((List<CartProduct>?) -> Unit)?,
    ) {
        val popup = data?.srkitChosePopup
        if (popup != null) {
            popupInfo.value = popup.convertToSrKitChoosePopupInfo {
                block?.invoke(data?.products)
            }
        } else {
            val srkitRequest = data?.srkit?.toSrKitRequest()
            shoppingCartRepository.srKitRequest = srkitRequest
            block?.invoke(data?.products)
        }
    }

    companion object {
        internal val COMBO_IDS = listOf(1004, 1005)
    }
}
