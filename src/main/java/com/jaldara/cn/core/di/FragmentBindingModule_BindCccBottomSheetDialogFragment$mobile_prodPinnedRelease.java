/*
 * Declares a subcomponent for CccBottomSheetDialogFragment and puts its builder into the
 * fragment-injector map keyed by that class. With no modules of its own, the subcomponent injects
 * the fragment using only parent bindings and the seeded instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.CccBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link CccBottomSheetDialogFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindCccBottomSheetDialogFragment$mobile_prodPinnedRelease.CccBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindCccBottomSheetDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instantiation; Dagger only reads the annotations and abstract
   * method.
   */
  private FragmentBindingModule_BindCccBottomSheetDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * Binding the builder under the CccBottomSheetDialogFragment key is what lets injection of that
   * class find its subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(CccBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CccBottomSheetDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link CccBottomSheetDialogFragment}.
   */
  @Subcomponent
  public interface CccBottomSheetDialogFragmentSubcomponent extends AndroidInjector<CccBottomSheetDialogFragment> {
    /**
     * The builder receives the fragment instance before build, so one subcomponent serves one
     * fragment.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CccBottomSheetDialogFragment> {
    }
  }
}
