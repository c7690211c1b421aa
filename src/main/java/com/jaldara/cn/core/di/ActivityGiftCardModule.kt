package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.ui.pay.GiftCardActivity
import com.jaldara.cn.ui.pay.GiftCardDecorator
import com.jaldara.cn.ui.pay.GiftCardExecutor
import com.jaldara.cn.ui.pay.GiftCardViewModel

import dagger.Module
import dagger.Provides

/**
 * Bindings for GiftCardActivity. Executor and decorator are unscoped and rebuilt for each
 * injection point.
 */
@Module
class ActivityGiftCardModule{

    /**
     * Providing [GiftCardExecutor] for use at GiftCardActivity
     *
     * @param activity - Activity to perform the operation on. This will be the
     *                   GiftCardActivity.
     * @return The GiftCardExecutor for GiftCardActivity
     */
    @Provides
    fun providesGiftCardExecutor(
            activity: GiftCardActivity
    ): GiftCardExecutor {
        return GiftCardExecutor(activity)
    }

    /**
     * Providing [GiftCardDecorator] for use at GiftCardActivity
     *
     * @param activity - Activity to perform the operation on. This will be the
     *                   GiftCardActivity.
     * @return The GiftCardDecorator for GiftCardActivity
     */
    @Provides
    fun provideGiftCardDecorator(
            activity: GiftCardActivity,
            accountRepository: IAccountRepository
    ): GiftCardDecorator {
        // accountRepository must be bound by the including component. It is forwarded unchanged.
        return GiftCardDecorator(activity, accountRepository)
    }

    /**
     * Fetched through the factory and kept in the activity's ViewModelStore, so rotation reuses
     * the same GiftCardViewModel.
     */
    @Provides
    fun provideGiftCardViewModel(
            activity: GiftCardActivity,
            factory: ViewModelProvider.Factory) : GiftCardViewModel {
        return ViewModelProviders.of(activity, factory).get(GiftCardViewModel::class.java)
    }
}
