package com.jaldara.cn.obletor.coffeebean.data.model

/**
 * TasteRecord defaults to ITALIAN_ENRICHMENT; reordering entries changes their ordinal values.
 */
enum class TasteType{
    ITALIAN_ENRICHMENT,//普通版本 意式/浓郁
    SIPHON, //虹吸
    FRENCH_PRESSED,//法压
    HAND_BREWED,//手冲
    ELEGANT_HAND_BREWED,//优雅手冲
    COLD_BREW , //普通冷萃
    FRESH_EXTRACTION_FILTER // 鲜提滤
}
