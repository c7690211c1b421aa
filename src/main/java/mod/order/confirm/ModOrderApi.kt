/*
 * Declares the Retrofit endpoints for confirming an order: review, update, clearing group info,
 * batch removal, submission, adding, applying, reporting a successful payment, and sending and
 * checking a verification code. Each method is a suspend function. Retrofit serializes the @Body
 * object into the POST body and decodes the reply into a ResponseCommonData wrapper. Six of the
 * order calls return OrderReviewResponse, so a caller can redraw one review view from the result
 * of any of them.
 */
package mod.order.confirm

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

interface ModOrderApi {

    /**
     * Takes the same body type as applyOrder; only the endpoint differs.
     */
    @POST("/mod/order/review/v5")
    suspend fun reviewOrder(@Body request: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mod/order/update/v5")
    suspend fun updateOrder(@Body request: OrderReviewUpdateRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mod/order/clearGroupInfo/v5")
    suspend fun clearGroupInfo(@Body request: OrderClearGroupInfoRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mod/order/batchRemove/v5")
    suspend fun batchRemoveOrder(@Body request: OrderBatchRemoveRequestBody): ResponseCommonData<OrderReviewResponse>

    @POST("/mod/order/submit/v5")
    suspend fun submitOrder(@Body request: OrderSubmitRequestBody): ResponseCommonData<OrderSubmitResponse>

    @POST("/mod/order/add/v5")
    suspend fun addOrderReview(@Body request: OrderReviewAddRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * This path has no leading slash, unlike the others. Retrofit therefore resolves it against
     * the path part of the base URL, not from the host root.
     */
    @POST("mod/v1/order/sendPaySuccess")
    suspend fun notifyPaymentSuccess(@Body request: NotifyPaymentSuccessRequest): ResponseCommonData<String>

    @POST("/mod/order/apply/v5")
    suspend fun applyOrder(@Body request: OrderReviewRequestBody): ResponseCommonData<OrderReviewResponse>

    /**
     * The language goes as the "lang" query parameter, separate from the JSON body. Callers of the
     * repository never pass it themselves.
     */
    @POST("/mod/v1/verify/send")
    suspend fun sendVerifyCode(@Query(value = "lang") lang: String, @Body request: VerifySendRequestBody): ResponseCommonData<VerifySendResponse>

    /**
     * Takes the same "lang" query as sendVerifyCode, so both steps of the verification exchange
     * can carry the same language.
     */
    @POST("/mod/v1/verify/check")
    suspend fun checkVerifyCode(@Query(value = "lang") lang: String, @Body request: VerifyCheckRequestBody): ResponseCommonData<VerifyCheckResponse>
}
