package com.jaldara.cn.delivery.inexpensive.redeem.entry.response

import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryAddExtra
import com.jaldara.cn.delivery.common.model.DeliveryAddProduct
import com.jaldara.cn.delivery.common.model.ProductPromotion
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.convertToActivityProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemProduct
import com.jaldara.cn.drarovan.model.AddExtra

// Extension function that converts a list of inexpensive redeem products into a list of
// RedeemProductWrapper instances. Each product is wrapped as either WithCustomizeWrapper
// (when hasCustomize is true) or WithoutCustomizeWrapper. When isAddGift is true, this
// function also attempts to find a matching sub-product in cartProduct and attach it
// via addProduct()/setInexpensiveRedeemAddProduct().
// Inputs: list of InexpensiveRedeemProduct; optional CartProduct containing sub-products;
// isAddGift flag to indicate whether to attach a gift product.
// Outputs: List<RedeemProductWrapper> with optional gift entries attached.
fun List<InexpensiveRedeemProduct>.convertToWrapper(
  cartProduct: CartProduct?,
  isAddGift: Boolean
): List<RedeemProductWrapper> {
  val productWrapper = map {
    if (it.hasCustomize.toBooleanOrFalse())
      RedeemProductWrapper.WithCustomizeWrapper(it.convertToActivityProduct())
    else
      RedeemProductWrapper.WithoutCustomizeWrapper(it.convertToActivityProduct())
  }
  // If we don't need to add a gift, return the mapped wrappers immediately.
  if (!isAddGift) {
    // cartProduct is ignored entirely when no gift is wanted.
    return productWrapper
  }
  // Find the first sub-product in cartProduct that is not the main product.
  val subProduct = cartProduct
      ?.subProducts
      ?.firstOrNull { !it.isMainProduct }
  // If no suitable sub-product exists, return the mapped wrappers unchanged.
  if (subProduct == null) {
    // Only the first non-main sub-product is considered; any later ones are ignored.
    return productWrapper
  }
  // Try to find a wrapper whose product id matches the selected sub-product.
  val firstGift = productWrapper
      .firstOrNull { wrapper -> wrapper.product.productId == subProduct.id && subProduct.id.isNotEmptyString() }
  // If no matching wrapper, return the mapped wrappers unchanged.
  if (firstGift == null)
    // A sub-product id that fails isNotEmptyString also ends here, since the match above requires
    // it.
    return productWrapper
  // Only the first wrapper whose id matches gets the gift; any later wrapper with the same product
  // id is left as it is.
  if (firstGift is RedeemProductWrapper.WithCustomizeWrapper) {
    // Build a DeliveryAddProduct representing the gift and add it as a cart-add product.
    val addProduct = DeliveryAddProduct(
        productId = subProduct.id ?: "",
        specId = subProduct.specId,
        productSku = subProduct.sku ?: "",
        specProductSku = subProduct.specSku ?: "",
        specProductPrice = subProduct.specPrice.intOrZero(),
        productQuantity = cartProduct?.qty.intOrZero(),
        addExtras = subProduct.addExtra?.map {
          // A null addExtra list leaves addExtras null rather than empty.
          DeliveryAddExtra(it.id ?: "", it.extraSku ?: "", it.qty.intOrZero(), it.name ?: "")
        },
        productPromotion = subProduct.getProductPromotion(),
        productPrice = subProduct.price,
        productTotalPrice = subProduct.totalPrice,
        couponId = subProduct.activityId,
        couponType = subProduct.activityName
    )
    // The cart product id may be null here, while a null specAttr becomes an empty string.
    firstGift.addProduct(cartProduct?.cartProductId, CartAddProductWrapper(addProduct.convertToCartAddProduct(name = subProduct.name), subProduct.specAttr ?: ""))
  } else if (firstGift is RedeemProductWrapper.WithoutCustomizeWrapper) {
    // Attach the sub-product as an inexpensive redeem add product for non-customize wrappers.
    firstGift.setInexpensiveRedeemAddProduct(
        InexpensiveRedeemAddProduct(
            subProduct.id ?: "",
            1,
            subProduct.specSku ?: "",
            cartProduct?.cartProductId,
            subProduct.sku ?: "",
            subProduct.specId ?: "",
            2,
            subProduct.addExtra,
            subProduct.specAttr,
            subProduct.activityId,
            subProduct.activityName,
            productName = subProduct.name ?: ""
        ).apply {
          // groupQty comes from the parent cart product's qty, not the sub-product's, and becomes
          // 0 when that qty is null.
          groupQty = cartProduct?.qty.intOrZero()
        }
    )
  }
  // The gift is attached by changing the matched wrapper in place, so this is the same list built
  // above.
  return productWrapper
}

// Builds the promotion info of a cart product from its activity and discount fields.
fun CartProduct.getProductPromotion(): ProductPromotion {
  // The arguments are positional, so reordering these fields would silently swap values.
  return ProductPromotion(activityId, activityType, totalDiscountAmount, discountAmount)
}
