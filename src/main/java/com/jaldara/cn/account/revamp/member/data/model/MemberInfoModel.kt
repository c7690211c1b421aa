/*
 * Maps the Gson-parsed member response into a MemberDetailsModel. Star, footer, history and
 * student fields are assigned as-is, and the card fields fill the model's default RightsModel.
 * currentPage stays 0 and isExperienceCard stays false.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName

data class MemberInfoModel(
    @SerializedName("cardAndRights")
    val cardAndRights: CardAndRightsModel? = null,
    @SerializedName("earnStar")
    val earnStar: EarnStarModel? = null,
    @SerializedName("redeemStar")
    val redeemStar: RedeemStarModel? = null,
    @SerializedName("footer")
    val footer:FooterModel? = null,
    @SerializedName("starHistory")
    val starHistory:StarHistory? = null,
    val studentRights: StudentRights? = null
) {
    fun convertToMemberDetailModel(): MemberDetailsModel {
        val model = MemberDetailsModel()
        model.earnStar = this.earnStar
        model.footer = this.footer
        model.starHistory = this.starHistory
        model.redeemStar = this.redeemStar
        // Writes into the RightsModel() that the MemberDetailsModel constructor supplies by
        // default.
        model.rightsModel?.clauseRights = cardAndRights?.clauseRights
        model.rightsModel?.clauseStarClub = cardAndRights?.clauseStarClub
        model.rightsModel?.title = cardAndRights?.title

        model.studentRights = this.studentRights

        // Only the first data entry supplies memberRights. A null or empty list leaves
        // memberRights unset.
        cardAndRights?.data?.let {dataList ->
            if(dataList.isNotEmpty()){
                model.rightsModel?.memberRights = dataList[0].memberRights
            }
        }
        return model
    }
}
