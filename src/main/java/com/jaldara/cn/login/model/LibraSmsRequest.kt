/*
 * SMS request whose template name gets a language suffix from isCN.
 */
package com.jaldara.cn.login.model

import com.jaldara.cn.baselib.network.data.DeviceEntity

class LibraSmsRequest(
  val phoneNumber: String = "", val token: String = "", isCN: Boolean, smsTemplate: String = "create", var device: DeviceEntity) {
  /**
   * For example, the default create with isCN true becomes create-cn.
   */
  val template: String = "$smsTemplate${if (isCN) "-cn" else "-en"}"
}
