package app.drarovan.util

/**
 * Maps a province name as map searches give it (Chinese, with or without the province/city suffix)
 * to the address state code, the pinyin form that CustomerAddress.DEFAULT_STATE ("ShangHai") uses.
 * An unknown name has no state.
 */
object StateCodeMapper {

    private val states = mapOf(
        "北京" to "BeiJing", "天津" to "TianJin", "上海" to "ShangHai", "重庆" to "ChongQing",
        "河北" to "HeBei", "山西" to "ShanXi", "辽宁" to "LiaoNing", "吉林" to "JiLin",
        "黑龙江" to "HeiLongJiang", "江苏" to "JiangSu", "浙江" to "ZheJiang", "安徽" to "AnHui",
        "福建" to "FuJian", "江西" to "JiangXi", "山东" to "ShanDong", "河南" to "HeNan",
        "湖北" to "HuBei", "湖南" to "HuNan", "广东" to "GuangDong", "海南" to "HaiNan",
        "四川" to "SiChuan", "贵州" to "GuiZhou", "云南" to "YunNan", "陕西" to "ShaanXi",
        "甘肃" to "GanSu", "青海" to "QingHai", "台湾" to "TaiWan", "内蒙古" to "NeiMengGu",
        "广西" to "GuangXi", "西藏" to "XiZang", "宁夏" to "NingXia", "新疆" to "XinJiang",
        "香港" to "HongKong", "澳门" to "Macau"
    )

    fun stateOf(provinceName: String?): String? {
        if (provinceName.isNullOrBlank()) return null
        return states.entries.firstOrNull { provinceName.startsWith(it.key) }?.value
    }
}
