/*
 * Provides the old-mobile verification screen with an executor, a decorator and a MobileViewModel,
 * all derived from the same activity instance.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.MobileViewModel
import com.jaldara.cn.ui.account.OldMobileVerificationActivity
import com.jaldara.cn.ui.account.OldMobileVerificationDecorator
import com.jaldara.cn.ui.account.OldMobileVerificationExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityOldMobileVerificationModule {

    @Provides
    fun provideOldMobileVerificationExecutor(activity: OldMobileVerificationActivity): OldMobileVerificationExecutor {
        return OldMobileVerificationExecutor(activity)
    }

    @Provides
    fun provideOldMobileVerificationDecorator(activity: OldMobileVerificationActivity): OldMobileVerificationDecorator {
        return OldMobileVerificationDecorator(activity)
    }

    /**
     * Returns the activity's cached MobileViewModel if one exists; asking for it before the
     * activity is attached to its Application makes ViewModelProviders throw, so injection must
     * run in or after onCreate.
     */
    @Provides
    fun provideMobileViewModel(activity: OldMobileVerificationActivity, factory: ViewModelProvider.Factory): MobileViewModel {
        return ViewModelProviders.of(activity, factory).get(MobileViewModel::class.java)
    }
}
