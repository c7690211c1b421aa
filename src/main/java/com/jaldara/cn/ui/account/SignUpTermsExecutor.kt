/*
 * Back handling for the terms screen, deferring only to BaseExecutor's onBackPressed.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseExecutor

class SignUpTermsExecutor(private val mActivity: SignUpTermsActivity) : BaseExecutor() {

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
