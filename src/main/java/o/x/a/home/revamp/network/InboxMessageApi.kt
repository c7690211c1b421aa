/*
 * Fetches one page of inbox messages from a fixed auth path; the pageSize argument is sent as the
 * limit query parameter.
 */
package o.x.a.home.revamp.network

import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.home.model.InboxMessage
import retrofit2.http.GET
import retrofit2.http.Query

interface InboxMessageApi {

    @GET("app-bff-api/auth/v2/inbox/message")
    suspend fun getInboxMessages(
        @Query(value = "page") page: Int,
        @Query(value = "limit") pageSize: Int
    ): BffResponse<List<InboxMessage>>

}
