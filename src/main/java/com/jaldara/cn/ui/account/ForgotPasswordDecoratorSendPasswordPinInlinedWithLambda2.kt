/*
 * Handles a stream error from the PIN request. The progress overlay is removed first so it does
 * not stay over the screen.
 */
package com.jaldara.cn.ui.account

import android.view.View
import com.jaldara.cn.common.model.SendPasswordPinRequestData
import com.jaldara.cn.core.base.BaseActivity
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.functions.Consumer

internal class ForgotPasswordDecoratorSendPasswordPinInlinedWithLambda2(private val activity: ForgotPasswordActivity, private val decorator: ForgotPasswordDecorator, private val data: SendPasswordPinRequestData) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // This runs before the network-exception handler for the same reason as in the email flow.
        decorator.dismissProgressOverlay(activity as DaggerAppCompatActivity)
        decorator.handleNetworkException(activity as BaseActivity, decorator.mRoot as View)
    }
}
