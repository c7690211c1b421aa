/*
 * Sends both paged card requests through CardBffClient.api, each with the same JSON body built
 * from the page values. The constructor is private, so the only instance is the one created lazily
 * through INSTANCE on first use.
 */
package app.giftcard.repo

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.giftcard.model.SvcResponseBody
import retrofit2.Response
import app.giftcard.bff.CardBffClient
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class GiftCardRepositoryImpl private constructor() : GiftCardRepository {

    companion object {
        val INSTANCE: GiftCardRepositoryImpl by lazy { GiftCardRepositoryImpl() }
        private val charset = Charset.forName("UTF-8")
        private val jsonMediaType = "application/vnd.api+json".toMediaTypeOrNull()
    }

    override suspend fun getMsrCards(
        pageNum: Int?,
        pageSize: Int?
    ): Response<BffResponseWrapper<SvcResponseBody>> {
        return CardBffClient.api.fetchMsrCards(buildRequestBody(pageNum, pageSize))
    }

    override suspend fun getSvcCards(
        pageNum: Int?,
        pageSize: Int?
    ): Response<BffResponseWrapper<SvcResponseBody>> {
        return CardBffClient.api.fetchSvcCards(buildRequestBody(pageNum, pageSize))
    }

    /**
     * Writes both values with %d into a JSON object, so pageNum 2 and pageSize 25 give {"pageNum":
     * 2, "pageSize": 25}, and a null value is written as the literal null.
     */
    private fun buildRequestBody(pageNum: Int?, pageSize: Int?): RequestBody {
        val request = String.format("{\"pageNum\": %d, \"pageSize\": %d}", pageNum, pageSize)
        return RequestBody.create(jsonMediaType, request.toByteArray(charset))
    }
}
