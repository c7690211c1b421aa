/*
 * Hands Dagger the inbox screen's executor, decorator and view model, all tied to the injected
 * InboxActivity. These methods carry no scope annotation, so each injection of the executor or
 * decorator gets a new object.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.inbox.InboxActivity
import com.jaldara.cn.ui.inbox.InboxDecorator
import com.jaldara.cn.ui.inbox.InboxExecutor
import com.jaldara.cn.ui.inbox.InboxViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityInboxModule {

    @Provides
    fun provideInboxExecutor(activity: InboxActivity): InboxExecutor {
        return InboxExecutor(activity)
    }

    @Provides
    fun provideInboxDecorator(activity: InboxActivity, picasso: Picasso): InboxDecorator {
        return InboxDecorator(activity, picasso)
    }

    @Provides
    fun provideInboxViewModel(activity: InboxActivity, factory: ViewModelProvider.Factory): InboxViewModel {
        // Returns the view model kept in the activity's store rather than building a new one on
        // every injection.
        return ViewModelProviders.of(activity, factory).get(InboxViewModel::class.java)
    }
}
