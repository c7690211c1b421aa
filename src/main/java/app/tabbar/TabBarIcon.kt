/*
 * Converts a provisioned TabBarIcon into a MenuConfig. It returns null if the icon or either state
 * is missing, or if the key is unknown. For "home", pngFilePath is set to the unselected path,
 * pngFileName to "home.png", zipFilePath to the selected path and zipFileName to "home".
 */
package app.tabbar

import com.jaldara.cn.provision.model.TabBarIcon

fun TabBarIcon.toMenuConfig(): MenuConfig? {

    val icons = this.icon ?: return null
    val unSelected = icons.unSelected ?: return null
    val selected = icons.selected ?: return null

    return when (this.key) {
        "home" -> MenuConfig(unSelected, "home.png", selected, "home")
        "inbox" -> MenuConfig(unSelected, "inbox.png", selected, "inbox")
        "gift" -> MenuConfig(unSelected, "gift.png", selected, "gift")
        "account" -> MenuConfig(
                unSelected,
                "account.png",
                selected,
                "account"
        )
        "qrcode" -> {
            // For qrcode, both colors are used instead of a zip file, and the result is null when
            // there are no colors.
            this.color?.let {
                MenuConfig(unSelected, "qrcode.png", null, null, it.selected, it.unSelected)
            }
        }
        else -> null
    }
}
