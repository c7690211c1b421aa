/*
 * Holds one matched promotion with its time window and discount list. discount_2 reads the first
 * discount on every access, so an empty list throws IndexOutOfBoundsException.
 */
package com.jaldara.cn.common.model.delivery

data class MatchedPromotion(
    val id: String,
    val activity_id: String,
    val name: String,
    val start_time: String,
    val end_time: String,
    val discount: List<Discount>){
    val discount_2:Int
        get() = discount[0].value
}
