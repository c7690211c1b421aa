/*
 * Supplies the profile editor screen's decorator, executor and view model to Dagger, each built
 * from the ProfileEditorActivity instance in the graph. The decorator also takes the Picasso and
 * account repository bindings, while the view model is fetched from the activity's ViewModel store
 * rather than constructed here.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.account.ProfileEditorActivity
import com.jaldara.cn.ui.account.ProfileEditorDecorator
import com.jaldara.cn.ui.account.ProfileEditorExecutor
import com.jaldara.cn.ui.account.ProfileEditorViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityProfileEditorModule {

    /**
     * Unscoped, so Dagger calls this for every injection request and each request gets a new
     * decorator.
     */
    @Provides
    fun provideProfileEditorDecorator(activity: ProfileEditorActivity, picasso: Picasso,
                                      accountRepository: IAccountRepository): ProfileEditorDecorator {
        return ProfileEditorDecorator(activity, picasso, accountRepository)
    }

    @Provides
    fun provideProfileEditorExecutor(activity: ProfileEditorActivity): ProfileEditorExecutor {
        return ProfileEditorExecutor(activity)
    }

    @Provides
    fun provideProfileEditorViewModel(activity: ProfileEditorActivity, factory: ViewModelProvider.Factory): ProfileEditorViewModel {
        // The factory runs only when the activity's store holds no ProfileEditorViewModel yet, so
        // repeated injections reuse one instance.
        return ViewModelProviders.of(activity, factory)[ProfileEditorViewModel::class.java]
    }
}
