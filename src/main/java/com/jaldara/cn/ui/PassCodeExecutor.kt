package com.jaldara.cn.ui

import com.securepreferences.SecurePreferences
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.util.PassCodeUtil

class PassCodeExecutor(private val mActivity: PassCodeActivity) : BaseExecutor() {
    override fun onStop() {
        super.onStop()
    }

    fun resetAttempts() {
        // The attempt counter starts again at 5.
        app.passCodeLeftAttempts = 5
    }

    fun tryOpenUserReference(code: String, errHandler: (Exception) -> Unit, successHandler: () -> Unit) {
        try {
            // The entered code keys the secure user prefs. A wrong code either throws or does not
            // match the stored pass code, and both cases reach errHandler.
            PassCodeUtil.setSecureUserPrefs(app, SecurePreferences(app, code, "starbucks-user"))
            if (PassCodeUtil.getPassCode(app) == code) {
                PassCodeUtil.setPassCodeSafetyWindowEpoch(app)
                successHandler()

            } else {
                errHandler(RuntimeException())
            }

        } catch (e: Exception) {
            errHandler(e)
        }
    }

    fun forceToSignOut() {
        // The attempt reset and the navigation wait until sign-out completes.
        app.executor.signOut {
            resetAttempts()
            goToHomeLanding(mActivity, true)
            mActivity.finish()
        }
    }
}
