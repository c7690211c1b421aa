/*
 * Turns a list's size into the coupon title; counts up to 50 appear as they are, so 51 items show
 * 50+.
 */
package app.drarovan.coupon.viewmodel

import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import com.jaldara.cn.drarovan.R

object CountTitleMapper : Function1<List<*>?, String> {
    override fun invoke(p1: List<*>?): String {
        val count = p1?.size.intOrZero()
        val countText = if (count <= 50) count.toString() else "50+"
        return R.string.drarovan_coupon_title.getLocalizedStringWithArgs(countText)
    }
}
