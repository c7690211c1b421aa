/*
 * Lets dagger.android inject NewInboxPushMessagesFragment. The abstract binding puts the nested
 * subcomponent's Builder into the fragment injector map under the fragment's class. At injection
 * time the Builder is seeded with the fragment and builds a subcomponent that carries
 * FragmentNewInboxPushMessagesModule's bindings, and that subcomponent injects the fragment's
 * members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.inbox.NewInboxPushMessagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindNewInboxPushMessagesFragment$mobile_prodPinnedRelease.NewInboxPushMessagesFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindNewInboxPushMessagesFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindNewInboxPushMessagesFragment$mobile_prodPinnedRelease() {}

  /**
   * Binding the Builder works because AndroidInjector.Builder implements AndroidInjector.Factory,
   * whose create call seeds the instance and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(NewInboxPushMessagesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewInboxPushMessagesFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          FragmentNewInboxPushMessagesModule.class
      }
  )
  public interface NewInboxPushMessagesFragmentSubcomponent extends AndroidInjector<NewInboxPushMessagesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInboxPushMessagesFragment> {}
  }
}
