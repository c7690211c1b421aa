package member.repository

import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import com.jaldara.cn.account.revamp.member.data.model.NotStudentRequest
import com.jaldara.cn.account.revamp.member.data.model.NotStudentResult
import com.jaldara.cn.baselib.network.data.RevampResource

/**
 * The repository interface of member center API.
 */
interface MemberRepository {
    /**
     * Obtain the member-related information.
     *
     * @return An RevampResource object containing the member information.
     */
    suspend fun getMemberInfo(adCode: String): RevampResource<MemberInfoModel>

    /**
     * Set the flag for the user marks themselves as a non-student.
     *
     * @return An RevampResource object containing the [NotStudentResult].
     */
    suspend fun setNotStudentFlag(
        request: NotStudentRequest = NotStudentRequest(notStudentFlag = true)
    ): RevampResource<NotStudentResult>
}
