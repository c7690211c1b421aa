package app.sdk.core.drarovan.cart.popup.dialog

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct

/**
 * A confirmation the confirm-order screen asks before a cart change that drops promotion products.
 */
sealed interface CartDialogModel

/** Reducing [product] also removes the promotion products that stay in the cart. */
class ReduceProductDialogModel(val product: CartProduct, val promotionProducts: List<CartProduct>) : CartDialogModel

/** Continuing removes the listed promotion products; [onContinue] runs on confirmation. */
class RemovePromotionDialogModel(val promotionProducts: List<CartProduct>, val onContinue: () -> Unit) : CartDialogModel
