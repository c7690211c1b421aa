package app.ecommerce.productdetail

import android.content.Context
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

/**
 * The product's label text as the analytics events send it (prod_label), for the callers that pass
 * the context as an argument; a list card (isList) sends the same text.
 */
fun getProductLabel(context: Context, product: ECommerceProduct?, isList: Boolean = false): String =
    context.getProductLabel(product)
