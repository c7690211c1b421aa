/*
 * Holds one member card's loyalty tier, points, gold star, upgrade progress, tips and card image
 * data as read from JSON with Gson, each property bound to the key given in its SerializedName.
 * Every property is nullable. Point and tier values arrive as strings, while upgradeProgress is a
 * Double and goldExpireStar a Float, so any arithmetic needs parsing or conversion first.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName

/**
 * The parameters from isExperienceCard onward have no defaults, so the class has no no-argument
 * constructor and Gson creates instances without running it. The defaults above are then skipped,
 * and a key missing from the JSON leaves its property null, so readers must null-check even fields
 * declared with false or empty defaults. useCdnCardImg and useCdnCardImgBg have no SerializedName
 * and bind to JSON keys equal to their property names.
 */
data class MemberCard(
    @SerializedName("currentLevel") val currentLevel: Boolean? = false,
    @SerializedName("currentLevelTxt" ) val currentLevelTxt : String? = "",
    @SerializedName("loyaltyTier" ) val loyaltyTier : String? = "",
    @SerializedName("loyaltyTierStr") val loyaltyTierStr : String? = "",
    @SerializedName("loyaltyTierTitle") val loyaltyTierTitle : String? = "",
    @SerializedName("loyaltyTierStart" ) val loyaltyTierStart : String? = "",
    @SerializedName("loyaltyPoints" ) val loyaltyPoints : String? = "",
    @SerializedName("loyaltyPointsTxt" ) val loyaltyPointsTxt : String? = "",
    @SerializedName("pointsToNextTier" ) val pointsToNextTier : String? = "",
    @SerializedName("pointsToNextTierTxt" ) val pointsToNextTierTxt : String? = "",
    @SerializedName("expire" ) val expire : String? = "",
    @SerializedName("goldExpireStarTxt" ) val goldExpireStarTxt : String? = "",
    // progress
    @SerializedName("upgradeProgress" ) val upgradeProgress : Double? = null,
    @SerializedName("cardTips" ) val cardTips : String? = "",
    //Gold star
    @SerializedName("goldStar" ) val goldStar : String? = "",
    @SerializedName("goldStarTxt" ) val goldStarTxt : String? = "",
    @SerializedName("goldExpireStar" ) val goldExpireStar : Float? = null,
    @SerializedName("upgradeChannelText" ) val upgradeChannelText : String? = "",
    @SerializedName("upgradeChannelEnable" ) val upgradeChannelEnable : Boolean? = false,
    @SerializedName("upgradeChannelEffectiveDateEnable" ) val upgradeChannelEffectiveDateEnable : Boolean? = false,

    //card img
    @SerializedName("cardImg" ) val cardImg : String? = "",
    //card img background
    @SerializedName("cardImgBg" ) val cardImgBg : String? = "",
    val useCdnCardImg: Boolean? = false,
    val useCdnCardImgBg: Boolean? = false,

    @SerializedName("convertStr" ) val convertStr : String? = "",
    @SerializedName("convertLink" ) val convertLink : String? = "",

    @SerializedName("isExperienceCard" ) val isExperienceCard : Boolean?,

    @SerializedName("experienceCardText" ) val experienceCardText : String?,
    @SerializedName("currentLevelTip" ) val currentLevelTip : String?,

    @SerializedName("cardStarTypeText" ) val cardStarTypeText : String?,
    @SerializedName("cardStarTypeTip" ) val cardStarTypeTip : String?,
    @SerializedName("cardStarTypeTipTitle" ) val cardStarTypeTipTitle : String?,
    @SerializedName("progressTipContent" ) val progressTipContent : String?,

    @SerializedName("progressStarTypeText" ) val progressStarTypeText : String?,
    @SerializedName("progressButtonText" ) val progressButtonText : String?,
    @SerializedName("progressLevelStarTip" ) val progressLevelStarTip : String?,
    @SerializedName("progressLevelStarTipTitle" ) val progressLevelStarTipTitle : String?,
)
