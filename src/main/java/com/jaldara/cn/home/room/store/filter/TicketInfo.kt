/*
 * A parcelable ticket option for the filter, where a null or empty packageCode marks the unlimited
 * entry and onClick forwards the given ticket to clickListener.
 */
package com.jaldara.cn.home.room.store.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketInfo(val packageCode: String?, val packageName: String?, val price: String? = null, val priceType: Int? = null, var isDefault: Boolean? = false, var clickListener: (TicketInfo) -> Unit = {}) : Parcelable {
    val isDefaultItem: Boolean
        get() = packageCode.isNullOrEmpty()

    fun onClick(selectedTicket: TicketInfo) {
        clickListener.invoke(selectedTicket)
    }
}
