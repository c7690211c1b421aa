/*
 * Wraps a single email string in a data class with value equality.
 */
package com.jaldara.cn.account.common.model.msr

data class ResetPasswordEmail(val email: String)
