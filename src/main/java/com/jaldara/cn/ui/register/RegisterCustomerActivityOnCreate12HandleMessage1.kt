package com.jaldara.cn.ui.register

/**
 * Shows the progress overlay first, then logs in with mUsername and mConfirmPassword.
 */
private class RegisterCustomerActivityOnCreate12HandleMessage1(val handler: RegisterCustomerActivityOnCreate12) : Runnable {
    override fun run() {
        handler.activity.showProgressOverlay()
        handler.activity.mApp.gatewayApiManager.login(
                handler.activity.mUsername,
                handler.activity.mConfirmPassword,
                handler.activity)
    }
}
