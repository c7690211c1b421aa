/*
 * Lets dagger.android inject PickupCccBottomSheetDialogFragment. The map binding ties the
 * fragment's class to the nested subcomponent's Builder. Because the module names that
 * subcomponent, any component installing the module becomes its parent and provides the bindings
 * the fragment needs.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.PickupCccBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindPickupCccBottomSheetDialogFragment$mobile_prodPinnedRelease.PickupCccBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindPickupCccBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindPickupCccBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(PickupCccBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PickupCccBottomSheetDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PickupCccBottomSheetDialogFragmentSubcomponent extends AndroidInjector<PickupCccBottomSheetDialogFragment> {
    /**
     * Seeding binds the fragment instance inside the subcomponent, so it is injectable there
     * alongside the parent's bindings.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupCccBottomSheetDialogFragment> {}
  }
}
