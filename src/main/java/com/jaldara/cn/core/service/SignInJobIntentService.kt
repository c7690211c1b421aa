/*
 * Refreshes the home service's 2x1 widgets when run, and does nothing if the login module has no
 * home service.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import app.login.LoginModule
import com.jaldara.cn.login.base.BaseJobIntentService

class SignInJobIntentService : BaseJobIntentService() {

    override fun onHandleWork(intent: Intent) {
        LoginModule.getInstance().homeService?.update2x1Widgets()
    }

}
