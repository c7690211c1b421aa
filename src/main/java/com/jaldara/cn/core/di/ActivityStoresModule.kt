/*
 * Supplies the stores screen's executor, decorator and view model. The executor and decorator are
 * built directly from the StoresActivity, with no Picasso dependency.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.stores.StoresActivity
import com.jaldara.cn.ui.stores.StoresDecorator
import com.jaldara.cn.ui.stores.StoresExecutor
import com.jaldara.cn.ui.stores.StoresViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityStoresModule {

    @Provides
    fun provideStoresExecutor(activity: StoresActivity): StoresExecutor {
        return StoresExecutor(activity)
    }

    @Provides
    fun provideStoresDecorator(activity: StoresActivity): StoresDecorator {
        return StoresDecorator(activity)
    }

    @Provides
    fun provideStoresViewModel(activity: StoresActivity, factory: ViewModelProvider.Factory): StoresViewModel {
        // The lookup goes through the activity's ViewModelProvider, so the factory runs only when
        // no StoresViewModel is stored yet.
        return ViewModelProviders.of(activity, factory).get(StoresViewModel::class.java)

    }
}
