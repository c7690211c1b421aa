/*
 * Builds the landing screen's executor, decorator and view model for Dagger from the
 * HomeLandingActivity bound in the graph; the decorator also takes the graph's Picasso instance.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.welcome.HomeLandingActivity
import com.jaldara.cn.ui.welcome.HomeLandingDecorator
import com.jaldara.cn.ui.welcome.HomeLandingExecutor
import com.jaldara.cn.ui.welcome.HomeLandingViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityHomeLandingModule {

    @Provides
    fun provideHomeLandingExecutor(activity: HomeLandingActivity): HomeLandingExecutor {
        return HomeLandingExecutor(activity)
    }

    @Provides
    fun provideHomeLandingDecorator(activity: HomeLandingActivity, picasso: Picasso): HomeLandingDecorator {
        return HomeLandingDecorator(activity, picasso)
    }

    @Provides
    fun provideHomeLandingViewModel(activity: HomeLandingActivity, factory: ViewModelProvider.Factory): HomeLandingViewModel {
        // The factory is used only when the activity's ViewModelStore holds no
        // HomeLandingViewModel yet, so the same instance survives configuration changes.
        return ViewModelProviders.of(activity, factory).get(HomeLandingViewModel::class.java)
    }
}
