/*
 * Registers MiniPromotionPosterActivity for dagger.android injection. Its subcomponent builder is
 * placed in the class-keyed map of injector factories that injection dispatch reads.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.minipromotion.MiniPromotionPosterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMiniPromotionPosterActivity$mobile_prodPinnedRelease.MiniPromotionPosterActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMiniPromotionPosterActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMiniPromotionPosterActivity$mobile_prodPinnedRelease() {
  }

  /**
   * This entry links MiniPromotionPosterActivity to the builder below, which is exposed as an
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(MiniPromotionPosterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MiniPromotionPosterActivitySubcomponent.Builder builder);

  /**
   * ActivityMiniPromotionPosterModule adds bindings visible only here, combined with everything
   * inherited from the parent graph.
   */
  @Subcomponent(
      modules = {
          ActivityMiniPromotionPosterModule.class
      }
  )
  public interface MiniPromotionPosterActivitySubcomponent extends AndroidInjector<MiniPromotionPosterActivity> {
    // dagger.android seeds this builder with the activity instance before calling build.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionPosterActivity> {
    }
  }
}
