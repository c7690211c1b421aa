/*
 * Holds an offering's name, icon URL and content, each null by default, and a quantity that
 * defaults to zero.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class Offerings(var name: String? = null,
                     var iconUrl: String? = null,
                     var quantity: Int = 0,
                     var content: String? = null)
