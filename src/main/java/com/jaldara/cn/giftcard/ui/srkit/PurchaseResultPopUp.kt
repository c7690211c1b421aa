/*
 * Uses read-only properties for a result popup's title image, title, subtitle and button text, all
 * nullable.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class PurchaseResultPopUp(val titleImage: String? = null, val title: String? = null, val subTitle: String? = null, val buttonText: String? = null)
