/*
 * Holds the forgot-password screen's text state. Every field starts as an empty string.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class ForgotPasswordViewModel : BaseViewModel() {
    var user: String = ""
    var input: String = ""
    var password: String = ""
    var confirmPassword: String = ""
}
