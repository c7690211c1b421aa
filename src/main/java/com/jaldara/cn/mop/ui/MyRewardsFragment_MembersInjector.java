/*
 * Fills the injected fields of a MyRewardsFragment. injectMembers pulls a child-fragment injector
 * and a NewViewModelFactory from the two providers held since construction and hands them to the
 * fragment. The first is set through the bottom-sheet base class's own injector method. Each call
 * to injectMembers asks both providers again, so how the providers were bound decides whether the
 * fragment gets shared or fresh objects.
 */
package com.jaldara.cn.mop.ui;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.jaldara.cn.core.factory.NewViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewViewModelFactory> factoryProvider;

  public MyRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewViewModelFactory> factoryProvider) {
    return new MyRewardsFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    // Sets the field declared by the bottom-sheet base class first, then the fragment's own field.
    BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the factory field can be set on an instance without building this injector. The
   * value is assigned as given, null included.
   */
  public static void injectFactory(MyRewardsFragment instance, NewViewModelFactory factory) {
    instance.factory = factory;
  }
}
