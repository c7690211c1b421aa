/*
 * Holds the PIN and card number for sign-up, both starting empty.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class SignUpCardViewModel : BaseViewModel() {

    var pin: String = ""

    var cardNumber: String = ""


}
