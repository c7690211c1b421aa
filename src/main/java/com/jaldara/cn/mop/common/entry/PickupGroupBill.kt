/*
 * Converts a bill response into a GroupBill, using empty defaults when bill is absent.
 */
package com.jaldara.cn.mop.common.entry

import com.jaldara.cn.drarovan.group.entry.GroupBill

fun PickupGroupBillResponse.toGroupBill() = GroupBill(
    bill?.background ?: "",
    bill?.order ?: emptyList()
)
