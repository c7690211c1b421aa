/*
 * Declares the suspending cashier calls. One posts a store config and gets the remote pay methods;
 * the other fetches the terms for an app and partner. Both results arrive in the backend wrapper,
 * and Retrofit leaves null query values out.
 */
package app.payment.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.payment.model.PayMethodItem
import com.jaldara.cn.services.payment.model.PaymentStoreConfig
import com.jaldara.cn.services.payment.model.SvcPayPromotionTerm
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentConfigApi {

    @POST("app-bff-api/auth/payment-config")
    suspend fun postPaymentConfig(@Body config: PaymentStoreConfig?): BffResponseWrapper<List<PayMethodItem.RemotePayMethod>>

    @GET("app-bff-api/default/cashier/terms")
    suspend fun getCashierTerms(
        @Query("appId") appId: String?,
        @Query("partnerId") partnerId: Int?
    ): BffResponseWrapper<SvcPayPromotionTerm>

}
