/*
 * Maps a chatbot avatar type to a drawable resource id, choosing a male or female variant for each
 * of the seven types.
 */
package app.coupon.redeem.model

import app.cache.adapter.OrderSettings as OrderSettingsStore
import com.jaldara.cn.drarovan.R

object ChatbotAvatarDrawables {


    /**
     * When isMale is null, the choice falls back to the stored barista setting from
     * OrderSettingsStore, and passing true or false overrides it. For example,
     * getDrawableRes(SLEEPING) with the stored setting false returns sb_chatbot_sleeping_female.
     */
    fun getDrawableRes(
        type: ChatbotAvatarType,
        isMale: Boolean? = null
    ): Int {
        val useMale = isMale ?: OrderSettingsStore.isUseMaleBarista()

        return when (type) {
            ChatbotAvatarType.BASE ->
                if (useMale) R.drawable.barista_male else R.drawable.barista_female
            ChatbotAvatarType.SUGGESTION ->
                if (useMale) R.drawable.sb_chatbot_suggestion_male else R.drawable.sb_chatbot_suggestion_female
            ChatbotAvatarType.EARN_GOLD ->
                if (useMale) R.drawable.boybaristagold else R.drawable.girlbaristagold
            ChatbotAvatarType.EARN_GREEN ->
                if (useMale) R.drawable.boybaristagreen else R.drawable.girlbaristagreen
            ChatbotAvatarType.EARN_WELCOME ->
                if (useMale) R.drawable.boybaristagrey else R.drawable.girlbaristagrey
            ChatbotAvatarType.ORDER_RECEIVED ->
                if (useMale) R.drawable.sb_chatbot_order_male else R.drawable.sb_chatbot_order_female
            ChatbotAvatarType.SLEEPING ->
                if (useMale) R.drawable.sb_chatbot_sleeping_male else R.drawable.sb_chatbot_sleeping_female
        }
    }

    /**
     * Adding a constant forces a new branch in getDrawableRes, since its when expression is
     * exhaustive.
     */
    enum class ChatbotAvatarType {
        BASE,
        SUGGESTION,
        EARN_GOLD,
        EARN_GREEN,
        EARN_WELCOME,
        ORDER_RECEIVED,
        SLEEPING
    }
}
