/*
 * Holds a banner section's headings, its "more" link and callback, and the list of banner items.
 */
package member.banner.model

data class MemberBannerUIState(
    val title: String,
    val subTitle: String,
    val moreText: String,
    val moreLink: String,
    val bannerDataModel: List<MemberBannerItemUIState>,
    val moreClick: ((String) -> Unit)?

)
