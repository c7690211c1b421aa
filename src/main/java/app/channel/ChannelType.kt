/*
 * Enumerates the selectable channels, each pairing a short alias with the drawable and string
 * resources used to show it. getAll lists them in declaration order.
 */
package app.channel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jaldara.cn.business_ui.R

enum class ChannelType(val alias: String, @DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val description: Int) {
    MOD("mod", R.drawable.alvidex_icon_channel_mod, R.string.alvidex_channel_mod_title, R.string.alvidex_channel_mod_description),
    MOP("mop", R.drawable.alvidex_icon_channel_mop, R.string.alvidex_channel_mop_title, R.string.alvidex_channel_mop_description),
    E_COM("ec", R.drawable.alvidex_icon_channel_e_commerce, R.string.alvidex_channel_e_commerce_title, R.string.alvidex_channel_e_commerce_description),
    STORE("pos", R.drawable.alvidex_icon_channel_store, R.string.alvidex_channel_store_title, R.string.alvidex_channel_store_description),
    BIND_CARD("bind_card", R.drawable.alvidex_icon_channel_bind_card, R.string.alvidex_channel_bind_card_title, R.string.alvidex_channel_bind_card_title_description);

    companion object {
        /**
         * Builds a new array on each call from an explicit list of all five constants, so a
         * constant added to the enum appears here only if it is also added to this list.
         */
        fun getAll(): Array<ChannelType> {
            return arrayOf(MOD, MOP, E_COM, STORE, BIND_CARD)
        }
    }
}
