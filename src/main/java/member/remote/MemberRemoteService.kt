package member.remote

import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import com.jaldara.cn.account.revamp.member.data.model.NotStudentRequest
import com.jaldara.cn.account.revamp.member.data.model.NotStudentResult
import com.jaldara.cn.baselib.network.data.BffResponse
import h0.a0.f
import h0.a0.n_2
import h0.a0.s_2

/**
 * Both calls are suspend functions and must be invoked from a coroutine. Results come wrapped in
 * BffResponse for the caller to unpack.
 */
interface MemberRemoteService {
    @f("/app-bff-api/auth/revamp/member-center/member-info")
    suspend fun fetchMemberInfo(
        @s_2("adCode") adCode: String
    ): BffResponse<MemberInfoModel>

    @n_2("/app-bff-api/auth/setNotStudentFlag")
    suspend fun submitNotStudentFlag(
        @h0.a0.a request: NotStudentRequest
    ): BffResponse<NotStudentResult>
}
