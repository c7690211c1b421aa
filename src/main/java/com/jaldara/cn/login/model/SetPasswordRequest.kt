/*
 * Request that wraps a single body string for setting a password.
 */
package com.jaldara.cn.login.model

data class SetPasswordRequest(val body: String)
