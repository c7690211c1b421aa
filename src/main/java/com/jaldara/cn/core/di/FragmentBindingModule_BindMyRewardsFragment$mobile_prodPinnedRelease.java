/*
 * Contributes MyRewardsFragment's subcomponent builder to the fragment injector map, keyed by its
 * class, so the fragment can be injected from the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.mop.ui.MyRewardsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMyRewardsFragment$mobile_prodPinnedRelease.MyRewardsFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMyRewardsFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMyRewardsFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MyRewardsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MyRewardsFragmentSubcomponent.Builder builder);

  /**
   * Adds no modules; the fragment's dependencies all come from the parent component.
   */
  @Subcomponent
  public interface MyRewardsFragmentSubcomponent extends AndroidInjector<MyRewardsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyRewardsFragment> {}
  }
}
