/*
 * Declares a subcomponent for AvatarListBottomSheetDialogFragment and maps that class to the
 * subcomponent's builder in the fragment-injector map. No modules are attached, so the bottom
 * sheet's injected fields must be satisfiable from the parent component's bindings or the seeded
 * fragment itself. Otherwise Dagger fails when it builds the graph.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment} into the
 * {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindAvatarListBottomSheetDialogFragment$mobile_prodPinnedRelease.AvatarListBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindAvatarListBottomSheetDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor stops instantiation of this declaration-only module.
   */
  private FragmentBindingModule_BindAvatarListBottomSheetDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The AvatarListBottomSheetDialogFragment class is the map key that injection looks up, and only
   * one binding per key is allowed.
   */
  @Binds
  @IntoMap
  @FragmentKey(AvatarListBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AvatarListBottomSheetDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link com.jaldara.cn.ui.account.AvatarListBottomSheetDialogFragment}.
   */
  @Subcomponent
  public interface AvatarListBottomSheetDialogFragmentSubcomponent
      extends AndroidInjector<AvatarListBottomSheetDialogFragment> {
    /**
     * The builder is seeded with the bottom-sheet fragment, and each build creates a separate
     * subcomponent for that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AvatarListBottomSheetDialogFragment> {
    }
  }
}
