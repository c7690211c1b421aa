/*
 * Makes DeliveryOrderPaymentDoneDialogFragment injectable through Dagger: a map entry keyed by the
 * fragment class resolves to the nested subcomponent's builder, so each injection request creates
 * a subcomponent seeded with that fragment instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryOrderPaymentDoneDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentBindingModule_BindDeliveryOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease.DeliveryOrderPaymentDoneDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease {
  /**
   * Private and empty, so the class cannot be instantiated from outside; Dagger only reads its
   * annotations.
   */
  private FragmentBindingModule_BindDeliveryOrderPaymentDoneDialogFragment$mobile_prodPinnedRelease(
      ) {
  }

  /**
   * The key must be the concrete fragment class, since the lookup uses the injected fragment's
   * runtime class.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryOrderPaymentDoneDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DeliveryOrderPaymentDoneDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DeliveryOrderPaymentDoneDialogFragmentSubcomponent extends AndroidInjector<DeliveryOrderPaymentDoneDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryOrderPaymentDoneDialogFragment> {

    }
  }
}
