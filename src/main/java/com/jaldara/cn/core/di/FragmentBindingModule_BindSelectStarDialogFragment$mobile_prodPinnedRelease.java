/*
 * Lets SelectStarDialogFragment receive its dependencies through the map-based AndroidInjector
 * dispatch. The map entry leads to this module's child subcomponent, which is built from the
 * fragment instance when injection is requested.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.SelectStarDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBindingModule_BindSelectStarDialogFragment$mobile_prodPinnedRelease.SelectStarDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindSelectStarDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindSelectStarDialogFragment$mobile_prodPinnedRelease() {}

  /**
   * The Builder can stand in for the factory type because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The key must be the fragment's concrete class, since dispatch looks
   * up the instance's runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(SelectStarDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SelectStarDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SelectStarDialogFragmentSubcomponent extends
      AndroidInjector<SelectStarDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectStarDialogFragment> {
    }
  }
}
