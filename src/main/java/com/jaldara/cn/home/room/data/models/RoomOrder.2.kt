package com.jaldara.cn.home.room.data.models

/**
 * Builds an in-app deep link: isCip selects scenario cip, otherwise room.
 */
fun getCustomerServiceLink(isCip: Boolean) =
    "sbuxcn://mod-ccc-online?scenario=${if (isCip) "cip" else "room"}"
