/*
 * Activity whose onCreate only calls BaseActivity's onCreate and sets no layout.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.core.base.BaseActivity

class VerifyOldPhoneNumberActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
