/*
 * Maps each reward star kind to its integer code, 1 or 2.
 */
package com.jaldara.cn.home.room.data.models

enum class RewardStarType(val type: Int) {
    EXPECTED_REWARDS(1),
    ACTUALLY_REWARDS(2)
}
