/*
 * Injects DeliveryCnyAnnouncementDialogFragment with two values. injectMembers reads each provider
 * once per call. It first sets the child fragment injector through the dialog base class's
 * injector, then assigns the view-model factory to the fragment's own field.
 */
package com.jaldara.cn.ui.delivery;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseDialogFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeliveryCnyAnnouncementDialogFragment_MembersInjector implements MembersInjector<DeliveryCnyAnnouncementDialogFragment> {
  /**
   * Read on every injectMembers call, so each injected fragment gets whatever this provider
   * returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public DeliveryCnyAnnouncementDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryCnyAnnouncementDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new DeliveryCnyAnnouncementDialogFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryCnyAnnouncementDialogFragment instance) {
    // The child fragment injector belongs to the dialog base class, so its own injector sets it.
    // The dialog's factory field is filled only after this.
    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Only assigns the field. It can fill the factory on a fragment built by hand, without going
   * through the providers.
   */
  public static void injectFactory(DeliveryCnyAnnouncementDialogFragment instance,
      NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
