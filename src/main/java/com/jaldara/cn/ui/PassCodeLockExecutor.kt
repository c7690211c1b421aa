package com.jaldara.cn.ui

import com.securepreferences.SecurePreferences
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.util.PassCodeUtil

class PassCodeLockExecutor(private val mFragment: PassCodeLockDialogFragment)
    : BaseExecutor() {
    private val mActivity by lazy { mFragment.activity as BaseActivity }

    /**
     * Restores the full count of five attempts; runs after a correct code and after a forced
     * sign-out.
     */
    fun resetAttempts() {
        app.passCodeLeftAttempts = 5
    }

    fun tryOpenUserReference(
        code: String,
        errHandler: (Exception) -> Unit,
        successHandler: () -> Unit
    ) {
        try {
            // Installs a store opened with the entered code before the stored code is read back
            // for comparison.
            PassCodeUtil.setSecureUserPrefs(
                app,
                SecurePreferences(app, code, "starbucks-user")
            )
            if(PassCodeUtil.getPassCode(app) == code) {
                PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
                successHandler()
            } else {
                errHandler(RuntimeException())
            }
        } catch (ex: Exception) {
            // Any failure while opening or reading counts as a wrong code.
            errHandler(ex)
        }
    }

    /**
     * "Forgot passcode" warns before signing out only while a member is signed in: there is a
     * session to lose then.
     */
    fun logoutNeedsWarning(): Boolean = app.isSignedIn()

    /**
     * Forgot passcode: signs out so that a new passcode can be set, then opens home and closes
     * the locked screen, as a forced sign-out does.
     */
    fun logout(activity: BaseActivity) {
        app.executor.signOut {
            resetAttempts()
            this.goToHome(activity, true)
            activity.finish()
        }
    }

    fun forceToSignOut() {
        app.executor.signOut {
            resetAttempts()
            this.goToHome(mActivity, true)
            mActivity.finish()
        }
    }
}
