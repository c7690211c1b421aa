/*
 * Receives a list of CalleVioOperation items through a single setData call.
 */
package app.coupon.redeem.listener

import com.jaldara.cn.common.model.CalleVioOperation

interface CalleVioListener {
    fun setData(data: List<CalleVioOperation>)
}
