/*
 * Registers StoreCheckInDialogFragment in the map of fragment injector factories keyed by fragment
 * class. When the dialog is injected, its class selects this subcomponent's Builder, which builds
 * an injector seeded with that dialog.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.stores.StoreCheckInDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindStoreCheckInDialogFragment$mobile_prodPinnedRelease.StoreCheckInDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindStoreCheckInDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindStoreCheckInDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(StoreCheckInDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      StoreCheckInDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface StoreCheckInDialogFragmentSubcomponent extends
      AndroidInjector<StoreCheckInDialogFragment> {
    /**
     * Left empty on purpose: seedInstance, build and create come from AndroidInjector.Builder, and
     * Dagger supplies the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StoreCheckInDialogFragment> {
    }
  }
}
