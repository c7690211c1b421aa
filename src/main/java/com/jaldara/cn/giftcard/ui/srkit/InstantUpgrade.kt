/*
 * Bundles an optional title, a Svcs value and a list of SrkitDetail entries.
 */
package com.jaldara.cn.giftcard.ui.srkit

data class InstantUpgrade(var title: String? = null,
                          var svcs: Svcs? = null,
                          var srkits: List<SrkitDetail>? = null)
