/*
 * Wires HomeActivity's two executor and decorator pairs, the home and the home landing ones, plus
 * the HomeViewModel. Both decorators are built from the same four inputs: the activity, Picasso,
 * DataManager and the account repository, so the component must bind each of them. None of the
 * providers is scoped, so the executors and decorators are recreated per injection, while the
 * ViewModel persists in the activity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.welcome.HomeActivity
import com.jaldara.cn.ui.welcome.HomeDecorator
import com.jaldara.cn.ui.welcome.HomeExecutor
import com.jaldara.cn.ui.welcome.HomeLandingDecorator
import com.jaldara.cn.ui.welcome.HomeLandingExecutor
import com.jaldara.cn.ui.welcome.HomeViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityHomeModule{

    /**
     * Both executors wrap the same activity but are independent objects.
     */
    @Provides
    fun provideHomeLandingExecutor(activity: HomeActivity) : HomeLandingExecutor{
        return HomeLandingExecutor(activity)
    }

    @Provides
    fun provideHomeLandingDecorator(activity: HomeActivity,
                                    picasso: Picasso,
                                    manager: DataManager,
                                    accountRepo: IAccountRepository): HomeLandingDecorator{
        return HomeLandingDecorator(activity, picasso, manager, accountRepo)
    }

    @Provides
    fun provideHomeExecutor( activity: HomeActivity) : HomeExecutor{
        return HomeExecutor(activity)
    }

    @Provides
    fun provideHomeDecorator(activity: HomeActivity,
                             picasso: Picasso,
                             manager: DataManager,
                             accountRepository: IAccountRepository): HomeDecorator{
        return HomeDecorator(activity, picasso, manager, accountRepository)
    }

    @Provides
    fun provideHomeViewModel(
            activity: HomeActivity, factory: ViewModelProvider.Factory) : HomeViewModel {
        // Returns the existing HomeViewModel when the store already holds one.
        return ViewModelProviders.of( activity, factory).get(HomeViewModel::class.java)
    }

}
