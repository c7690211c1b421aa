/*
 * Registers InboxSharingDialogFragment with Dagger's dispatching injection: its class keys a
 * multibound map entry holding the nested subcomponent's builder, which the injector uses to build
 * a subcomponent for every fragment instance it injects.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.inbox.InboxSharingDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindInboxSharingDialogFragment$mobile_prodPinnedRelease.InboxSharingDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindInboxSharingDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindInboxSharingDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * This binding exists only once the enclosing module is included by a component; otherwise
   * injecting the fragment fails at runtime because no factory is bound for its class.
   */
  @Binds
  @IntoMap
  @FragmentKey(InboxSharingDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      InboxSharingDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface InboxSharingDialogFragmentSubcomponent extends AndroidInjector<InboxSharingDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxSharingDialogFragment> {

    }
  }
}
