package com.jaldara.cn.ui.welcome

import com.jaldara.cn.ui.reward.libra.WelcomeMsrBottomSheetFragment

/**
 * Posted at the end of the home screen's start: a home opened right after signing in (the
 * "homedecorator.sign_in_success" extra that goToHome sets) shows the welcome sheet, once.
 */
internal class ShowWelcomeBottomSheetRunnable(private val decorator: HomeDecorator) : Runnable {
    override fun run() {
        val activity = decorator.mActivity
        if (activity.isFinishing || !activity.intent.getBooleanExtra("homedecorator.sign_in_success", false)) {
            return
        }
        val fm = activity.supportFragmentManager
        val tag = WelcomeMsrBottomSheetFragment::class.java.simpleName
        if (fm.findFragmentByTag(tag) == null) {
            WelcomeMsrBottomSheetFragment().show(fm, tag)
        }
    }
}
