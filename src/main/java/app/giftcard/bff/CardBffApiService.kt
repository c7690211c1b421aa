package app.giftcard.bff

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.giftcard.model.SvcResponseBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers

// BFF 专用接口定义。
/**
 * 卡 BFF 接口定义。
 *
 * 用于 SVC/MSR 卡列表查询。
 */
interface CardBffApiService {
    // SVC 卡列表查询：
    // app-bff-api/auth/cards/getSvcCards
    @retrofit2.http.POST("app-bff-api/auth/cards/getSvcCards")
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    suspend fun fetchSvcCards(@Body body: RequestBody): Response<BffResponseWrapper<SvcResponseBody>>

    // MSR 卡列表查询：
    // app-bff-api/auth/cards/getMsrCards
    @retrofit2.http.POST("app-bff-api/auth/cards/getMsrCards")
    @Headers("X-API-Version: 2.0", "Accept: application/json", "Content-Type: application/json")
    suspend fun fetchMsrCards(@Body body: RequestBody): Response<BffResponseWrapper<SvcResponseBody>>
}
