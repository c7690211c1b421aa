/*
 * A Dagger module that builds the PickupDecorator for a PickupActivity from the activity, the
 * DataManager and the account repository, all taken from the graph.
 */
package com.jaldara.cn.mop.core.di

import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.data.IAccountRepository
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.mop.ui.pickup.PickupDecorator
import dagger.Module
import dagger.Provides

@Module
class ActivityPickupModule {
    @Provides
    fun providePickupDecorator(activity: PickupActivity, manager: DataManager, accountRepo: IAccountRepository): PickupDecorator {
        return PickupDecorator(activity, manager, accountRepo)
    }
}
