/*
 * Provides the injector factory for MultiAccountFragment. The subcomponent builder is contributed
 * to the map under the fragment's class and builds an injector for each fragment instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.signIn.account.MultiAccountFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMultiAccountFragment$mobile_prodPinnedRelease.MultiAccountFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMultiAccountFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMultiAccountFragment$mobile_prodPinnedRelease() {}

  /**
   * Changing the key class would leave MultiAccountFragment with no matching factory when it
   * requests injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(MultiAccountFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MultiAccountFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MultiAccountFragmentSubcomponent extends AndroidInjector<MultiAccountFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MultiAccountFragment> {}
  }
}
