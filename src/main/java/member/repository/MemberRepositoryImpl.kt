/*
 * Implements MemberRepository by making each MemberRemoteService call inside resourceOfRevamp,
 * which produces the RevampResource result.
 */
package member.repository

import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.account.revamp.member.data.model.NotStudentRequest
import member.remote.MemberRemoteService

class MemberRepositoryImpl(
    private val memberApi: MemberRemoteService,
) : MemberRepository {

    override suspend fun getMemberInfo(adCode: String) = resourceOfRevamp {
        memberApi.fetchMemberInfo(adCode = adCode)
    }

    /**
     * Overrides inherit the interface's default argument, so a caller that omits request sends
     * NotStudentRequest(notStudentFlag = true).
     */
    override suspend fun setNotStudentFlag(request: NotStudentRequest) = resourceOfRevamp {
        memberApi.submitNotStudentFlag(request = request)
    }
}
