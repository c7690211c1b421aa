/*
 * Holds one pickup order's shop, id, time, lines and discounts; channel defaults to "MOP", coupons
 * and activities to empty lists, and stars to zero.
 */
package com.jaldara.cn.common.model.mop

data class PickupAllotRequest(
    val shop_code: String,
    val channel: String = "MOP",
    val used_coupons: List<String> = ArrayList<String>(),
    val activity_list: List<String> = ArrayList<String>(),
    val used_star_num: Float = 0f,
    val order_id: String,
    val order_datetime: String,
    val order_lines: List<PickupOrderLines>
) {
    /**
     * Strings print wrapped in single quotes, while lists print through their own toString.
     */
    override fun toString(): String {
        return "PickupAllotRequest(shop_code='$shop_code', channel='$channel', used_coupons=$used_coupons, activity_list=$activity_list, used_star_num=$used_star_num, order_id='$order_id', order_datetime='$order_datetime', order_lines=$order_lines)"
    }
}
