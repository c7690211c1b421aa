/*
 * Injects a Picasso instance into an AvatarListBottomSheetDialogFragment after its base class
 * receives the child fragment injector. Each injectMembers call reads both providers once, in that
 * order.
 */
package com.jaldara.cn.ui.account;

import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AvatarListBottomSheetDialogFragment_MembersInjector implements MembersInjector<AvatarListBottomSheetDialogFragment> {
  /**
   * Feeds the child fragment injector that BaseBottomSheetDialogFragment holds, not a field
   * declared by this fragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Picasso> picassoProvider;

  public AvatarListBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<AvatarListBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Picasso> picassoProvider) {
    return new AvatarListBottomSheetDialogFragment_MembersInjector(
        childFragmentInjectorProvider, picassoProvider);
  }

  @Override
  public void injectMembers(AvatarListBottomSheetDialogFragment instance) {
    // Goes through the BaseBottomSheetDialogFragment injector helper because the field belongs to
    // the base class; only picasso is set on the fragment's own level.
    com.jaldara.cn.core.base.BaseBottomSheetDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(AvatarListBottomSheetDialogFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
