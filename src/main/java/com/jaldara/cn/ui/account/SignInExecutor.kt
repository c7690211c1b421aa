package com.jaldara.cn.ui.account

import android.content.Intent
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.FabricProvider

/**
 * Besides BaseExecutor and FabricProvider: the signed-in token and the extra
 * SMS verification step that the gateway may ask for.
 */
class SignInExecutor(
        private val mActivity: SignInActivity
) : BaseExecutor(), FabricProvider {

    /** SignInVerificationDecorator reads the credential and password back from these extras. */
    fun goToSignInVerification(activity: BaseActivity, credential: String, password: String) {
        activity.startActivity(Intent(activity, SignInVerificationActivity::class.java)
                .putExtra("credential", credential)
                .putExtra("password", password))
    }
}
