/*
 * Bundles a required list of SRKitCard with a Long version value.
 */
package com.jaldara.cn.giftcard.common.model

data class Info(
        val srkitCards: List<SRKitCard>,
        val version: Long
)
