/*
 * Declares the Retrofit endpoints of the invoice service, all under the common-api/invoice/v1
 * path. Two call styles are mixed: most methods return an RxJava Observable of a raw Response
 * wrapping InvoiceResponseCommonData, which callers unwrap with fetchData, while getTitles,
 * applyBatch and modifyInvoice are suspend functions returning a BffResponseWrapper as is. Several
 * endpoints also take the language as a "lang" query parameter.
 */
package invoice.data.api

import com.google.gson.JsonObject
import com.jaldara.cn.account.invoice.core.data.model.InvoiceApplyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBatchResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceCancelRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceCheckResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceEmailRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceHistoryRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceHistoryResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceListRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceListResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceModifyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceOrderCheckRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceResponseCommonData
import com.jaldara.cn.account.invoice.core.data.model.InvoiceTitleListResponse
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @Description: InvoiceServer apis
 */
interface InvoiceApi {

    /**
     * The reply carries no typed payload, so it is read as a generic JsonObject.
     */
    @POST("common-api/invoice/v1/email")
    fun sendEmail(@Body request: InvoiceEmailRequest): Observable<Response<InvoiceResponseCommonData<JsonObject?>>>

    /**
     * This is the only GET here and takes no parameters; the headers ask for JSON both ways.
     */
    @GET("common-api/invoice/v1/titles")
    @Headers("content-type: application/json", "Accept: application/json")
    suspend fun getTitles(): BffResponseWrapper<InvoiceTitleListResponse>

    /**
     * The lang query parameter selects the language of the returned detail text.
     */
    @POST("common-api/invoice/v1/detail")
    fun getDetail(@Body request: InvoiceDetailRequest, @Query("lang") lang: String): Observable<Response<InvoiceResponseCommonData<InvoiceDetailResponse?>>>

    /**
     * The request may be null, and the wrapper is returned without any business-code check.
     */
    @POST("common-api/invoice/v1/batch")
    suspend fun applyBatch(@Body request: InvoiceApplyRequest?): BffResponseWrapper<InvoiceBatchResponse>

    /**
     * Like applyBatch this returns the wrapper directly, but it also sends the language.
     */
    @POST("common-api/invoice/v1/modify")
    suspend fun modifyInvoice(@Body request: InvoiceModifyRequest?, @Query("lang") lang: String): BffResponseWrapper<JsonObject>

    /**
     * Paging values travel in the body, with the language as a query parameter.
     */
    @POST("common-api/invoice/v1/history")
    fun getHistory(@Body request: InvoiceHistoryRequest, @Query("lang") lang: String): Observable<Response<InvoiceResponseCommonData<InvoiceHistoryResponse?>>>

    /**
     * Unlike the other list calls, this one sends no language.
     */
    @POST("common-api/invoice/v1/order/list")
    fun getOrderList(@Body request: InvoiceListRequest): Observable<Response<InvoiceResponseCommonData<InvoiceListResponse?>>>

    /**
     * Checks a set of orders before invoicing, with messages in the language given.
     */
    @POST("common-api/invoice/v1/order/check")
    fun checkOrders(@Body request: InvoiceOrderCheckRequest, @Query("lang") lang: String): Observable<Response<InvoiceResponseCommonData<InvoiceCheckResponse?>>>

    /**
     * Cancels by the application number inside the request body.
     */
    @POST("common-api/invoice/v1/cancel")
    fun cancel(@Body request: InvoiceCancelRequest): Observable<Response<InvoiceResponseCommonData<JsonObject?>>>

    /**
     * Takes a prebuilt RequestBody instead of a model, so the caller controls the exact bytes
     * sent.
     */
    @Headers("content-type: application/json", "Accept: application/json")
    @POST("common-api/invoice/v1/title/remove")
    fun removeTitle(@Body body: RequestBody): Observable<Response<InvoiceResponseCommonData<JsonObject?>>>
}
