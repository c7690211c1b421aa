/*
 * Builds the sign-up terms screen's executor and decorator from the SignUpTermsActivity. Unlike
 * most sibling modules it supplies no view model, so nothing here needs a
 * ViewModelProvider.Factory.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.SignUpTermsActivity
import com.jaldara.cn.ui.account.SignUpTermsDecorator
import com.jaldara.cn.ui.account.SignUpTermsExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivitySignUpTermsModule {

    @Provides
    fun provideSignUpTermsExecutor(activity: SignUpTermsActivity): SignUpTermsExecutor {
        return SignUpTermsExecutor(activity)
    }

    @Provides
    fun provideSignUpTermsDecorator(activity: SignUpTermsActivity): SignUpTermsDecorator {
        return SignUpTermsDecorator(activity)
    }
}
