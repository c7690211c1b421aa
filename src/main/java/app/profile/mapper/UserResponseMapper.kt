/*
 * Converts a UserResponse into a MaskUser. It trims the last consumption date, parses the creation
 * time, and reduces the list of require types to one RequireType. The avatar is built from its
 * middle-size artworks, and the raw type list is kept as bindType.
 */
package app.profile.mapper

import android.annotation.SuppressLint
import com.jaldara.cn.common.data.entity.UserResponse
import com.jaldara.cn.common.model.AccountAvatar
import com.jaldara.cn.domain.model.MaskUser
import com.jaldara.cn.domain.model.RequireType
import app.util3.DateUtils2

class UserResponseMapper {
    @SuppressLint("DefaultLocale")
    fun toMaskUser(userResponse: UserResponse): MaskUser {

        // Keeps the text before the first space, so "A B" gives "A". A value with no space is kept
        // whole.
        val lastConsumptionDate = userResponse.lastConsumptionDate?.split(" ")?.get(0)
        val createTime = DateUtils2.parseUsDate(userResponse.createTime)
        // A Taobao entry wins; otherwise the first listed type is used, APP when none
        val requireType = userResponse.requireType?.let {
            it.firstOrNull { type -> type == RequireType.TAOBAO.value }?.let { type ->
                RequireType.valueOf(type.uppercase())
            } ?: if(it.isNotEmpty()) {
                // An empty list falls through to APP. An unknown first entry throws from valueOf.
                RequireType.valueOf(it.get(0).uppercase())
            } else {
                RequireType.APP
            }

        } ?: RequireType.APP
        // A missing avatar leaves avatar null. Otherwise only the three middle artwork sizes are
        // copied.
        val avatar = userResponse.avatar?.let { avatar ->
            AccountAvatar(avatar.avatarId, avatar.type, avatar.artworks.middle1x, avatar.artworks.middle2x, avatar.artworks.middle3x)
        }
        return MaskUser(
                maskName = userResponse.maskName,
                requireType = requireType,
                avatar = avatar,
                lastConsumptionDate = lastConsumptionDate,
                sessionId = userResponse.sessionId,
                createTime = createTime,
                sourceEnum = userResponse.sourceEnum,
                bindType = userResponse.requireType
        )

    }
}
