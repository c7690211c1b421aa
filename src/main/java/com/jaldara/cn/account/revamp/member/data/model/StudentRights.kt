/*
 * Groups a title, a rights list, student flags and verification details into one Java-serializable
 * object.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class StudentRights(
  val titleInfo: TitleInfo? = null,
  val rights: List<RightsData>? = null,
  val isStudent: Boolean? = false,
  val notStudentClicked: Boolean? = true,
  val verifyInfo: VerifyInfo? = null
) : Serializable
