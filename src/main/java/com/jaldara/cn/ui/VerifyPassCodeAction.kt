/*
 * Runs as the coverLater callback from VerifyKeyClick and passes the view model's pass code to the
 * executor's tryOpenUserReference with an error handler and a success handler.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.R
import com.jaldara.cn.core.util.PassCodeUtil

/**
 * Verifies the entered pass code; a wrong code uses up one attempt,
 * and running out of attempts signs the user out.
 */
class VerifyPassCodeAction(private val keyClick: VerifyKeyClick) : () -> Unit {
    override fun invoke() {
        with(keyClick) {
            fragment.executor.tryOpenUserReference(fragment.vm.pass_code,
                { ex ->
                    fragment.resetIndicators()
                    // The decrement comes before the check: with 1 attempt left, a wrong code
                    // makes it 0 and leads to forceToSignOut.
                    fragment.app.passCodeLeftAttempts--
                    fragment.vm.pass_code = ""
                    if(fragment.app.passCodeLeftAttempts > 0) {
                        fragment.showError(fragment.mActivity.getString(R.string.Incorrect_passcode))
                        // The remaining count fills the format placeholder in the attempts string.
                        fragment.mTextAttempts.text =
                                fragment.mActivity.getString(R.string.T_pass_code_attempts_remaining)
                                        .format(fragment.app.passCodeLeftAttempts)
                    } else {
                        fragment.executor.forceToSignOut()
                    }
                },
                {
                    // On success the counter is reset and the safety window epoch is set again
                    // before dismissing and going home.
                    fragment.executor.resetAttempts()
                    PassCodeUtil.setPassCodeSafetyWindowEpoch(fragment.app)
                    fragment.dismiss()
                    fragment.executor.goToHome(fragment.mActivity)
                    fragment.activity?.finish()
                })
        }
    }
}
