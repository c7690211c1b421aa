/*
 * Holds a popup's title and description, both nullable and null by default.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class Popup(var title: String? = null,
                 var desc: String? = null)
