package app.ecommerce.productdetail

import android.content.Context
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

/**
 * The product's label names as the analytics events send them (prod_label): the names of its
 * labelList joined by commas, empty when it has none. A list card (isList) sends the same text.
 */
fun getProductLabel(context: Context, product: ECommerceProduct?, isList: Boolean = false): String =
    product?.labelList.orEmpty().mapNotNull { it.name }.filter { it.isNotEmpty() }.joinToString(",")
