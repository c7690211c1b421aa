/*
 * Declares a subcomponent for DeliveryCommitmentFragment and keys its builder by that class in the
 * fragment-injector map. Injection seeds the builder with the fragment and builds it. With no
 * modules of its own, the subcomponent draws dependencies from the parent component.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryCommitmentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryCommitmentFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryCommitmentFragment$mobile_prodPinnedRelease.DeliveryCommitmentFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryCommitmentFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor prevents instantiation; only the annotations and abstract method are
   * used.
   */
  private FragmentBindingModule_BindDeliveryCommitmentFragment$mobile_prodPinnedRelease() {
  }

  /**
   * DeliveryCommitmentFragment.class is the unique key under which this builder is found during
   * injection.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryCommitmentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryCommitmentFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryCommitmentFragment}.
   */
  @Subcomponent
  public interface DeliveryCommitmentFragmentSubcomponent extends AndroidInjector<DeliveryCommitmentFragment> {
    /**
     * The builder receives the fragment through seedInstance, and each build serves that one
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryCommitmentFragment> {
    }
  }
}
