/*
 * Wires UseLocationDialogFragment into dagger.android member injection. The @Binds @IntoMap method
 * maps the fragment's class key to the Builder of the nested subcomponent. When the fragment asks
 * to be injected, the map lookup returns that Builder, which creates the subcomponent that injects
 * the fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.UseLocationDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentBindingModule_BindUseLocationDialogFragment$mobile_prodPinnedRelease
          .UseLocationDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindUseLocationDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindUseLocationDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(UseLocationDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      UseLocationDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface UseLocationDialogFragmentSubcomponent
      extends AndroidInjector<UseLocationDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UseLocationDialogFragment> {}
  }
}
