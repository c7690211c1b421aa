/*
 * Supplies the decorator for AccountActivityAllFragment. The decorator is constructed from the
 * fragment itself rather than from a hosting activity.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.account.AccountActivityAllDecorator
import com.jaldara.cn.ui.account.AccountActivityAllFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentAccountActivityAllModule {

    /**
     * Unscoped, so each injection request creates a new decorator.
     */
    @Provides
    fun provideAccountActivityAllDecorator(fragment: AccountActivityAllFragment): AccountActivityAllDecorator {
        return AccountActivityAllDecorator(fragment)
    }
}
