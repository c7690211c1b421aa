/*
 * Registers a Dagger subcomponent that injects NewVersionDialogFragment through dagger.android.
 * The @Binds @IntoMap method files the subcomponent Builder in the fragment injector map under the
 * fragment's class key. Injection for that fragment is then looked up in the map, and the Builder
 * creates the subcomponent that fills the fragment's members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.NewVersionDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentBindingModule_BindNewVersionDialogFragment$mobile_prodPinnedRelease
          .NewVersionDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNewVersionDialogFragment$mobile_prodPinnedRelease {
  /**
   * The class is abstract with a private constructor, so it is only read as a module and never
   * instantiated.
   */
  private FragmentBindingModule_BindNewVersionDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(NewVersionDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NewVersionDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewVersionDialogFragmentSubcomponent
      extends AndroidInjector<NewVersionDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewVersionDialogFragment> {}
  }
}
