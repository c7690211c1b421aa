/*
 * Chooses barista drawables in a male or female form, based on a preference read through
 * AppPrefsUtil, and turns the out-of-service-time check into a View visibility constant.
 */
package com.jaldara.cn.ui.delivery

import androidx.annotation.DrawableRes
import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.AppPrefsUtil

object BaristaUtil {

    enum class TYPE {
        BASE, SUGGESTION, EARN_GOLD, EARN_GREEN, EARN_WELCOME, ORDER_RECEIVED, SLEEPING
    }

    @DrawableRes fun getBaseAvatar(): Int { return getAvatar(TYPE.BASE) }

    /**
     * The preference is read on every call, so a change shows up the next time this runs. The when
     * covers every TYPE, so no else is needed.
     */
    fun getAvatar(type: TYPE): Int {
        val app = MobileApp.instance()
        val male = AppPrefsUtil.useMaleBarista(app)
        return when (type) {
            TYPE.BASE -> if (male) R.drawable.barista_male else R.drawable.barista_female
            TYPE.SUGGESTION -> if (male) R.drawable.sb_chatbot_suggestion_male else R.drawable.sb_chatbot_suggestion_female
            TYPE.EARN_GOLD  -> if (male) R.drawable.anim_boy_barista_gold else R.drawable.anim_girl_barista_gold
            TYPE.EARN_GREEN -> if (male) R.drawable.anim_boy_barista_green else R.drawable.anim_girl_barista_green
            TYPE.EARN_WELCOME -> if (male) R.drawable.anim_boy_barista_grey else R.drawable.anim_girl_barista_grey
            TYPE.ORDER_RECEIVED -> if (male) R.drawable.sb_chatbot_order_male else R.drawable.sb_chatbot_order_female
            TYPE.SLEEPING -> if (male) R.drawable.sb_chatbot_sleeping_male else R.drawable.sb_chatbot_sleeping_female
        }
    }

    /**
     * Returns VISIBLE when DeliveryCodeUtil reports out of service time and GONE otherwise, for
     * use with View.setVisibility.
     */
    fun getSleepingVisibility(): Int {
        return if (DeliveryCodeUtil.isOutOfServiceTime()) View.VISIBLE else View.GONE
    }

}
