/*
 * Holds the current, new and confirmation passcode strings as mutable fields, each starting empty.
 */
package com.jaldara.cn.account.ui.setting.passcode

import com.jaldara.cn.account.common.base.BaseViewModel

internal class SecurityPasscodeViewModel : BaseViewModel() {
    var currentPasscode: String = ""

    var newPasscode: String = ""

    var confirmPasscode: String = ""
}
