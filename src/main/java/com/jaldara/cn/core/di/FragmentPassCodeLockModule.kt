/*
 * Supplies the pass code lock dialog with an executor built around it and a PassCodeViewModel held
 * in the dialog's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.PassCodeLockDialogFragment
import com.jaldara.cn.ui.PassCodeLockExecutor
import com.jaldara.cn.ui.PassCodeViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentPassCodeLockModule {

  @Provides
  fun providePassCodeLockExecutor(fragment: PassCodeLockDialogFragment): PassCodeLockExecutor {
    return PassCodeLockExecutor(fragment)
  }

  /**
   * The view model survives configuration changes of the dialog, while the executor is rebuilt on
   * every injection because neither binding is scoped.
   */
  @Provides
  fun providePassCodeViewModel(
      fragment: PassCodeLockDialogFragment,
      factory: ViewModelProvider.Factory
  ): PassCodeViewModel {
    return ViewModelProviders.of(fragment, factory).get(PassCodeViewModel::class.java)
  }
}
