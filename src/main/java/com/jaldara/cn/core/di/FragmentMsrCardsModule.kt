/*
 * Provides the MSR cards screen's decorator and view model, both bound to the MsrCardsFragment
 * instance from the graph.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.reward.MsrCardsDecorator
import com.jaldara.cn.ui.reward.MsrCardsFragment
import com.jaldara.cn.ui.reward.MsrCardsViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentMsrCardsModule {

  @Provides
  fun provideMsrCardsDecorator(fragment: MsrCardsFragment, picasso: Picasso): MsrCardsDecorator {
    return MsrCardsDecorator(fragment, picasso)
  }

  /**
   * Looks the view model up in the fragment's ViewModelStore, so calls while the fragment lives
   * share one instance; the factory runs only when none is stored, and the fragment must be
   * attached.
   */
  @Provides
  fun provideMsrCardsViewModel(fragment: MsrCardsFragment, factory: ViewModelProvider.Factory): MsrCardsViewModel {
    return ViewModelProviders.of(fragment, factory).get(MsrCardsViewModel::class.java)
  }
}
