package com.jaldara.cn.core.composite

import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.PassCodeUtil
import com.jaldara.cn.ui.PassCodeLockDialogFragment

interface PassCodeWatcher {

    /**
     * A signed-in member with a pass code outside its safety window gets the unlock dialog, once
     * (a dialog already under the tag is left alone). From the launcher the dialog goes on to home.
     */
    fun lockScreenOnStart(activity: BaseActivity, isFromLauncher: Boolean = false) {
        val app = activity.app
        if (app.isSignedIn && PassCodeUtil.hasPassCode(app) && !PassCodeUtil.isInPassCodeSafetyWindow(app)
            && activity.supportFragmentManager.findFragmentByTag("TAG_PASS_CODE_LOCK") !is PassCodeLockDialogFragment) {
            PassCodeLockDialogFragment.newInstance(1, isFromLauncher)
                .show(activity.supportFragmentManager, "TAG_PASS_CODE_LOCK")
        }
    }
}
