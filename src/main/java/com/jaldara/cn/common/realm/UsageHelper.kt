package com.jaldara.cn.common.realm

/**
 * Usage texts of rewards stored before the rewards API sent them (Realm migration v0 to v1).
 */
object UsageHelper {

    /**
     * The alternative usage description of an old row: its reward type code, as the rows of that
     * version carried no other text; a missing code gives "".
     */
    @JvmStatic
    fun descConverter(stype: String?): String = stype ?: ""
}
