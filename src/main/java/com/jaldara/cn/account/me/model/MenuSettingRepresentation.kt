/*
 * Holds one menu entry and its click handler. A tap passes the Chinese title, or does nothing
 * while onClick is null, and title() picks the displayed text: zh when isLocaleEnabled is true, en
 * otherwise.
 */
package com.jaldara.cn.account.me.model

import com.jaldara.cn.account.provision.model.MenuSettingTitle
import app.core.MainApplication

data class MenuSettingRepresentation(
    val icon: Any? = null,
    val title: MenuSettingTitle?,
    val deeplink: String?,
    var onClick: ((deeplink: String?, title: String?) -> Unit)?
) {
    fun onMenuSettingClick() {
        val zhTitle = title?.zh
        onClick?.invoke(deeplink, zhTitle)
    }

    fun title(): String? {
        return if (MainApplication.getInstance().isLocaleEnabled()) {
            title?.zh
        } else {
            title?.en
        }
    }
}
