/*
 * Wires RecommendPromotionActivity into dagger.android by binding its subcomponent Builder as the
 * injector factory stored under that activity's class in the multibound map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.minipromotion.RecommendPromotionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindRecommendPromotionPosterActivity$mobile_prodPinnedRelease.RecommendPromotionActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindRecommendPromotionPosterActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindRecommendPromotionPosterActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(RecommendPromotionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RecommendPromotionActivitySubcomponent.Builder builder);

  /**
   * ActivityRecommendPromotionModule adds activity-level bindings; without it, every injected
   * field would have to be satisfied by the parent graph.
   */
  @Subcomponent(modules = {
      ActivityRecommendPromotionModule.class
  })
  public interface RecommendPromotionActivitySubcomponent extends AndroidInjector<RecommendPromotionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecommendPromotionActivity> {}
  }
}
