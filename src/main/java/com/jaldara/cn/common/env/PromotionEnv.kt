/*
 * Names three payment providers by their text labels and lists four SVC scenario labels, all as
 * compile-time strings.
 */
package com.jaldara.cn.common.env

object PromotionEnv {

  const val PROVIDER_WECHAT = "Wechat"
  const val PROVIDER_ALIPAY = "Alipay"
  const val PROVIDER_UPP    = "UnionPay"

  const val SCENARIO_SVC_NOOP           = "noop"
  const val SCENARIO_SVC_PURCHASE       = "svc-purchase"
  const val SCENARIO_SVC_REGISTRATION   = "svc-registration"
  const val SCENARIO_SVC_RELOAD         = "svc-reload"

}
