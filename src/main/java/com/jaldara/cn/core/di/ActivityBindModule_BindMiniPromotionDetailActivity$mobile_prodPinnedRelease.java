/*
 * Registers MiniPromotionDetailActivity for dagger.android injection. Its subcomponent builder is
 * contributed, keyed by activity class, to the factory map that injection dispatch looks up.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.minipromotion.MiniPromotionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMiniPromotionDetailActivity$mobile_prodPinnedRelease.MiniPromotionDetailActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMiniPromotionDetailActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMiniPromotionDetailActivity$mobile_prodPinnedRelease() {
  }

  /**
   * Binds reuses the builder as the AndroidInjector.Factory for this key, with no provider method
   * needed.
   */
  @Binds
  @IntoMap
  @ActivityKey(MiniPromotionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MiniPromotionDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityMiniPromotionDetailModule bindings exist only within this activity's subcomponent,
   * layered over the parent's.
   */
  @Subcomponent(
      modules = {
          ActivityMiniPromotionDetailModule.class
      }
  )
  public interface MiniPromotionDetailActivitySubcomponent extends AndroidInjector<MiniPromotionDetailActivity> {
    // The builder is seeded with the activity, then built, then used to inject it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionDetailActivity> {
    }
  }
}
