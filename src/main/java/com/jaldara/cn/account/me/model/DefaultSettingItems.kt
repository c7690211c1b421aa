/*
 * Supplies the fixed menu items shown when no unexpired menu provision is available, each with an
 * icon, a title in two languages and a deeplink.
 */
package com.jaldara.cn.account.me.model

import com.jaldara.cn.account.R
import com.jaldara.cn.account.provision.model.MenuSettingTitle

/**
 * Each entry holds one mutable item whose onClick starts null, is set by getMenuSettings and is
 * reset in onCleared, so this state is shared across the whole process.
 */
internal enum class DefaultSettingItems(val settingItem: MenuSettingRepresentation) {
    ADDRESS_MANAGEMENT(
        MenuSettingRepresentation(
            icon = R.drawable.account_location,
            title = MenuSettingTitle("Address Management", "地址管理"),
            deeplink = "sbuxcn://address-list?type=PersonalCenter",
            onClick = null
        )
    ),
    INVOICE_MANAGEMENT(
        MenuSettingRepresentation(
            icon = R.drawable.account_invoice,
            title = MenuSettingTitle("Invoice Management", "发票管理"),
            deeplink = "sbuxcn://account-invoice-manager",
            onClick = null
        )
    ),
    ONLINE_CHAT(
        MenuSettingRepresentation(
            icon = R.drawable.account_online_chat,
            title = MenuSettingTitle("Online Chat", "我的客服"),
            deeplink = "sbuxcn://h5-webview?url=https://assets.example/mobile/myCustomerService/index.html&&titleZh=我的客服&titleEn=Customer%20Service&refererButtonName=我的客服",
            onClick = null
        )
    )
}
