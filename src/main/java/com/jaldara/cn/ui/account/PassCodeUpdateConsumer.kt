/*
 * Verifies the old passcode before an update. A match restores attempts and runs
 * UpdateUserPrefsTask with the old code. Otherwise it shows an error while attempts remain and
 * signs out when none do.
 */
package com.jaldara.cn.ui.account

import android.view.View

import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.PassCodeUtil

import io.reactivex.functions.Consumer

internal class PassCodeUpdateConsumer(
    private val fragment: SecurityPasscodeBottomSheetDialogFragment
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        fragment.mNextButton.visibility = View.INVISIBLE
        if (fragment.vm.oldPassCode.equals(PassCodeUtil.getPassCode(fragment.app))) {
            fragment.app.passCodeLeftAttempts = 5
            // The task is kept on the fragment, so the fragment holds a handle to it after
            // execute.
            fragment.mTask = SecurityPasscodeBottomSheetDialogFragment.UpdateUserPrefsTask(fragment, fragment.vm.oldPassCode, 1, "")
            fragment.mTask?.execute()
        } else {
            fragment.apply {
                // Starting from 5, the fourth wrong code still shows an error (count 1), and the
                // fifth signs out (count 0).
                app.passCodeLeftAttempts--
                if (app.passCodeLeftAttempts > 0) {
                    fragment.showError()
                    vm.oldPassCode = ""
                    fragment.resetIndicators()
                } else {
                    fragment.app.executor.signOut({
                        fragment.app.passCodeLeftAttempts = 5
                        fragment.mActivity.executor.goToHome(fragment.mActivity as BaseActivity)
                        fragment.mActivity.executor.startSignOutJob(fragment.app.accessToken)
                        fragment.mActivity.finish()
                    })
                }
            }
        }
    }
}
