/*
 * Declares the Retrofit endpoints for confirming a pickup order: reviewing, updating, clearing
 * group info, batch-removing, adding, applying, recommending and submitting an order, reporting
 * payment success, and sending and checking a verification code. Every method is a suspend POST
 * that sends its argument as the request body and returns the result inside a ResponseCommonData
 * wrapper. Only the two verification calls also take a lang query parameter.
 */
package app.mop.order.confirm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.confirm.entry.request.OrderBatchRemoveRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderClearGroupInfoRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewAddRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewUpdateRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.OrderSubmitRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.VerifyCheckRequestBody
import com.jaldara.cn.drarovan.confirm.entry.request.VerifySendRequestBody
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.OrderSubmitResponse
import com.jaldara.cn.drarovan.confirm.entry.response.VerifyCheckResponse
import com.jaldara.cn.drarovan.confirm.entry.response.VerifySendResponse
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface MopOrderApi {
    /**
     * Review, update, clear-group, batch-remove, add, apply and recommend all return
     * OrderReviewResponse, so a caller can refresh the same order view from any of them.
     */
    @POST("/mop/order/review/v5")
    suspend fun reviewOrder(@Body body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>


    @POST("/mop/order/update/v5")
    suspend fun updateOrder(@Body body: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse>


    @POST("/mop/order/clearGroupInfo/v5")
    suspend fun clearGroupInfo(@Body body: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mop/order/batchRemove/v5")
    suspend fun batchRemoveOrders(@Body body: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse>


    /**
     * Submit is the one order call that returns OrderSubmitResponse instead of the review shape.
     */
    @POST("/mop/order/submit/v5")
    suspend fun submitOrder(@Body body: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse>


    @POST("/mop/order/add/v5")
    suspend fun addOrderReview(@Body body: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse>


    /**
     * This path has no leading slash and uses v1, unlike the order paths. Retrofit therefore
     * resolves it relative to the base URL's path, while slash-led paths resolve from the host
     * root.
     */
    @POST("mop/v1/order/sendPaySuccess")
    suspend fun notifyPaymentSuccess(@Body request: NotifyPaymentSuccessRequest): ResponseCommonData<String>

    @POST("/mop/order/apply/v5")
    suspend fun applyOrder(@Body body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mop/order/recommend/v5")
    suspend fun recommendOrder(@Body body: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * The locale string is appended as the lang query value, and the code details go in the body.
     */
    @POST("/mop/v1/verify/send")
    suspend fun sendVerifyCode(@Query("lang") locale: String, @Body body: VerifySendRequestBody): ResponseCommonData<VerifySendResponse>

    /**
     * Check takes the same lang query as send, and its body is a VerifyCheckRequestBody.
     */
    @POST("/mop/v1/verify/check")
    suspend fun checkVerifyCode(@Query("lang") locale: String, @Body body: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse>
}
