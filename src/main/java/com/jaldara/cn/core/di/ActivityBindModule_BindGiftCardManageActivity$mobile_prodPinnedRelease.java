/*
 * Registers GiftCardManageActivity for dagger.android injection by contributing its subcomponent
 * builder, keyed by activity class, to the injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardManageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardManageActivity$mobile_prodPinnedRelease.GiftCardManageActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardManageActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardManageActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The ActivityKey value must match the activity's runtime class, or the dispatch lookup finds no
   * factory for it.
   */
  @Binds
  @IntoMap
  @ActivityKey(GiftCardManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardManageActivitySubcomponent.Builder builder);

  /**
   * ActivityGiftCardManageModule supplies the bindings that only this activity's graph can use.
   */
  @Subcomponent(
      modules = {
          ActivityGiftCardManageModule.class
      }
  )
  public interface GiftCardManageActivitySubcomponent extends AndroidInjector<GiftCardManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardManageActivity> {
    }
  }
}
