/*
 * Supplies Dagger with the executor, decorator and ViewModel used by FingerprintTurnOnActivity,
 * each resolved against that activity instance. The decorator also takes the sign-in use case, and
 * a component missing that binding fails at compile time rather than at runtime.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.auth.account.SignInUseCase
import com.jaldara.cn.ui.FingerprintTurnOnViewModel
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnActivity
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnDecorator
import com.jaldara.cn.ui.fingerprint.FingerprintTurnOnExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityFingerprintTurnOnModule{

    /**
     * Unscoped, so every injection point receives a separately constructed executor.
     */
    @Provides
    fun provideFingerprintTurnOnExecutor(activity: FingerprintTurnOnActivity) : FingerprintTurnOnExecutor {
        return FingerprintTurnOnExecutor(activity)
    }

    /**
     * SignInUseCase must be bound by the component that includes this module.
     */
    @Provides
    fun provideFingerprintTurnOnDecorator(activity: FingerprintTurnOnActivity, signInService: SignInUseCase) : FingerprintTurnOnDecorator{
        // Passes the use case through unchanged as the decorator's second constructor argument.
        return FingerprintTurnOnDecorator(activity, signInService)
    }

    @Provides
    fun provideFingerprintTurnOnViewModel(
            activity: FingerprintTurnOnActivity, factory: ViewModelProvider.Factory) : FingerprintTurnOnViewModel {
        return ViewModelProviders.of(activity).get(FingerprintTurnOnViewModel::class.java)
    }
}
