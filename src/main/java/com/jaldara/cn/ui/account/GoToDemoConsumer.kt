/*
 * On each Unit event, asks the activity's executor to open the demo, casting the activity to
 * BaseActivity.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseActivity
import io.reactivex.functions.Consumer

class GoToDemoConsumer(val decorator: AccountDecorator): Consumer<Unit> {
    override fun accept(it: Unit) {
        decorator.mActivity.executor.goToDemo(decorator.mActivity as BaseActivity)
    }

}
