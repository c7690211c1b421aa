/*
 * Keeps the current member info and a details model derived from it in process-wide memory.
 * setMemberInfo replaces both, selectCard then edits that details object in place for the chosen
 * card, and getMemberDetails hands out the same shared object.
 */
package member.benefits.tracking

import app.core.MainApplication
import app.service.config.MemberTierConfig
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import java.util.Locale

/**
 * 会员信息
 */
object MemberInfoStore {
    private var memberInfo: MemberInfoModel? = null
    private var memberDetails: MemberDetailsModel? = null

    /**
     * A null argument is ignored, so earlier data stays in place.
     */
    fun setMemberInfo(data: MemberInfoModel?) {
        data?.let {
            memberInfo = data
            memberDetails = data.convertToMemberDetailModel()
        }
    }

    fun getMemberDetails(): MemberDetailsModel {
        return memberDetails ?: MemberDetailsModel().also {
            memberDetails = it
        }
    }

    fun selectCard(index: Int) {
        // Does nothing until setMemberInfo has stored info with a non-empty card list.
        memberInfo?.cardAndRights?.data?.takeIf { it.isNotEmpty() }?.let {
            memberDetails?.currentPage = index
            memberDetails?.rightsModel?.memberRights = it[index].memberRights
            memberDetails?.isExperienceCard = it[index].memberCard?.isExperienceCard.toBooleanOrFalse()
        }
    }

    fun getTierIndex(): Int {
        val tier = MainApplication.instance.session.loyaltyTier.uppercase(Locale.getDefault())
        // The result 0, 1 or 2 matches the positions getStarIcon maps to the welcome, green and
        // gold icons.
        return when (MemberTierConfig.MemberTier.valueOf(tier).upperLevelName) {
            "WELCOME" -> 0
            "GREEN" -> 1
            "GOLD" -> 2
            else -> 0
        }
    }
}
