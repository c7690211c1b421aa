package app.cart.mapper

import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct

/**
 * An override wins for orgCartProductId. When cartProductId is null, it takes the receiver's own
 * orgCartProductId, not the override.
 */
fun InexpensiveRedeemAddProduct.toCartAddProduct(type: CartProduct.ProductType, cartId: String? = null, cartProductId: String? = null, orgCartProductIdOverride: String? = null) =
        CartAddProduct(
                orgCartProductId = orgCartProductIdOverride ?: orgCartProductId,
                cartProductId = cartProductId ?: orgCartProductId,
                cartId = cartId,
                activityId = activityId,
                activityType = activityType,
                activityName = activityName,
                productType = type.type,
                addExtra = addExtra,
                productId = id,
                sku = sku,
                spec = specId,
                specSku = specSku,
                productNum = groupQty,
                productName = name
        )
