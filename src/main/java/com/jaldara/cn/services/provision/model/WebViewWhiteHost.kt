/*
 * Groups whitelist entries under a group id; each entry has a domain, a description and a list of
 * paths.
 */
package com.jaldara.cn.services.provision.model

data class WebViewWhiteHost(
    var groupId: String = "",
    var whitelist: List<WhitelistBean> = emptyList()
) {

    data class WhitelistBean(
        var id: String? = null,
        var domain: String? = null,
        var description: String? = null,
        var path: List<String> = emptyList()
    )

    companion object {
        const val TABLE_NAME = "white_list"
    }
}
