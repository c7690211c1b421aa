/*
 * Builds the MSR status decorator around the injected MsrStatusFragment; being unscoped, each
 * injection gets its own decorator.
 */
package com.jaldara.cn.core.di

import com.jaldara.cn.ui.reward.MsrStatusDecorator
import com.jaldara.cn.ui.reward.MsrStatusFragment

import dagger.Module
import dagger.Provides

@Module
class FragmentMsrStatusModule {

  @Provides
  fun provideMsrStatusDecorator(fragment: MsrStatusFragment): MsrStatusDecorator {
    return MsrStatusDecorator(
        mFragment = fragment
    )
  }
}
