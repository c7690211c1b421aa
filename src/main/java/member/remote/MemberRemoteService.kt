/*
 * Declares Retrofit suspend endpoints for fetching member info by adCode and posting the
 * not-student flag, both wrapped in BffResponse.
 */
package member.remote

import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import com.jaldara.cn.account.revamp.member.data.model.NotStudentRequest
import com.jaldara.cn.account.revamp.member.data.model.NotStudentResult
import com.jaldara.cn.baselib.network.data.BffResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberRemoteService {
    /**
     * The leading slash makes each path resolve against the base URL's host, dropping any base
     * path.
     */
    @GET("/app-bff-api/auth/revamp/member-center/member-info")
    suspend fun fetchMemberInfo(
        @Query("adCode") adCode: String
    ): BffResponse<MemberInfoModel>

    @POST("/app-bff-api/auth/setNotStudentFlag")
    suspend fun submitNotStudentFlag(
        @Body request: NotStudentRequest
    ): BffResponse<NotStudentResult>
}
