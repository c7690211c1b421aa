/*
 * Holds the member page state as a serializable model and answers which page and card phase is
 * showing: currentPage 0 is the welcome page, 2 is the gold page, and isExperienceCard marks the
 * experience-card phase. The three student-rights checks each need a non-empty student rights list
 * combined with these two flags.
 */
package com.jaldara.cn.account.revamp.member.data.model

import app.util2.isNotEmptyCollection
import app.util2.toBooleanOrFalse
import java.io.Serializable

data class MemberDetailsModel(
    var currentPage:Int? = 0,
    var isExperienceCard:Boolean? = false,
    var rightsModel:RightsModel? = RightsModel(),
    var earnStar : EarnStarModel?=null,
    var redeemStar : RedeemStarModel?=null,
    var footer : FooterModel?=null,
    var starHistory : StarHistory?= null,
    var studentRights : StudentRights?= null
):Serializable{
    companion object{
        /**
         * Pins the Java serialization version at 1.
         */
        const val serialVersionUID: Long = 1
    }

    private fun hasStudentRights(): Boolean {
        return isNotEmptyCollection(studentRights?.rights)
    }

    fun checkIsExperienceCard(): Boolean {
        return isExperienceCard.toBooleanOrFalse()
    }

    fun goldPageExperienceCardPeriod(): Boolean {
        //看到学生权利，黑金页，处于体验卡阶段
        return hasStudentRights() && isGold() && checkIsExperienceCard()
    }

    fun goldPageNonExperienceCardPeriod(): Boolean {
        //看到学生权利,黑金页，且非体验卡阶段
        return hasStudentRights() && isGold() && !checkIsExperienceCard()
    }

    fun nonGoldPageNonExperienceCardPeriod(): Boolean {
        //看到学生权利，非黑金页, 且非体验卡阶段
        return hasStudentRights() && !isGold() && !checkIsExperienceCard()
    }
    fun isWelcome(): Boolean {
        return currentPage !=null && currentPage == 0
    }
    fun isGold(): Boolean {
        return currentPage !=null && currentPage == 2
    }
    fun isExperienceGold(): Boolean {
        // A null isExperienceCard counts as false here.
        return isGold() && isExperienceCard == true
    }
    fun isHasRight(): Boolean {
        // The welcome page (0) needs an upgrade channel, while any other page, including a null
        // page, needs a rights list. If rightsModel is null, both checks are false.
        return currentPage == 0&&rightsModel?.memberRights?.upgradeChannel !=null ||(currentPage != 0&&rightsModel?.memberRights?.rights != null)
    }

}
