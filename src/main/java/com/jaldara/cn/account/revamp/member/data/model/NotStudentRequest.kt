/*
 * Request body carrying the not-student flag, which may be null.
 */
package com.jaldara.cn.account.revamp.member.data.model

data class NotStudentRequest(
    val notStudentFlag: Boolean?
)
