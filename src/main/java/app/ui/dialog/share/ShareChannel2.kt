/*
 * Lists share targets, each pairing a drawable icon with a string alias. findByAlias maps an exact
 * alias back to its constant and returns null for any other string.
 */
package app.ui.dialog.share

import com.jaldara.cn.baseui.R

enum class ShareChannel2(val image: Int, val alias: String) {

    WECHAT(R.drawable.baseui_icon_share_wx, "wechat"),
    WECHAT_MOMENTS(R.drawable.baseui_icon_share_pyq, "moment"),
    WEIBO(R.drawable.baseui_icon_share_wb, "weibo");


    companion object {
        fun findByAlias(alias: String): ShareChannel2? {
            return when(alias) {
                WECHAT.alias -> WECHAT
                WECHAT_MOMENTS.alias -> WECHAT_MOMENTS
                WEIBO.alias -> WEIBO
                else -> null
            }
        }
    }
}
