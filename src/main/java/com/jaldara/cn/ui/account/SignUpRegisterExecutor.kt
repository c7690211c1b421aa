/*
 * Supports the registration screen as a lifecycle helper. On start it sends an "open" registration
 * analytics event only for a fresh phone-based entry. Back presses go to the activity, and it can
 * navigate home.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseExecutor
import com.jaldara.cn.core.composite.FabricProvider

class SignUpRegisterExecutor (private val mActivity: SignUpRegisterActivity) : BaseExecutor(), FabricProvider {

    override fun onStart() {
        super.onStart()

        // analytics
        if (!mActivity.intent.getBooleanExtra("is_continued", false) && mActivity.vm.fromPhone) {
            startCustomerRegistrationEventJob("open")
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBackPressed() {
        mActivity.onBackPressed()
    }

    /** Leaves registration for the main screen (HomeActivity of ui.welcome), closing the form. */
    fun goToWelcomeActivity(activity: BaseActivity, finishCurrent: Boolean) {
        goToHome(activity)
        if (finishCurrent) activity.finish()
    }

}
