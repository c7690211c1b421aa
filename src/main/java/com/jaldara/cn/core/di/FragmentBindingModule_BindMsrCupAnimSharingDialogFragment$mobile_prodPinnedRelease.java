/*
 * Provides the injector factory for MsrCupAnimSharingDialogFragment. The builder below is added to
 * the fragment-class map. Injecting that dialog finds the builder and uses the resulting
 * subcomponent to set its fields.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.sharing.MsrCupAnimSharingDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Declaring the subcomponent on the module is what lets Dagger supply its Builder to the binding
 * method below.
 */
@Module(
  subcomponents = FragmentBindingModule_BindMsrCupAnimSharingDialogFragment$mobile_prodPinnedRelease.MsrCupAnimSharingDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMsrCupAnimSharingDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMsrCupAnimSharingDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MsrCupAnimSharingDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MsrCupAnimSharingDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MsrCupAnimSharingDialogFragmentSubcomponent extends AndroidInjector<MsrCupAnimSharingDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrCupAnimSharingDialogFragment> {}
  }
}
