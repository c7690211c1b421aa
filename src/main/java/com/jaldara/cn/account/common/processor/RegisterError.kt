/*
 * Gson wrapper whose one field is read from the "log_register_home_popup_fail" key.
 */
package com.jaldara.cn.account.common.processor

import com.google.gson.annotations.SerializedName

data class RegisterError(@SerializedName("log_register_home_popup_fail") val registerHomePopupFail: RegisterHomePopupFail)
