/*
 * Edits the optional add-ons of a combo that is already in the cart. updateGroup stores the cart
 * product and fills the list's observable state from a combo group, calling buildComboItems to
 * wrap in-stock products and restore optional picks already in the cart. buildUpdatedComboProduct
 * later merges the cart line's non-optional sub products with the quantities now selected in the
 * wrappers into one CartAddProduct. It reads cartProduct, so updateGroup must run first for the
 * result to carry the existing cart line. countItems totals the selected quantities, while
 * fetchProductDetail and syncCart wrap repository calls.
 */
package com.jaldara.cn.mop.combo.fragment

import androidx.lifecycle.viewModelScope
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.common.request.sendRequest
import app.cart.viewmodel.ProductListViewModel
import app.store.cart.ShoppingCartRepository
import app.cart.combo.model.ComboProductWrapper
import app.cart.combo.model.ComboSelection
import app.mop.confirm.errors.MopDataManager
import app.pickup.reserve.ReserveTimeSelector
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupComboProduct
import com.jaldara.cn.mop.common.entry.PickupProduct
import kotlinx.coroutines.launch
import java.util.UUID

open class PickupBaseOptionalComboViewModel(
    val mopDataManager: MopDataManager,
    val orderTimeRepository: ReserveTimeSelector,
    val shoppingCartRepository: ShoppingCartRepository
) : ProductListViewModel<ComboProductWrapper>() {

    /**
     * Set only by updateGroup; while null, buildUpdatedComboProduct builds a fresh CartAddProduct
     * holding only the sub products.
     */
    var cartProduct: CartProduct? = null

    fun buildComboItems(items: List<PickupComboProduct>, productInCart: CartProduct?, hasAddedItems: Boolean): List<ComboProductWrapper> {
        val comboProductWrappers = items.map {
            // Products flagged hasCustomization get the optional wrapper, which can hold many
            // items; all others get the required wrapper, which holds one selection.
            if (it.hasCustomization.toBooleanOrFalse()) {
                ComboProductWrapper.OptionalComboWrapper(it)
            } else {
                ComboProductWrapper.RequiredComboWrapper(it)
            }
        }
        // hasMore is false when the cart line has no optional sub products, so the wrappers come
        // back with no selections.
        if (!hasAddedItems) {
            return comboProductWrappers
        }
        // Restore the optional items that are already in the cart onto their wrappers
        val addedItems = productInCart?.subProducts?.filter { it.isOptional.toBooleanOrFalse() } ?: listOf()
        // Each optional sub product in the cart goes to the first wrapper with the same product
        // id, and unmatched ones are skipped; a required wrapper keeps only the last match, since
        // each match replaces selectedItem.
        for (product in addedItems) {
            val wrapper = comboProductWrappers.find { it.product.id == product.id } ?: continue
            val comboCartProduct = product.convertToCartAddProduct().copy(type = CartProduct.ProductType.COMBO2_0.type)
            if (wrapper is ComboProductWrapper.OptionalComboWrapper) {
                wrapper.addItem(comboCartProduct, product.specAttr.orEmpty(), product)
            } else if (wrapper is ComboProductWrapper.RequiredComboWrapper) {
                val selectedItem = ComboSelection(comboCartProduct)
                selectedItem.qty = comboCartProduct.qty.intOrZero()
                wrapper.selectedItem = selectedItem
            }
        }
        return comboProductWrappers
    }

    /**
     * The reserve type is sent as the count argument; the result is whatever sendRequest returns,
     * which may be null.
     */
    suspend fun fetchProductDetail(productId: String, comboId: String): PickupProduct? {
        return sendRequest(api = {
            mopDataManager.fetchComboProductDetail(productId, comboId, count = orderTimeRepository.getReserveType())
        })
    }

    /**
     * Example: the cart holds A (non-optional, qty 1) and B (optional, qty 1), and the user now
     * selects B qty 2 and C qty 1; subProducts becomes [A, B×2, C×1]. The old B is dropped because
     * optional items come only from the current selections. Each call makes a new uuid.
     */
    fun buildUpdatedComboProduct(data: List<ComboProductWrapper>): CartAddProduct {
        // Non-optional sub products of the cart item are kept as they are
        val unsubscribedItems = cartProduct?.subProducts?.filter { !it.isOptional.toBooleanOrFalse() }
            ?.map { it.convertToCartAddProduct() } ?: listOf()
        val dataItems = data
            .flatMap { item -> item.selectedItems.mapNotNull { it.cartAddProduct?.copy(qty = it.qty) } }
        return cartProduct?.convertToCartAddProduct()?.copy(cartProductId = cartProduct?.cartProductId,
            uuid = UUID.randomUUID().toString(), subProducts = unsubscribedItems + dataItems)
            ?: CartAddProduct(uuid = UUID.randomUUID().toString(), subProducts = unsubscribedItems + dataItems)
    }

    /**
     * Example: a cart line with two optional sub products gives position 2 and hasMore true, so
     * buildComboItems restores them. With a null group, only the cart state and these two values
     * change.
     */
    fun updateGroup(group: PickupComboGroup?, productInCart: CartProduct?) {
        cartProduct = productInCart
        val unsubscribeQty = productInCart?.subProducts?.filter { it.isOptional.toBooleanOrFalse() }?.size
        position.value = unsubscribeQty.intOrZero()
        hasMore.value = unsubscribeQty.intOrZero() > 0
        if (group != null) {
            // Out-of-stock products are dropped before wrapping; a null product list leaves items
            // null, which emptyState reports as empty.
            items.value = group.products?.filter { it.stockAvailable() }?.let {
                buildComboItems(it, productInCart, hasMore.value.toBooleanOrFalse())
            }
            emptyState.value = items.value.isNullOrEmpty()
            subtitle.value = group.categoryName
            buttonText.value = group.title
            hint.value = getLocalizedString(R.string.combo_optional_confirm_add)
            totalCount.value = group.limitQty.intOrZero()
            successMessage.value = group.emptyImage
            errorMessage.value = group.emptyTitle
        }
    }

    fun syncCart() {
        // Launched in viewModelScope with no result reported back, so callers cannot wait for the
        // sync to finish.
        viewModelScope.launch {
            with(shoppingCartRepository) {
                syncCart(srKitInfo = getSrKitInfoRequest(),
                    reserveOrder = orderTimeRepository.resolveReserveType(), expectDate = orderTimeRepository.getExpectDate().orEmpty())
            }
        }
    }

    /**
     * Example: an optional wrapper with items of qty 1 and 2, plus a required wrapper whose
     * selection has qty 1, gives 4; a required wrapper with no selection adds 0.
     */
    override fun countItems(data: List<ComboProductWrapper>?): Int {
        if (data == null) {
            return 0
        }
        var totalCount = 0
        data.forEach {
            if (it is ComboProductWrapper.OptionalComboWrapper) {
                it.items.forEach {
                    totalCount += it.qty
                }
            } else if (it is ComboProductWrapper.RequiredComboWrapper) {
                val selectedItem = it.selectedItem
                val qty = selectedItem?.qty.intOrZero()
                totalCount += qty
            }
        }
        return totalCount
    }
}
