/*
 * Pickup cart promotion card that ties its product to a subclass-supplied cart popup view model.
 * Adding or removing the product forwards the adapter's selected customization to that view model,
 * and quantity button taps become an analytics event. While the view exists, it watches the
 * popup's product list and mirrors the matching entries back into the adapter and the card's
 * quantity.
 */
package com.jaldara.cn.mop.cart.fragment

import androidx.fragment.app.viewModels
import app.util2.intOrZero
import app.drarovan.cart.adapter.CustomizationAdapter
import app.cart.redeem.popup.CartPopupViewModel
import com.jaldara.cn.drarovan.cart.fragment.BaseCartPromotionCardFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.mop.cart.vm.PickupCartPromotionCardViewModel

abstract class PickupBaseCartPromotionCardFragment :
        BaseCartPromotionCardFragment<PopupProduct>() {

    private val viewModel by viewModels<PickupCartPromotionCardViewModel>()

    override val promotionViewModel: PickupCartPromotionCardViewModel get() = viewModel

    /**
     * Built on first access, so it starts from the customization of whatever product is current at
     * that moment; later product changes do not rebuild it.
     */
    private val customizationHelper = lazy {
        CustomizationAdapter(getCurrentProduct()?.customization)
    }

    override val promotionAdapter: CustomizationAdapter get() = customizationHelper.value

    abstract val cartPromotionViewModel: CartPopupViewModel

    override fun onAddPromotion(product: PopupProduct) {
        // Hands the view model a copy rather than this card's own product object.
        cartPromotionViewModel.updateCustomization(product.copy(), promotionAdapter.selectedCustomization)
    }

    override fun onRemovePromotion(product: PopupProduct) {
        // A null product id is sent as an empty string.
        cartPromotionViewModel.removeProduct(product.productId.orEmpty(), promotionAdapter.selectedCustomization)
    }

    override fun onPromotionQtyChanged(product: PopupProduct, buttonType: String) {
        val cartPopup = cartPromotionViewModel.popup.value
        // SEQUENCE is one-based: the card at position 0 is reported as 1, and the AB fields fall
        // back to empty strings when there is no popup.
        analyticsContext
                ?.trackEvent(
                        "CART_POPUP_PROD_CLICK",
                        mapOf(
                                "PROD_ID" to product.productId.orEmpty(),
                                "PROD_NAME" to product.name.orEmpty(),
                                "CAMPAIGN_ID" to product.activityId.orEmpty(),
                                "CAMPAIGN_NAME" to product.activityName.orEmpty(),
                                "POPUP_NAME" to "\u8d2d\u7269\u8f66\u65e9\u9910\u6362\u8d2d\u5f39\u7a97",
                                "DISPLAY_FORM" to "CARD",
                                "SEQUENCE" to (position + 1),
                                "BUTTON_TYPE" to buttonType,
                                "CAMPAIGN_SCENE" to cardTitle,
                                "HINT_TYPE" to cartPopup?.promotion.promotionTypeName(),
                                "AB_KEY" to (cartPopup?.trackAbKey.orEmpty()),
                                "AB_GROUP" to (cartPopup?.trackAbGroup.orEmpty())
                        )
                )
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the next view.
        cartPromotionViewModel.popupProducts.observe(viewLifecycleOwner) { cartProducts ->
            onPopupProductsChanged(cartProducts)
        }
    }

    // Keeps only the popup products matching this card's product and syncs their customizations and count.
    private fun PickupBaseCartPromotionCardFragment.onPopupProductsChanged(cartProducts: List<PopupProduct>?) {
        // Example: if the popup holds three products and two share this card's product id, the
        // quantity becomes 2; a null list leaves the customizations untouched and sets the
        // quantity to 0.
        val removeProductFromCart = cartProducts?.filter { it.productId == getCurrentProduct()?.productId }
        removeProductFromCart?.let {
            // Entries without a selected customization are skipped, so this list can be shorter
            // than the quantity.
            promotionAdapter.customizations = it.mapNotNull { it.selectedCustomization }
        }
        promotionViewModel.quantity.value = removeProductFromCart?.size.intOrZero()
    }

    private fun getCurrentProduct() = promotionProduct

}
