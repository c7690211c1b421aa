/*
 * Verification prompt texts, icon, button label and deeplink, all nullable and none defaulted.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class VerifyInfo(
  val title: String?,
  val hideTip: String?,
  val icon: String?,
  val content: String?,
  val description: String?,
  val button: String?,
  val deeplink: String?
) : Serializable
