/*
 * Holds the fields of an unbind request; sourceCode is "APP" unless the caller passes another
 * value.
 */
package com.jaldara.cn.account.common.model

data class MsrUnbindRequest(val sourceCode: String = "APP",
                            val authSite: String,
                            val openId: String,
                            val externalId: String)
