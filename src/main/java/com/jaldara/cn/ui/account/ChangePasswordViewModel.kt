/*
 * Holds the current password and the new password as mutable strings, both starting empty.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {
    var password: String = ""
    var newPassword: String = ""
}
