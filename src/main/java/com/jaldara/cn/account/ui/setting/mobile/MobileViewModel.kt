/*
 * Holds a mobile number and a verification code, both starting empty.
 */
package com.jaldara.cn.account.ui.setting.mobile

import com.jaldara.cn.account.common.base.BaseViewModel

class MobileViewModel : BaseViewModel(){

    var mobile: String = ""
    var code: String = ""

}
