/*
 * Defines the invoice operations the rest of the app calls, hiding request building and language
 * handling. The Observable methods emit the unwrapped payload, so business and transport failures
 * arrive as stream errors. The suspend methods return the BffResponseWrapper for the caller to
 * inspect. invoiceableOrders gives batch-invoiceable orders filtered by store, date range and
 * page.
 */
package invoice.data.api

import com.google.gson.JsonObject
import com.jaldara.cn.account.invoice.core.data.model.InvoiceApplyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceBatchResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceCheckResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceDetailResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceEmailRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceHistoryResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceListResponse
import com.jaldara.cn.account.invoice.core.data.model.InvoiceModifyRequest
import com.jaldara.cn.account.invoice.core.data.model.InvoiceTitleListResponse
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import io.reactivex.Observable

interface InvoiceDataSource {

    fun sendEmail(request: InvoiceEmailRequest): Observable<JsonObject>

    suspend fun getTitles(): BffResponseWrapper<InvoiceTitleListResponse>

    /**
     * Either number may identify the invoice; invoiceNo defaults to null, so callers may pass only
     * applyNo.
     */
    fun getInvoiceDetail(applyNo: String?, invoiceNo: String? = null): Observable<InvoiceDetailResponse?>

    suspend fun applyBatch(request: InvoiceApplyRequest?): BffResponseWrapper<InvoiceBatchResponse>

    suspend fun modifyInvoice(request: InvoiceModifyRequest?): BffResponseWrapper<JsonObject>

    /**
     * Pages are given by number and size, both required here.
     */
    fun getHistory(pageNo: Int, pageSize: Int): Observable<InvoiceHistoryResponse?>

    /**
     * Paging is optional; null values are passed on in the request.
     */
    fun getOrderList(invoiceApplyNo: String, pageNo: Int?, pageSize: Int?): Observable<InvoiceListResponse?>

    fun checkOrders(orders: List<InvoiceOrderInfo>): Observable<InvoiceCheckResponse?>

    fun cancel(applyNo: String): Observable<JsonObject?>

    /**
     * Every filter is nullable, and the dates are plain strings whose format is left to the
     * backend.
     */
    fun invoiceableOrders(storeId: String?,
                          startDate: String?,
                          endDate: String?,
                          pageNo: Int?,
                          pageSize: Int?): Observable<BatchInvoiceData?>

    /**
     * The body is a raw JSON string, sent as is.
     */
    fun removeTitle(body: String): Observable<JsonObject?>
}
