/*
 * Dagger module with a single binding: the decorator for AccountSettingsNotificationActivity,
 * constructed around the injected activity; no executor or view model is provided here.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountSettingsNotificationActivity
import com.jaldara.cn.ui.account.AccountSettingsNotificationDecorator

import dagger.Module
import dagger.Provides

@Module
class ActivityAccountSettingsNotificationModule {

    @Provides
    fun provideAccountSettingsNotificationDecorator(activity: AccountSettingsNotificationActivity): AccountSettingsNotificationDecorator {
        return AccountSettingsNotificationDecorator(mActivity = activity)
    }
}
