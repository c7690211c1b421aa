/*
 * Lets Dagger inject DeliveryInfoFragment: the map entry below links the fragment class to the
 * nested subcomponent's builder, and the dispatching injector uses that key to build a new
 * subcomponent for each injected fragment.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryInfoFragment$mobile_prodPinnedRelease.DeliveryInfoFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryInfoFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindDeliveryInfoFragment$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @FragmentKey(DeliveryInfoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryInfoFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryInfoFragmentSubcomponent extends AndroidInjector<DeliveryInfoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryInfoFragment> {

    }
  }
}
