/*
 * Turns an InexpensiveRedeemAddProduct into a CartAddProduct request, copying its activity,
 * product and spec fields and setting the cart product type from the given
 * CartProduct.ProductType.
 */
package app.cart.mapper

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct

/**
 * The old cart product id takes orgCartProductIdOverride when given, otherwise orgCartProductId;
 * cartProductId falls back to orgCartProductId in the same way, and the quantity comes from
 * groupQty.
 */
fun InexpensiveRedeemAddProduct.toCartAddProduct(type: CartProduct.ProductType, cartId: String? = null, cartProductId: String? = null, orgCartProductIdOverride: String? = null) =
        CartAddProduct(
                oldCartProductId = orgCartProductIdOverride ?: orgCartProductId,
                cartProductId = cartProductId ?: orgCartProductId,
                activityId = activityId,
                activityType = activityType,
                activityName = activityName,
                type = type.type,
                addExtra = addExtra,
                id = id,
                sku = sku,
                specId = specId,
                specSku = specSku,
                qty = groupQty,
                name = name
        )
