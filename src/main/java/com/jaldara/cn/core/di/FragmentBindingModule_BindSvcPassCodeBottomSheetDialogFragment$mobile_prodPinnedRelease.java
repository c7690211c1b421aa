/*
 * Gives SvcPassCodeBottomSheetDialogFragment an entry in the class-keyed AndroidInjector factory
 * map. The entry is this module's subcomponent Builder, declared as a child in the module
 * annotation. When the bottom sheet is injected, dispatch finds the entry by class and builds the
 * injector from it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.SvcPassCodeBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease.SvcPassCodeBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSvcPassCodeBottomSheetDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * This binds the factory interface to the Builder instead of a new implementation, which works
   * because the Builder already implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SvcPassCodeBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SvcPassCodeBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SvcPassCodeBottomSheetDialogFragmentSubcomponent extends
      AndroidInjector<SvcPassCodeBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SvcPassCodeBottomSheetDialogFragment> {
    }
  }
}
