/*
 * Base card for one PopupProduct, with its own promotion view model and a cart popup view model
 * that subclasses supply. Once initObserver runs, each change to the cart's popup products is
 * narrowed to this card's product, which updates the adapter's customizations and the card
 * quantity. Add, remove and quantity clicks go to the cart view model or to analytics.
 */
package com.jaldara.cn.delivery.cart.fragment

import androidx.fragment.app.viewModels
import app.cart.redeem.popup.CartPopupViewModel
import app.drarovan.cart.adapter.CustomizationAdapter
import app.util2.intOrZero
import com.jaldara.cn.delivery.cart.vm.DeliveryCartPromotionCardViewModel
import com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionCardFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.confirm.entry.response.Customization
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

abstract class DeliveryBaseCartPromotionCardFragment: BaseCartPromotionCardFragment<PopupProduct>() {

    abstract fun getCartViewModel(): CartPopupViewModel

    private val viewModel by viewModels<DeliveryCartPromotionCardViewModel>()

    override val promotionViewModel: DeliveryCartPromotionCardViewModel
        get() = viewModel

    /**
     * Built lazily on first use, so it captures the customization of promotionProduct at that
     * moment.
     */
    private val cardPresenter: CustomizationAdapter by lazy {
        CustomizationAdapter(promotionProduct?.customization)
    }

    private fun onProductsChanged(products: List<PopupProduct>?) {
        // Only the entries that belong to the product shown on this card
        val matched = products?.filter { it.productId == promotionProduct?.productId }
        // When the product list is null, the adapter keeps its previous customizations.
        matched?.let { item ->

            val customization = mutableListOf<Customization>()

            // Entries with no selected customization are skipped, so this list can be shorter than
            // the quantity.
            item.forEach { product ->
                product.selectedCustomization?.let { customization.add(it) }
            }
            promotionAdapter.customizations = customization
        }

        // The quantity counts matching entries, so two entries of this product give 2.
        promotionViewModel.quantity.setValue(matched?.size.intOrZero())
    }

    override fun onAddPromotion(product: PopupProduct) {
        getCartViewModel().updateCustomization(product.copy(), promotionAdapter.selectedCustomization)
    }

    override fun onRemovePromotion(product: PopupProduct) {
        // A null product id is sent as an empty string.
        getCartViewModel().removeProduct(product.productId ?: "", promotionAdapter.selectedCustomization)
    }

    override fun onPromotionQtyChanged(product: PopupProduct, buttonType: String) {

        val popup = getCartViewModel().popup.value
        analyticsContext?.trackEvent(
            "CART_POPUP_PROD_CLICK",
            mapOf(
                "PROD_ID" to (product.productId ?: ""),
                "PROD_NAME" to (product.name ?: ""),
                "CAMPAIGN_ID" to (product.activityId ?: ""),
                "CAMPAIGN_NAME" to (product.activityName ?: ""),
                "POPUP_NAME" to "购物车早餐换购弹窗",
                "DISPLAY_FORM" to "CARD",
                "SEQUENCE" to (position + 1),
                "BUTTON_TYPE" to buttonType,
                "CAMPAIGN_SCENE" to cardTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "AB_KEY" to (popup?.trackAbKey ?: ""),
                "AB_GROUP" to (popup?.trackAbGroup ?: "")
            )
        )
    }

    override val promotionAdapter: CustomizationAdapter
        get() = cardPresenter

    override fun initObserver() {
        super.initObserver()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        getCartViewModel().popupProducts.observe(viewLifecycleOwner) { onProductsChanged(it) }
    }
}
