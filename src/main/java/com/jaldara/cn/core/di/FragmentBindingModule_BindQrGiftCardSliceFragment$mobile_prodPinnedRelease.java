/*
 * Lets dagger.android inject QrGiftCardSliceFragment. The subcomponent declared here is an
 * AndroidInjector for that fragment. The @Binds @IntoMap method adds its Builder to the fragment
 * injector map under QrGiftCardSliceFragment.class, so that injecting the fragment goes through
 * the Builder to the subcomponent.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.pay.QrGiftCardSliceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      FragmentBindingModule_BindQrGiftCardSliceFragment$mobile_prodPinnedRelease
          .QrGiftCardSliceFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindQrGiftCardSliceFragment$mobile_prodPinnedRelease {
  /**
   * The constructor is private, so this module class cannot be instantiated; Dagger only reads its
   * annotations and abstract method.
   */
  private FragmentBindingModule_BindQrGiftCardSliceFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(QrGiftCardSliceFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      QrGiftCardSliceFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface QrGiftCardSliceFragmentSubcomponent
      extends AndroidInjector<QrGiftCardSliceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrGiftCardSliceFragment> {}
  }
}
