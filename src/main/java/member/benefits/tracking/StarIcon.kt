/*
 * Maps a tier index to its star drawable; any index other than 0 or 1, including a negative one,
 * gives gold.
 */
package member.benefits.tracking

import com.jaldara.cn.account.R

fun getStarIcon(pos: Int): Int {
    return when (pos) {
        0 -> R.drawable.icon_star_welcome
        1 -> R.drawable.icon_star_green
        else -> R.drawable.icon_star_gold
    }
}
