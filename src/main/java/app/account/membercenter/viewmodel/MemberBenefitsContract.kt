/*
 * Declares what the member benefits screen reads and drives: LiveData streams for member text, the
 * card list, the chosen card, its details, current page, selected index and benefit titles.
 * Callers push data in through updateMemberInfo and selectCard, and read two plain mutable values.
 */
package app.account.membercenter.viewmodel

import androidx.lifecycle.LiveData
import com.jaldara.cn.account.revamp.member.data.model.CardAndRightsData
import com.jaldara.cn.account.revamp.member.data.model.MemberCard
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel
import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel

interface MemberBenefitsContract {

    companion object

    var isTabSelected: Boolean

    val memberStrings: LiveData<List<String>>
    fun updateMemberInfo(info: MemberInfoModel?)

    val selectedMemberCard: LiveData<MemberCard>
    val cardAndRightsList: LiveData<List<CardAndRightsData>>
    val memberDetails: LiveData<MemberDetailsModel>

    val selectedIndex: LiveData<Int>
    /**
     * The index is expected to point into the list last published through cardAndRightsList.
     */
    fun selectCard(index: Int)

    val currentPage: LiveData<Int>

    var index: Int

    val benefitTitles: LiveData<List<String>>
}
