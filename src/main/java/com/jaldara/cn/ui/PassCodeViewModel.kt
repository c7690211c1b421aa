/*
 * Holds the entered and confirmation pass codes, both starting empty, plus a default Realm
 * instance opened on construction.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.core.base.BaseViewModel
import io.realm.Realm

class PassCodeViewModel : BaseViewModel() {
    var pass_code: String = ""
    var pass_code_confirm: String = ""

    val realm = Realm.getDefaultInstance()
}
