/*
 * Connects DeliveryOutOfRangeDialogFragment to Dagger's dispatching injection: the @IntoMap
 * binding records the nested subcomponent's builder under the fragment class, and that builder is
 * used to inject each fragment instance's members.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryOutOfRangeDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryOutOfRangeDialogFragment$mobile_prodPinnedRelease.DeliveryOutOfRangeDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryOutOfRangeDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryOutOfRangeDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * Dagger rejects the graph at compile time if another module contributes the same
   * DeliveryOutOfRangeDialogFragment key to this map.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryOutOfRangeDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryOutOfRangeDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryOutOfRangeDialogFragmentSubcomponent extends AndroidInjector<DeliveryOutOfRangeDialogFragment> {
    /**
     * Instance seeding comes from AndroidInjector.Builder, so no members are declared here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryOutOfRangeDialogFragment> {

    }
  }
}
