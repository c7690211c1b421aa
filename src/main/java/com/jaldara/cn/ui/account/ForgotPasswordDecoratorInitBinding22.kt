/*
 * Handles a stream error from the reset-email request. It removes the progress overlay before
 * passing the root view to the decorator's network-exception handler.
 */
package com.jaldara.cn.ui.account

import android.view.View
import com.jaldara.cn.core.base.BaseActivity
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.functions.Consumer

internal class ForgotPasswordDecoratorInitBinding22(private val owner: ForgotPasswordDecoratorInitBinding2) : Consumer<Throwable> {
    override fun accept(err: Throwable) {
        owner.decorator.dismissProgressOverlay(owner.decorator.mActivity as DaggerAppCompatActivity)
        owner.decorator.handleNetworkException(owner.decorator.mActivity as BaseActivity, owner.decorator.mRoot as View)
    }
}
