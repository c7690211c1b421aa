/*
 * Holds the earn-stars section data and derives one display string from it.
 */
package com.jaldara.cn.account.revamp.member.data.model

data class EarnStarsModel(
    val commonTabModel: CommonTabModel?,
    val picture: String?,
    val buttonText: String? = "",
    val link: String? = "",
    val partners: List<Partner>? = emptyList()
) {
    val description: String
        get() {
            // Null or empty buttonText gives the subtitle alone; otherwise subtitle "Earn" and
            // button "Go" give "Earn Go", and a null tab gives an empty subtitle.
            return if (buttonText.isNullOrEmpty()) {
                "${commonTabModel?.subTitle ?: ""}"
            } else {
                "${commonTabModel?.subTitle ?: ""} $buttonText"
            }
        }
}
