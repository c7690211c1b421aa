/*
 * Opens the password reset screen with slide-in and slide-out animations, passing the username,
 * the token from a verified code and the nullable logout flag as extras. Callers run it only after
 * verification succeeds.
 */
package com.jaldara.cn.account.ui.setting.password

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseActivity
import com.jaldara.cn.account.common.base.BaseExecutor

class PasswordVerificationExecutor : BaseExecutor() {
    fun startPasswordReset(activity: BaseActivity, user: String, token: String, needLogout: Boolean?) {
        val intent = Intent(activity, PasswordResetActivity::class.java)
        intent.putExtra("user", user)
        intent.putExtra("token", token)
        intent.putExtra("is_need_logout_after_success", needLogout)
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)
        ContextCompat.startActivity(activity, intent, options.toBundle())
    }
}
