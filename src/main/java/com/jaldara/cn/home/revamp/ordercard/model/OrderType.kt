package com.jaldara.cn.home.revamp.ordercard.model

// 卡片类型的优先级,[当前未完成订单数据]先展示自取,再外卖,再电商
enum class OrderType(val position: Int) {
    /**
     * Position values are defined as constants in PendingOrderCardRespKt.kt.
     */
    MOP(MOP_POSITION), // 自取
    MOD(MOD_POSITION), // 外卖
    EC_MOP(EC_MOP_POSITION), // 电商
    PARLOR(PARLOR_POSITION)  // 到店点单
}
