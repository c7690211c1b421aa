/*
 * Checks the typed old passcode against the stored one during a reset. A match restores the
 * attempt counter and moves the fragment on to entering a new passcode. A mismatch uses up an
 * attempt, and running out signs the user out.
 */
package com.jaldara.cn.ui.account

import android.view.View

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.PassCodeUtil

import io.reactivex.functions.Consumer

internal class PassCodeResetConsumer(
    private val fragment: SecurityPasscodeBottomSheetDialogFragment
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Next is hidden before the check, whichever branch follows.
        fragment.mNextButton.visibility = View.INVISIBLE
        if (fragment.vm.oldPassCode.equals(PassCodeUtil.getPassCode(fragment.app))) {
            fragment.apply {
                app.passCodeLeftAttempts = 5
                mDo = 4
                // Clears earlier new-passcode entries so the next step starts empty.
                vm.newPassCode = ""
                vm.newPassCodeConfirm = ""
                mTextTitle.text = mActivity.getString(R.string.as_s11_0)
                fragment.resetIndicators()
                checkForgotPass()
            }
        } else {
            // The decrement comes before the check: with 1 attempt left, a wrong code drops the
            // count to 0 and signs out instead of showing an error.
            fragment.app.passCodeLeftAttempts--

            if (fragment.app.passCodeLeftAttempts > 0) {
                fragment.showError()
                fragment.vm.oldPassCode = ""
                fragment.resetIndicators()
            } else {
                fragment.app.executor.signOut({
                    // The counter goes back to 5 before leaving, so it is not left at 0.
                    fragment.app.passCodeLeftAttempts = 5
                    fragment.mActivity.executor.goToHome(fragment.mActivity as BaseActivity)
                    fragment.mActivity.executor.startSignOutJob(fragment.app.accessToken)
                    fragment.mActivity.finish()
                })
            }
        }
    }
}
