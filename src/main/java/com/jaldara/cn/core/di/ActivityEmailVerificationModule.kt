/*
 * Provides the email verification screen's executor, decorator and ViewModel, all tied to the
 * injected EmailVerificationActivity.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.EmailVerificationActivity
import com.jaldara.cn.ui.account.EmailVerificationDecorator
import com.jaldara.cn.ui.account.EmailVerificationExecutor
import com.jaldara.cn.ui.account.MobileViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityEmailVerificationModule {
    
    /**
     * Unscoped, so each injection builds a new executor.
     */
    @Provides
    fun provideEmailVerificationExecutor( 
    	activity: EmailVerificationActivity) : EmailVerificationExecutor{
        return EmailVerificationExecutor(activity)
    }
    
    @Provides
    fun provideEmailVerificationDecorator(
    	activity: EmailVerificationActivity) : EmailVerificationDecorator{
        return EmailVerificationDecorator(activity)
    }

    /**
     * The ViewModel bound for this screen is MobileViewModel, keyed by class in the activity's
     * ViewModelStore. Any other request for MobileViewModel from the same activity receives that
     * same instance.
     */
    @Provides
    fun provideMobileViewModel(activity: EmailVerificationActivity, factory: ViewModelProvider.Factory): MobileViewModel {
        return ViewModelProviders.of(activity,factory).get(MobileViewModel::class.java)
    }

}
