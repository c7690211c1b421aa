/*
 * Holds one banner image, its link, a tracking map and an optional click callback.
 */
package member.banner.model

data class MemberBannerItemUIState(
    val imageUrl: String,
    val link: String,
    val saBase: Map<String, Any>?,
    val linkClick: ((String) -> Unit)?
)
