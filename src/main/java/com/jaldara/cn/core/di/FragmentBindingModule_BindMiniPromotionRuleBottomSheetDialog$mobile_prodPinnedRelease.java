/*
 * Registers an injector for MiniPromotionRuleBottomSheetDialog. The subcomponent builder goes into
 * the injector map keyed by fragment class, and each injection of the dialog builds a fresh
 * subcomponent for it.
 */
package com.jaldara.cn.core.di;

import androidx.fragment.app.Fragment;

import com.jaldara.cn.ui.minipromotion.MiniPromotionRuleBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = FragmentBindingModule_BindMiniPromotionRuleBottomSheetDialog$mobile_prodPinnedRelease.MiniPromotionRuleBottomSheetDialogSubcomponent.class
)
public abstract class FragmentBindingModule_BindMiniPromotionRuleBottomSheetDialog$mobile_prodPinnedRelease {
  private FragmentBindingModule_BindMiniPromotionRuleBottomSheetDialog$mobile_prodPinnedRelease() {}

  /**
   * The key is this exact class, so a subclass of the dialog gets no injector from this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(MiniPromotionRuleBottomSheetDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MiniPromotionRuleBottomSheetDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface MiniPromotionRuleBottomSheetDialogSubcomponent extends AndroidInjector<MiniPromotionRuleBottomSheetDialog> {
    /**
     * AndroidInjector.Builder takes the dialog instance through seedInstance before build, so the
     * dialog itself is available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionRuleBottomSheetDialog> {}
  }
}
