/*
 * Holds the passcode entries typed so far, each starting empty.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class SecurityPasscodeViewModel : BaseViewModel() {
    var oldPassCode: String = ""
    var newPassCode: String = ""
    var newPassCodeConfirm: String = ""
}
