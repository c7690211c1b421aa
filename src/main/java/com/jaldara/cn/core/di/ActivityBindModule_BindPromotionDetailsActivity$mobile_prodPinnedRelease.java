/*
 * Contributes an injector factory for PromotionDetailsActivity to the activity-keyed map, so that
 * dagger.android can find it by the activity's class and inject its fields.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.PromotionDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindPromotionDetailsActivity$mobile_prodPinnedRelease.PromotionDetailsActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindPromotionDetailsActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPromotionDetailsActivity$mobile_prodPinnedRelease() {}

  /**
   * No body is needed: Binds makes the subcomponent Builder itself the factory, so
   * create(activity) seeds the instance and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(PromotionDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PromotionDetailsActivitySubcomponent.Builder builder);

  /**
   * ActivityPromotionDetailsModule supplies the bindings that belong to this one activity's
   * subcomponent.
   */
  @Subcomponent(modules = {
      ActivityPromotionDetailsModule.class
  })
  public interface PromotionDetailsActivitySubcomponent extends AndroidInjector<PromotionDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromotionDetailsActivity> {}
  }
}
