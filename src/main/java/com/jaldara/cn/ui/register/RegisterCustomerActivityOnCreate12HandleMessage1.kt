/*
 * Shows the progress overlay, then starts a gateway login using the activity's stored username and
 * confirmation password, passing the activity itself as the last argument.
 */
package com.jaldara.cn.ui.register

private class RegisterCustomerActivityOnCreate12HandleMessage1(val activity: RegisterCustomerActivity) : Runnable {
    override fun run() {
        activity.showProgressOverlay()
        activity.mApp.gatewayApiManager.login(
                activity.mUsername,
                activity.mConfirmPassword,
                activity)
    }
}
