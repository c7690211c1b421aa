/*
 * Assembles the new inbox screen's executor, decorator and InboxViewModel; here the decorator
 * takes the account repository instead of Picasso.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.inbox.InboxViewModel
import com.jaldara.cn.ui.inbox.NewInboxActivity
import com.jaldara.cn.ui.inbox.NewInboxDecorator
import com.jaldara.cn.ui.inbox.NewInboxExecutor

import dagger.Module
import dagger.Provides

@Module
class ActivityNewInboxModule {

    @Provides
    fun provideNewInboxExecutor(activity: NewInboxActivity): NewInboxExecutor {
        return NewInboxExecutor(activity)
    }

    @Provides
    fun provideNewInboxDecorator(activity: NewInboxActivity, accountRepository: IAccountRepository): NewInboxDecorator {
        return NewInboxDecorator(activity, accountRepository)
    }

    /**
     * InboxViewModel is a different class from InboxMessageViewModel, and because it is keyed to
     * this activity's store it is not shared with the message screen.
     */
    @Provides
    fun provideInboxViewModel(activity: NewInboxActivity, factory: ViewModelProvider.Factory): InboxViewModel {
        return ViewModelProviders.of(activity, factory).get(InboxViewModel::class.java)
    }
}
