/*
 * Builds the inbox message screen's executor, decorator and view model for Dagger, each from the
 * activity that the component already binds; only the decorator also gets Picasso, for loading
 * images.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.inbox.InboxMessageActivity
import com.jaldara.cn.ui.inbox.InboxMessageDecorator
import com.jaldara.cn.ui.inbox.InboxMessageExecutor
import com.jaldara.cn.ui.inbox.InboxMessageViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityInboxMessageModule {

    @Provides
    fun provideInboxMessageExecutor(activity: InboxMessageActivity): InboxMessageExecutor {
        return InboxMessageExecutor(activity)
    }

    @Provides
    fun provideInboxMessageDecorator(activity: InboxMessageActivity, picasso: Picasso): InboxMessageDecorator {
        return InboxMessageDecorator(activity, picasso)
    }

    /**
     * There is no scope here, yet repeated injections in one activity get the same view model,
     * because the activity's ViewModelStore caches it; the factory runs only when the view model
     * is first created.
     */
    @Provides
    fun provideInboxMessageViewModel(activity: InboxMessageActivity, factory: ViewModelProvider.Factory): InboxMessageViewModel {
        return ViewModelProviders.of(activity, factory).get(InboxMessageViewModel::class.java)
    }
}
