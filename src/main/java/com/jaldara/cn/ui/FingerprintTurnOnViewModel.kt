/*
 * View model holding only a mutable password string, empty by default.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.core.base.BaseViewModel

class FingerprintTurnOnViewModel : BaseViewModel() {
    var password: String = ""
}
