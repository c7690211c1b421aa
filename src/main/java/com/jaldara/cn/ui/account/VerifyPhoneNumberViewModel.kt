/*
 * Holds the phone number, entered code and verification token between steps; each starts empty.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class VerifyPhoneNumberViewModel : BaseViewModel() {

    var phoneNumber: String = ""
    var verificationCode: String = ""
    var token: String = ""

}
