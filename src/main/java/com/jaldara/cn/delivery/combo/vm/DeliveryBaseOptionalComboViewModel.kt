/*
 * Drives the screen for choosing optional items in one combo slot. bindGroup loads the slot's
 * in-stock products into wrappers and restores earlier picks when an existing cart line is being
 * edited. The shopper's changes live in those wrappers, and countItems totals them.
 * buildCartAddProduct merges the picks with the cart line's fixed sub-products into one add
 * request. bindGroup must run first, since it sets the cartProduct that buildCartAddProduct reads.
 */
package com.jaldara.cn.delivery.combo.vm

import androidx.lifecycle.viewModelScope
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import app.util2.intOrZero as toIntOrZero
import app.cart.api.ReserveSelector
import app.cart.api.ShoppingCartSync
import app.delivery.api.group.DeliveryGroupApi
import o.x.a.p0.f.cart.toCartAddProduct
import app.common.request.safeRequest as safeApiCall
import app.cart.viewmodel.ProductListViewModel
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboAddProduct
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryComboProduct
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import kotlinx.coroutines.launch
import java.util.UUID

open class DeliveryBaseOptionalComboViewModel(
    val modDataManager: DeliveryGroupApi,
    val shoppingCartRepository: ShoppingCartSync,
    val orderTimeRepository: ReserveSelector
) : ProductListViewModel<DeliveryOptionalComboProductWrapper>() {

    var cartProduct: CartProduct? = null

    fun buildWrappers(
        products: List<DeliveryComboProduct>,
        cartProduct: CartProduct?,
        hasMore: Boolean
    ): List<DeliveryOptionalComboProductWrapper> {
        val wrappers = mutableListOf<DeliveryOptionalComboProductWrapper>()
        // Each product gets exactly one wrapper, and hasCustomize decides which kind.
        products.forEach { product ->
            if (product.hasCustomize()) {
                wrappers.add(DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo(product))
            } else {
                wrappers.add(DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo(product))
            }
        }

        // Without earlier optional picks there is nothing to restore.
        if (!hasMore) {
            return wrappers
        }

        // Each optional sub-product of the cart line is matched to a wrapper by id, and
        // sub-products with no in-stock wrapper are dropped. A plain wrapper is overwritten, so
        // with two matches the last one wins, while a customizable wrapper adds one entry per
        // match.
        cartProduct?.subProducts?.filter {
            it.isOptional.toBooleanOrFalse()
        }?.forEach { subProduct ->
            val product = wrappers.find { it.product.id == subProduct.id } ?: return@forEach
            val deliveryAddProduct = subProduct.toCartAddProduct(CartProduct.ProductType.COMBO2_0.type)
            when (product) {
                is DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo -> {
                    product.addProduct(deliveryAddProduct, subProduct.specAttr.orEmpty(), subProduct)
                }
                is DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo -> {
                    product.optionalComboAddProduct = DeliveryOptionalComboAddProduct(deliveryAddProduct)
                        .also { it.groupQty = deliveryAddProduct.qty.toIntOrZero() }
                }
            }
        }

        return wrappers
    }

    /**
     * The request carries the selected store's id, or an empty string if no store is selected, and
     * the current reserve badge as the expected time.
     */
    suspend fun fetchProductDetail(productId: String, comboId: String) = safeApiCall {
        val storeId = ModStoreManagement.selectedStore.value?.id.orEmpty()
        val expectTime = orderTimeRepository.reserveBadge
        modDataManager.getProductDetailAsync(productId, comboId, storeId, expectTime)
    }

    /**
     * Non-optional sub-products come unchanged from the bound cart line. Optional ones are rebuilt
     * from the wrappers, with qty set to groupQty, and picks with no deliveryAddProduct are
     * skipped. Each call gets a new uuid. When no cart line is bound, the request holds only the
     * optional picks.
     */
    fun buildCartAddProduct(data: List<DeliveryOptionalComboProductWrapper>): CartAddProduct {
        val subProductLeaves = cartProduct?.subProducts?.filter {
            !it.isOptional.toBooleanOrFalse()
        }?.map {
            it.convertToCartAddProduct()
        }.orEmpty()

        val subProductOptional = data.flatMap {
            it.products().mapNotNull { deliveryOptionalComboAddProduct ->
                deliveryOptionalComboAddProduct.deliveryAddProduct?.copy(
                    qty = deliveryOptionalComboAddProduct.groupQty
                )
            }
        }

        // Copies the bound line and keeps its cartProductId.
        return cartProduct?.convertToCartAddProduct()?.copy(
            cartProductId = cartProduct?.cartProductId,
            uuid = UUID.randomUUID().toString(),
            subProducts = subProductLeaves + subProductOptional
        ) ?: CartAddProduct(
            uuid = UUID.randomUUID().toString(),
            subProducts = subProductLeaves + subProductOptional
        )
    }

    fun bindGroup(slot: DeliveryComboGroup?, cartProduct: CartProduct?) {
        this.cartProduct = cartProduct
        // Counts optional sub-product lines, not their quantities: two lines of qty 2 give 2.
        val alreadyAddCount = cartProduct?.subProducts?.filter { it.isOptional.toBooleanOrFalse() }?.size.toIntOrZero()
        position.value = alreadyAddCount
        hasMore.value = alreadyAddCount > 0
        slot?.let {
            // Out-of-stock products are filtered out before wrapping, so restored picks for them
            // are lost. A slot with null products leaves items null and shows the empty state.
            items.value = slot.products?.filter { it.stockAvailable() }?.let { stockProducts ->
                buildWrappers(
                    stockProducts,
                    cartProduct, hasMore.value.toBooleanOrFalse()
                )
            }
            emptyState.value = items.value.isNullOrEmpty()
            subtitle.value = slot.categoryName
            buttonText.value = slot.title
            hint.value = getLocalizedString(R.string.combo_optional_confirm_add)
            totalCount.value = slot.limitQty.toIntOrZero()
            successMessage.value = slot.emptyImage
            errorMessage.value = slot.emptyTitle
        }

    }

    /**
     * Totals groupQty over all picks: customized entries of 2 and 1 plus a plain pick of 3 give 6.
     * A plain product removed down to zero adds 0.
     */
    override fun countItems(data: List<DeliveryOptionalComboProductWrapper>?): Int {
        return data?.sumOf { wrapper ->
            when (wrapper) {
                is DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo -> {
                    wrapper.comboAddProducts.sumOf { it.groupQty }
                }
                is DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo -> {
                    wrapper.optionalComboAddProduct?.groupQty.toIntOrZero()
                }
            }
        } ?: 0
    }

    /**
     * Launched in viewModelScope without waiting for a result; the reserve type and expected date
     * are read when the coroutine runs.
     */
    fun syncCart() {
        viewModelScope.launch {
            shoppingCartRepository.syncCart(
                srKitInfoRequest = shoppingCartRepository.srKitRequest,
                reserveType = orderTimeRepository.reserveType,
                expectDate = orderTimeRepository.expectDate
            )
        }
    }
}
