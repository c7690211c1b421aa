/*
 * Response holding the not-student call's nullable boolean result.
 */
package com.jaldara.cn.account.revamp.member.data.model

data class NotStudentResult(
    val result: Boolean?
)
