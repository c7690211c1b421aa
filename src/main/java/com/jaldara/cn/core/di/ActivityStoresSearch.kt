/*
 * Provides a decorator and a view model for the stores search screen, both derived from the
 * StoresSearchActivity. Unlike most sibling modules, it declares no executor binding.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.stores.StoresSearchActivity
import com.jaldara.cn.ui.stores.StoresSearchDecorator
import com.jaldara.cn.ui.stores.StoresSearchViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityStoresSearch {

    @Provides
    fun provideStoresSearchDecorator(activity: StoresSearchActivity): StoresSearchDecorator {
        return StoresSearchDecorator(activity)
    }

    @Provides
    fun provideStoresSearchViewModel(activity: StoresSearchActivity, factory: ViewModelProvider.Factory): StoresSearchViewModel {
        // Returns the instance held in the activity's ViewModelStore when one exists, otherwise
        // one the factory creates.
        return ViewModelProviders.of(activity, factory).get(StoresSearchViewModel::class.java)
    }
}
