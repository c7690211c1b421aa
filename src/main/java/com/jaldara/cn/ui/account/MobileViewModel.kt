/*
 * Holds the old and new mobile numbers and a code, each starting as an empty string.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class MobileViewModel : BaseViewModel() {

    var oldMobile: String = ""
    var newMobile: String = ""
    var code: String = ""
}
