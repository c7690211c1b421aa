/*
 * Holds a tag's name, description and button label, all null by default.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class MarketingTags(var name: String? = null,
                         var desc: String? = null,
                         var buttonName: String? = null)
