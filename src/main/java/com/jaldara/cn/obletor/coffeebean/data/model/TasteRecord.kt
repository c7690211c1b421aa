package com.jaldara.cn.obletor.coffeebean.data.model

// 咖啡豆风味贴
data class TasteRecord(
        var beanSku: String?,// 豆的code
        val createTime: String?,// 创建时间
        val memberId: String?,// 成员id
        val species: Species?,// 种类信息
        val tasteType: TasteType? =TasteType.ITALIAN_ENRICHMENT,// 冲调方法标记
        val updateTime: String?, // 更新时间
        val success: Boolean?// 是否成功
)
