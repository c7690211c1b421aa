/*
 * Declares a subcomponent for DeliveryCnyAnnouncementDialogFragment and registers its builder in
 * the fragment-injector map keyed by that dialog class. Injecting the dialog seeds the builder
 * with it and builds the subcomponent. No modules are attached, so the parent component's bindings
 * must cover every injected field, or graph validation fails.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.delivery.DeliveryCnyAnnouncementDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of {@link DeliveryCnyAnnouncementDialogFragment} into the {@link Fragment} injector map.
 */
@dagger.Module(
  subcomponents = FragmentBindingModule_BindDeliveryCnyAnnouncementDialogFragment$mobile_prodPinnedRelease.DeliveryCnyAnnouncementDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindDeliveryCnyAnnouncementDialogFragment$mobile_prodPinnedRelease {

  /**
   * The private constructor blocks instantiation of this declaration-only module.
   */
  private FragmentBindingModule_BindDeliveryCnyAnnouncementDialogFragment$mobile_prodPinnedRelease() {
  }

  /**
   * The dialog class is the map key, and injection of DeliveryCnyAnnouncementDialogFragment finds
   * this builder by it.
   */
  @Binds
  @IntoMap
  @FragmentKey(DeliveryCnyAnnouncementDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DeliveryCnyAnnouncementDialogFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link DeliveryCnyAnnouncementDialogFragment}.
   */
  @Subcomponent
  public interface DeliveryCnyAnnouncementDialogFragmentSubcomponent extends AndroidInjector<DeliveryCnyAnnouncementDialogFragment> {
    /**
     * The builder is seeded with the announcement dialog, creating one subcomponent per dialog
     * instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryCnyAnnouncementDialogFragment> {
    }
  }
}
