/*
 * Exposes the e-commerce module to other code by opening its screens and fetching its data. The
 * screen methods build explicit intents or a deep link. The data methods go through the
 * dataManager held by the ECommerceEntry singleton. That property is lateinit and is assigned only
 * in the entry's onCreate, so a data call made earlier fails on the uninitialized property.
 */
package app.ecommerce

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.jaldara.cn.ecommerce.common.model.ECommerceConsumptionOrderListResponse
import com.jaldara.cn.ecommerce.common.model.ECommerceInvoiceResponse
import com.jaldara.cn.ecommerce.ui.ECommerceActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderDetailActivity
import com.jaldara.cn.ecommerce.ui.order.ECommercePickupOrderDetailActivity
import com.jaldara.nuwa.router.annotation.RouterService
import com.client.router.core.deeplink.DeepLinkIntentBuilder
import app.ecommerce.api.ECommerceApi
import io.reactivex.Single

@RouterService
class ECommerceApiImpl : ECommerceApi {

    fun startECommerceHomePage(activity: Activity) {
        // The slide-in and slide-out animations are handed to the deep-link builder as options
        // before start(), so the home page opens with them.
        val options = ActivityOptionsCompat.makeCustomAnimation(activity,
                com.jaldara.cn.ecommerce.R.anim.slide_in,
                com.jaldara.cn.ecommerce.R.anim.slide_out)
        val builder = DeepLinkIntentBuilder(activity, "sbux://e-commerce.activity/e-commerce")
        builder.setOptions(options)
        builder.start()
    }

    /**
     * Not part of the interface: every filter, nulls included, is passed unchanged to the data
     * layer and its Single is returned as is, so the caller subscribes and handles errors.
     */
    fun getInvoiceWaitList(orderNo: String?, startTime: String?, endTime: String?, pageNum: Int?, pageSize: Int?): Single<ECommerceInvoiceResponse> {
        return ECommerceEntry.getInstance().dataManager.getInvoice(orderNo, startTime, endTime, pageNum, pageSize)
    }

    override suspend fun getOrderList(pageNum: Int?, pageSize: Int?): ECommerceConsumptionOrderListResponse? {
        // This suspends until the data manager replies, and only the response's data part is
        // returned.
        val response = ECommerceEntry.getInstance().dataManager.getConsumptionOrderList(pageNum, pageSize)
        return response.data
    }

    override fun getECommerceActivityIntent(activity: Context): Intent {
        return Intent(activity, ECommerceActivity::class.java)
    }

    override fun getECommerceOrderDetailIntent(activity: Context, orderId: String): Intent {
        // Both order-detail intents carry the order id as a string extra under the same ORDER_ID
        // key and differ only in the target activity.
        val intent = Intent(activity, ECommerceOrderDetailActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        return intent
    }

    override fun getECommercePickupOrderDetailIntent(activity: Context, orderId: String): Intent {
        val intent = Intent(activity, ECommercePickupOrderDetailActivity::class.java)
        intent.putExtra("ORDER_ID", orderId)
        return intent
    }
}
