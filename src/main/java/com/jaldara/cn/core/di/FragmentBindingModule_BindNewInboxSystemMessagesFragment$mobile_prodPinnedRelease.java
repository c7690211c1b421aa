/*
 * Lets dagger.android inject NewInboxSystemMessagesFragment by adding a map entry, keyed by that
 * class, whose value is the nested subcomponent's Builder. The subcomponent lists no modules of
 * its own, so the fragment's dependencies come from the parent component that installs this
 * module.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.inbox.NewInboxSystemMessagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindNewInboxSystemMessagesFragment$mobile_prodPinnedRelease.NewInboxSystemMessagesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNewInboxSystemMessagesFragment$mobile_prodPinnedRelease {
  /**
   * The class is private and abstract, so it is never instantiated; Dagger only reads its
   * annotations.
   */
  private FragmentBindingModule_BindNewInboxSystemMessagesFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(NewInboxSystemMessagesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewInboxSystemMessagesFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NewInboxSystemMessagesFragmentSubcomponent extends AndroidInjector<NewInboxSystemMessagesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInboxSystemMessagesFragment> {}
  }
}
