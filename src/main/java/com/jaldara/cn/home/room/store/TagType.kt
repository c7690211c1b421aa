package com.jaldara.cn.home.room.store

/**
 * Reordering these constants changes their ordinals, and renaming them changes name and valueOf.
 */
enum class TagType {
    // 门店特点
    STORE_FEATURE,
    // 基础设施
    INFRASTRUCTURE,
    // 饮品与食物
    DRINK_AND_FOOD
}
