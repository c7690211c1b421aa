/*
 * Wires the pass code screen for Dagger. The executor and decorator are built directly from the
 * PassCodeActivity, and neither needs Picasso. The view model is fetched through the supplied
 * factory.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.PassCodeActivity
import com.jaldara.cn.ui.PassCodeDecorator
import com.jaldara.cn.ui.PassCodeExecutor
import com.jaldara.cn.ui.PassCodeViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityPassCodeModule {

    @Provides
    fun providePassCodeExecutor(activity: PassCodeActivity): PassCodeExecutor {
        return PassCodeExecutor(activity)
    }

    @Provides
    fun providePassCodeDecorator(activity: PassCodeActivity): PassCodeDecorator {
        return PassCodeDecorator(activity)
    }

    @Provides
    fun providePassCodeViewModel(activity: PassCodeActivity, factory: ViewModelProvider.Factory): PassCodeViewModel {
        // The view model lives in the activity's ViewModelStore, so the same instance is returned
        // after rotation.
        return ViewModelProviders.of(activity, factory).get(PassCodeViewModel::class.java)
    }
}
