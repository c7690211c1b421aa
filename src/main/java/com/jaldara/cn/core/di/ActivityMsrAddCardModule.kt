/*
 * Wires the add-card screen: an executor and a decorator built straight from the activity, neither
 * of which needs Picasso, and a view model kept in the activity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.reward.MsrAddCardActivity
import com.jaldara.cn.ui.reward.MsrAddCardDecorator
import com.jaldara.cn.ui.reward.MsrAddCardExecutor
import com.jaldara.cn.ui.reward.MsrAddCardViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityMsrAddCardModule {

    @Provides
    fun providesMsrAddCardExecutor(activity: MsrAddCardActivity): MsrAddCardExecutor {
        return MsrAddCardExecutor(activity)
    }

    @Provides
    fun provideMsrAddCardDecorator(activity: MsrAddCardActivity): MsrAddCardDecorator {
        return MsrAddCardDecorator(activity)
    }

    /**
     * The factory is used only when the store holds no MsrAddCardViewModel yet, so after a
     * configuration change the existing instance comes back.
     */
    @Provides
    fun provideMsrAddCardViewModel(activity: MsrAddCardActivity, factory: ViewModelProvider.Factory): MsrAddCardViewModel {
        return ViewModelProviders.of(activity, factory).get(MsrAddCardViewModel::class.java)
    }
}
