/*
 * Declares the module's outward contract, a suspending order-list fetch that may return null and
 * builders for intents to the main and order-detail screens.
 */
package app.ecommerce.api

import android.content.Context
import android.content.Intent
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListResponse

interface ECommerceApi {

    suspend fun getOrderList(pageNum: Int?, pageSize: Int?): ECommerceConsumptionOrderListResponse?

    fun getECommerceActivityIntent(activity: Context): Intent

    fun getECommerceOrderDetailIntent(activity: Context, orderId: String): Intent

    fun getECommercePickupOrderDetailIntent(activity: Context, orderId: String): Intent
}
