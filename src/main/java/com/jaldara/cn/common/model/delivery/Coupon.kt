/*
 * Holds one coupon's details and sorts it by its exact state string.
 */
package com.jaldara.cn.common.model.delivery

data class Coupon(
    val id: String,
    val code: String,
    val name: String,
    val discount: Int,
    val benefitId: String,
    val type: String,
    val expires: String,
    val state: String,
) {
    /**
     * True for CHOSEN or FEASIBLE; any other value, including a lowercase one, is unavailable.
     */
    fun isAvailable(): Boolean {
        return state == "CHOSEN" || state == "FEASIBLE"
    }

    fun isChosen(): Boolean {
        return state == "CHOSEN"
    }

    fun isFeasible(): Boolean {
        return state == "FEASIBLE"
    }
}
