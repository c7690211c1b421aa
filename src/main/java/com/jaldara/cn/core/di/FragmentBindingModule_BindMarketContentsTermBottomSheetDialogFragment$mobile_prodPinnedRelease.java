/*
 * Makes MarketContentsTermBottomSheetDialogFragment injectable. Looking up its class in the
 * fragment injector map yields this builder. The builder creates a short-lived subcomponent that
 * injects that one instance.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.welcome.MarketContentsTermBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMarketContentsTermBottomSheetDialogFragment$mobile_prodPinnedRelease.MarketContentsTermBottomSheetDialogFragmentSubcomponent.class
)
public abstract class FragmentBindingModule_BindMarketContentsTermBottomSheetDialogFragment$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMarketContentsTermBottomSheetDialogFragment$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MarketContentsTermBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MarketContentsTermBottomSheetDialogFragmentSubcomponent.Builder builder);

  /**
   * Declares no modules of its own, so everything injected into the bottom sheet must come from
   * bindings of the parent component.
   */
  @Subcomponent
  public interface MarketContentsTermBottomSheetDialogFragmentSubcomponent extends AndroidInjector<MarketContentsTermBottomSheetDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarketContentsTermBottomSheetDialogFragment> {}
  }
}
