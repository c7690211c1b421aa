/*
 * Process-wide holder for the current PartyInfo, null until something assigns it.
 */
package com.jaldara.cn.services.model

import com.jaldara.cn.services.startup.PartyInfo

object SrkitShareDataHolder {
  var partyInfo: PartyInfo? = null
}
