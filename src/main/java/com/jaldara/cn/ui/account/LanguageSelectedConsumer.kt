/*
 * Applies a chosen language position, where 0 means English and 1 means Chinese. For 0 or 1 the
 * label is always updated. The locale change, the app flag, the API refresh and the activity
 * recreation run only when the choice differs from the current language. The broadcast and the
 * widget update follow one second later through a posted runnable.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.util.LocaleUtil
import io.reactivex.functions.Consumer
import java.util.Locale

internal class LanguageSelectedConsumer(
    internal val decorator: AccountSettingsDecorator
) : Consumer<Int> {
    /**
     * Position is nullable, so null and any value other than 0 or 1 match no branch and do
     * nothing.
     */
    override fun accept(position: Int?) {
        when (position) {
            0 -> {
                decorator.mChosenLanguage.text = decorator.mLanguages[position]
                if (decorator.app.isChinese) {
                    LocaleUtil.setLocale(decorator.mActivity, Locale.ENGLISH.language)
                    decorator.app.isChinese = false
                    decorator.refreshLocalizedApis()
                    decorator.recreateAfterLanguageChanged()
                    // Posted to mRoot with a 1000 ms delay, so the broadcast and the widget update
                    // run only after recreation has been requested.
                    decorator.mRoot.postDelayed(LanguageChangeEnRunnable(this), 1000)
                }
            }
            1 -> {
                decorator.mChosenLanguage.text = decorator.mLanguages[position]
                if (!decorator.app.isChinese) {
                    LocaleUtil.setLocale(decorator.mActivity, Locale.CHINESE.language)
                    decorator.app.isChinese = true
                    decorator.refreshLocalizedApis()
                    decorator.recreateAfterLanguageChanged()
                    decorator.mRoot.postDelayed(LanguageChangeZhRunnable(this), 1000)
                }
            }
        }
    }
}
