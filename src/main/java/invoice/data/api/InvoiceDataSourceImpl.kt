package invoice.data.api

import com.google.gson.JsonObject
import app.core.MainApplication
import app.delivery.nav.DeliveryNavigator
import app.invoice.core.fetchData
import app.service.ServiceLocator
import app.util3.LanguageManager
import com.jaldara.cn.account.invoice.core.data.model.InvoiceApplyRequest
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
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.delivery.common.model.BatchInvoiceData
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import java.nio.charset.Charset

/**
 * Only the InvoiceApi service is stored. The other two constructor arguments are not kept.
 */
class InvoiceDataSourceImpl constructor(
    mInvoiceApiService: InvoiceApi,
    invoiceUnifiedBffApiService: InvoiceUnifiedBffApi,
    invoiceSRKitOmsApiService: InvoiceSrkitOmsApi
) : InvoiceDataSource {

    private val api: InvoiceApi = mInvoiceApiService
    /**
     * Fixed once at construction. A later language change is not reflected until a new instance is
     * created.
     */
    private var language = if (LanguageManager.isChineseLanguage(MainApplication.getContext()))
        "zh_CN" else "en_US"

    override fun sendEmail(body: InvoiceEmailRequest): Observable<JsonObject> = api.sendEmail(body).fetchData()

    override suspend fun getTitles() = api.getTitles()

    override fun getInvoiceDetail(applyNo: String?, invoiceNo: String?): Observable<InvoiceDetailResponse?> =
        api.getDetail(InvoiceDetailRequest(applyNo,invoiceNo), language).fetchData()

    override suspend fun applyBatch(request: InvoiceApplyRequest?) =
        api.applyBatch(request)

    override suspend fun modifyInvoice(request: InvoiceModifyRequest?) =
            api.modifyInvoice(request,language)

    override fun getHistory(pageNo: Int, pageSize: Int): Observable<InvoiceHistoryResponse?> =
        api.getHistory(InvoiceHistoryRequest(pageNo, pageSize), language).fetchData()

    override fun getOrderList(invoiceApplyNo: String, pageNo: Int?, pageSize: Int?): Observable<InvoiceListResponse?> =
        api.getOrderList(InvoiceListRequest(invoiceApplyNo, pageNo, pageSize)).fetchData()

    override fun checkOrders(orders: List<InvoiceOrderInfo>): Observable<InvoiceCheckResponse?> =
        api.checkOrders(InvoiceOrderCheckRequest(orders), language).fetchData()

    override fun cancel(applyNo: String): Observable<JsonObject?> =
        api.cancel(InvoiceCancelRequest(applyNo)).fetchData()

    override fun invoiceableOrders(storeId: String?,
                                   startDate: String?,
                                   endDate: String?,
                                   pageNo: Int?,
                                   pageSize: Int?): Observable<BatchInvoiceData?> {
        // Served by the delivery module's navigator, looked up by the name "modApiService" on each
        // call.
        val deliveryNavigator = ServiceLocator.get<DeliveryNavigator>(
            DeliveryNavigator::class.java,
            "modApiService"
        )
        return deliveryNavigator.invoiceableOrders(
            storeId,
            startDate,
            endDate,
            pageNo,
            pageSize
        )
    }

    override fun removeTitle(body: String): Observable<JsonObject?> {
        // The string is encoded as UTF-8 bytes and labelled application/vnd.api+json.
        val io = RequestBody.create(VJSON, body.toByteArray(CHARSET))
        return api.removeTitle(io).fetchData()
    }

    companion object {
        private val VJSON = MediaType.parse("application/vnd.api+json")
        private val CHARSET = Charset.forName("UTF-8")
    }

}
