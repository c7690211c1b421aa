/*
 * Holds the typed current and new passwords for the change screen.
 */
package com.jaldara.cn.account.ui.setting.password

import com.jaldara.cn.account.common.base.BaseViewModel

class ChangePasswordViewModel : BaseViewModel() {
    var password = ""
    var newPassword = ""
}
