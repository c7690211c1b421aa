package com.jaldara.cn.home.room.data.models

/**
 * 全部、成人、儿童、其他类型
 */
enum class HumanType(val type: Int) { ALL(1), ADULT(2), CHILDREN(3), OTHER(4) }
