/*
 * A Dagger module despite lacking the Module suffix; it resolves SecurityPasscodeViewModel through
 * the shared ViewModelProvider.Factory against the bottom sheet fragment, which must be attached
 * when injection runs.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.jaldara.cn.ui.account.SecurityPasscodeBottomSheetDialogFragment
import com.jaldara.cn.ui.account.SecurityPasscodeViewModel

import dagger.Module
import dagger.Provides

@Module
class FragmentSecurityPasscodeBottomSheetDialog {

  @Provides
  fun provideSecurityPasscodeViewModel(
      fragment: SecurityPasscodeBottomSheetDialogFragment,
      factory: ViewModelProvider.Factory
  ): SecurityPasscodeViewModel {
    return ViewModelProviders.of(fragment, factory).get(SecurityPasscodeViewModel::class.java)
  }
}
