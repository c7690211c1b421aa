/*
 * Registers MiniPromotionListActivity for dagger.android injection by adding its subcomponent
 * builder, under the activity class, to the injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.minipromotion.MiniPromotionListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMiniPromotionListActivity$mobile_prodPinnedRelease.MiniPromotionListActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMiniPromotionListActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMiniPromotionListActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The ActivityKey must name the activity's runtime class. If another entry reused it, the map
   * binding would fail.
   */
  @Binds
  @IntoMap
  @ActivityKey(MiniPromotionListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MiniPromotionListActivitySubcomponent.Builder builder);

  /**
   * ActivityMiniPromotionListModule supplies bindings local to this subcomponent, and each
   * injected activity gets its own instance.
   */
  @Subcomponent(
      modules = {
          ActivityMiniPromotionListModule.class
      }
  )
  public interface MiniPromotionListActivitySubcomponent extends AndroidInjector<MiniPromotionListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MiniPromotionListActivity> {
    }
  }
}
