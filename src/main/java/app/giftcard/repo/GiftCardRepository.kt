/*
 * Contract for paged card lookups: both calls default to page 1 with 25 items and return the raw
 * Retrofit Response, so callers check success themselves.
 */
package app.giftcard.repo

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.services.giftcard.model.SvcResponseBody
import retrofit2.Response

interface GiftCardRepository {

    suspend fun getMsrCards(pageNum: Int? = 1, pageSize: Int? = 25): Response<BffResponseWrapper<SvcResponseBody>>
    suspend fun getSvcCards(pageNum: Int? = 1, pageSize: Int? = 25): Response<BffResponseWrapper<SvcResponseBody>>
}
