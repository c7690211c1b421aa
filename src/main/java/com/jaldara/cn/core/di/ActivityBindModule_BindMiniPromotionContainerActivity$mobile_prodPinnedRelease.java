/*
 * Registers MiniPromotionAchievedDialogActivity for dagger.android injection. The subcomponent
 * builder declared in this module is added to the class-keyed injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.minipromotion.MiniPromotionAchievedDialogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMiniPromotionContainerActivity$mobile_prodPinnedRelease.MiniPromotionAchievedDialogActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMiniPromotionContainerActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMiniPromotionContainerActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The key is MiniPromotionAchievedDialogActivity, the class whose injection resolves through
   * this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(MiniPromotionAchievedDialogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MiniPromotionAchievedDialogActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so the subcomponent serves parent bindings and the seeded dialog
   * activity only.
   */
  @Subcomponent
  public interface MiniPromotionAchievedDialogActivitySubcomponent extends AndroidInjector<MiniPromotionAchievedDialogActivity> {
    /**
     * The builder receives the activity through seedInstance, then builds the injector used on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionAchievedDialogActivity> {
    }
  }
}
