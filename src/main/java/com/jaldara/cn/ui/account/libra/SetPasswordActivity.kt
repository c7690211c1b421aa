/*
 * Hosts SetPasswordFragment in its container and passes on the set-password type read from the
 * launching intent.
 */
package com.jaldara.cn.ui.account.libra

import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.ui.signIn.account.SetPasswordFragment

class SetPasswordActivity : BaseActivity() {

    companion object {
        const val KEY_SET_PASSWORD_TYPE = "KEY_SET_PASSWORD_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_password)

        val key = intent.getStringExtra(KEY_SET_PASSWORD_TYPE)
        val transaction = supportFragmentManager.beginTransaction()
        // Adding only when there is no saved state avoids a second fragment after recreation,
        // because the fragment manager restores the old one; a missing extra becomes an empty
        // type.
        if (savedInstanceState == null) transaction.add(R.id.container, SetPasswordFragment.newInstance(null, type = key ?: "")).commit()
    }
}
