/*
 * Share kinds, each carrying an Int code from 1 to 3.
 */
package com.jaldara.cn.home.room.data.models

enum class ShareType(val value: Int) {
    NO_STORE_SHARE(1),//无门店分享
    HAS_STORE_SHARE(2),//有门店分享
    RESERVATION_SUCCESS_SHARE(3);//预约成功分享
}
