/*
 * Registers PassCodeLockDialogFragment with dagger.android: a map entry keyed by the fragment's
 * class returns the nested subcomponent's Builder. That Builder is seeded with the fragment and
 * builds a subcomponent that injects it, drawing on FragmentPassCodeLockModule plus whatever the
 * parent component binds.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.PassCodeLockDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPassCodeLockDialogFragment$mobile_prodPinnedRelease.PassCodeLockDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPassCodeLockDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPassCodeLockDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PassCodeLockDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PassCodeLockDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          FragmentPassCodeLockModule.class
      }
  )
  public interface PassCodeLockDialogFragmentSubcomponent extends AndroidInjector<PassCodeLockDialogFragment> {
    // Extending AndroidInjector.Builder supplies create, which calls seedInstance and then build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PassCodeLockDialogFragment> {}
  }
}
