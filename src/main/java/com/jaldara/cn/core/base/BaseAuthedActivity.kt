/*
 * Shows a sign-out dialog when an access-token-expired broadcast arrives while this activity is
 * started. The receiver is registered in onStart and unregistered in onStop, so it only listens
 * between those calls.
 */
package com.jaldara.cn.core.base

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver
import com.jaldara.cn.core.util.UiUtil

abstract class BaseAuthedActivity: BaseActivity(), AccessTokenExpiredHandler {

    private var ated: MaterialDialog? = null

    override fun onStart() {
        super.onStart()
        registerReceiver(mAteReceiver, "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER")
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(mAteReceiver)
    }

    override fun onAccessTokenExpired() {
        // The dialog is built once and kept, so repeated expiry notices show the same dialog
        // again.
        if (ated !is MaterialDialog) {
            ated = UiUtil.getMdBuilder(this)
                .cancelable(false)
                .title(getString(R.string.token_expired_dialog_title))
                .content(getString(R.string.token_expired_dialog_content))
                .positiveText(getString(R.string.Sign_out))
                .onPositive { _, _ ->
                    val token = app.getAccessToken()
                    app.executor.signOut {
                        app.executor.startSignOutJob(token)
                        finishAffinity()
                        app.executor.goToHome(this)
                    }
                }.build()
        }
        ated?.show()
    }

    /**
     * Created lazily on the first onStart, with this activity as the handler.
     */
    private val mAteReceiver by lazy { AccessTokenExpiredReceiver(this) }
}
