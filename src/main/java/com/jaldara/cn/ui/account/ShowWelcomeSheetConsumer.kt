/*
 * On each Unit event, creates a new welcome bottom sheet and shows it through the activity's
 * support fragment manager, tagged with the sheet's simple class name.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.ui.reward.libra.WelcomeMsrBottomSheetFragment
import io.reactivex.functions.Consumer

class ShowWelcomeSheetConsumer(val decorator: AccountDecorator) : Consumer<Unit>{


    override fun accept(it: Unit) {
        val welcomeFragment = WelcomeMsrBottomSheetFragment()
        welcomeFragment.show(
            decorator.mActivity.supportFragmentManager,
            WelcomeMsrBottomSheetFragment::class.java.simpleName
        )
    }
}
