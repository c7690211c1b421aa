/*
 * Bundles the fallback theme that ThemeRepository and bindThemeOrDefault search when the loaded
 * themes lack an id.
 */
package app.theme

import com.jaldara.cn.mop.R
import com.jaldara.cn.services.startup.ThemeEntity
import com.jaldara.cn.services.startup.ThemeResponse

object ThemeHolder {

    /**
     * Built once on the first read of defaultTheme and shared afterwards; lazy's default mode
     * synchronizes that first build across threads. Each entity sets only the fields its id uses.
     * Colors are eight-digit #AARRGGBB strings and icons are drawable resources.
     */
    private val defaultThemeLazy = lazy {
        ThemeResponse("default", listOf(
                ThemeEntity("mop_menu_tips", backgroundColor = "#FFF2F3F6"),
                ThemeEntity("mop_menu_tips_text", textColor = "#FF707070"),
                ThemeEntity("mop_menu_tips_info_icon", urlResource = R.drawable.icon_drarovan_info),
                ThemeEntity("mop_menu_tips_order_discount_icon", urlResource = R.drawable.icon_spend_based),
                ThemeEntity("mop_menu_tips_free_delivery_icon", urlResource = R.drawable.icon_delivery_fee),
                ThemeEntity("mop_menu_tips_combo_discount_icon", urlResource = R.drawable.icon_bf),
                ThemeEntity("mop_menu_cart", backgroundColor = "#FFFFFFFF"),
                ThemeEntity("mop_menu_tab_line", backgroundColor = "#FF00754A"),
                ThemeEntity("mop_menu_tab_normal_text", textColor = "#FF707070"),
                ThemeEntity("mop_menu_tab_selected_text", textColor = "#FF1F1F1F"),
                ThemeEntity("mop_product_detail_customize_button", backgroundColor = "#FF00754A", textColor = "#FFFFFFFF"),
                ThemeEntity("mop_cart_add_button", backgroundColor = "#FF00754A", textColor = "#FFFFFFFF"),
                ThemeEntity("mop_cart_reset_button", textColor = "#FF00754A", borderColor = "#FF00754A")
        ))
    }

    /**
     * Every read returns the same instance.
     */
    val defaultTheme: ThemeResponse get() = defaultThemeLazy.value
}
