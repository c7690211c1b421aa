/*
 * Converts a multi-account response into a MaskUserWrapper, turning each listed account into a
 * MaskUser and carrying over the flag for more accounts. For each account it trims the last
 * consumption date, parses the creation time with DateTimeUtil, and reduces the account's list of
 * require types to a single RequireType.
 */
package com.jaldara.cn.domain.mapper

import com.jaldara.cn.common.data.entity.UserResponseWrapper
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.domain.model.MaskUser
import com.jaldara.cn.domain.model.MaskUserWrapper
import com.jaldara.cn.domain.model.RequireType
import java.util.Locale

class MultiUserMapper {

    fun mapFromEntity(userResponseWrapper: UserResponseWrapper): MaskUserWrapper {
        val maskUsers = userResponseWrapper.multiAccounts.map() {
            val maskUser = it
            // Keeps only the text before the first space, so a date-time value loses its time
            // part; a null date stays null.
            val lastTxnTimeStr = maskUser.lastConsumptionDate?.split(" ")?.get(0)
            val createDate = DateTimeUtil.parseDate(maskUser.createTime)
            var requireType: RequireType = RequireType.APP
            maskUser.requireType?.let { types ->
                // Taobao takes precedence over any other listed type
                val type = types.firstOrNull { type -> type == RequireType.TAOBAO.value }
                if (type != null) {
                    requireType = RequireType.valueOf(type.uppercase(Locale.getDefault()))
                } else if (types.isNotEmpty()) {
                    // APP remains when the list is null or empty; otherwise TAOBAO wins if
                    // present, else the first entry is used, and the upper-cased text must match a
                    // RequireType constant name or valueOf throws IllegalArgumentException.
                    requireType = RequireType.valueOf(types[0].uppercase(Locale.getDefault()))
                }
            }

            MaskUser(maskUser.maskName, requireType, maskUser.avatar, lastTxnTimeStr, maskUser.sessionId, createDate)
        }
        return MaskUserWrapper(userResponseWrapper.hasMoreAccount, maskUsers)
    }
}
