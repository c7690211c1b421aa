/*
 * Contract that other modules call to reach mop features: building the pickup activity intent,
 * sharing a pickup code, coupon status lookups, finding a nearby store, pre-order status dialogs,
 * order lists and status updates. It also carries everything in PickupActions. Network calls
 * return RxJava Single, while getNearbyStore is a suspend function.
 */
package app.mop.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jaldara.cn.common.model.mop.DeliveryOrderList
import com.jaldara.cn.common.model.mop.OrderListRequest
import com.jaldara.cn.common.model.mop.PickupDefaultStore
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderForHomeCard
import com.jaldara.cn.common.model.mop.PickupUpdateStatusRequest
import com.google.gson.JsonObject
import retrofit2.Response
import okhttp3.ResponseBody
import io.reactivex.Single

interface MopNavigator : PickupActions {
    fun getPickupActivityIntent(context: Context): Intent

    /**
     * The callback defaults to a no-op, so callers may leave it out.
     */
    fun sharePickupCode(
        activity: Activity,
        pickupId: String,
        cupBrandType: String,
        callback: () -> Unit = {},
    )

    fun goToCoffeeCardActivity(activity: Activity)

    fun doZoomBehavior(context: Context, isOut: Boolean)

    /**
     * 查询券状态
     */
    fun getCouponStatusInMop(
        receiveCouponId: String,
        entityId: String,
        qualificationCode: String,
    ): Single<ResponseBody>

    /**
     * A suspend call whose result is nullable, so callers must handle the no-store case.
     */
    suspend fun getNearbyStore(): PickupDefaultStore?

    fun setUpsMopPayMethods(json: String)

    fun showPreOrderChangeStatusDialog(activity: Activity, order: PickupOrder, afterPickupNowCallback: () -> Unit)

    /**
     * Variant for home-card orders that also takes a callback for when the dialog is dismissed.
     */
    fun showPreOrderChangeStatusDialog(activity: Activity, orderForHomeCard: PickupOrderForHomeCard, afterPickupNowCallback: () -> Unit, afterDismiss: () -> Unit)

    fun getOrderList(request: OrderListRequest): Single<DeliveryOrderList>

    fun getComboHtmlPath(): String

    /**
     * The caller supplies currentTime, so the remaining time is computed against that value and
     * returned as display text.
     */
    fun getRemainingTime(context: Context, currentTime: Long, orderForHomeCard: PickupOrderForHomeCard): String

    /**
     * Returns the raw Retrofit Response, so callers can inspect the HTTP status as well as the
     * JSON body.
     */
    fun updateStatus(lang: String, body: PickupUpdateStatusRequest): Single<Response<JsonObject>>
}
