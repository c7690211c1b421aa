/*
 * Data groups a list request can ask for, with their wire strings.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

enum class SRKitRequestGroup(val value: String) {
    BANNER("banner"),
    SRKITS("srkits"),
    AMOUNT("amount"),
    REMIND("remind")
}
