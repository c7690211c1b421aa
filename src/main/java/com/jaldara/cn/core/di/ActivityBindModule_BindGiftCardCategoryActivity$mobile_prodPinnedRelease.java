/*
 * Registers GiftCardCategoryActivity for dagger.android injection by putting its subcomponent
 * builder, as an injector factory, into the map keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardCategoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardCategoryActivity$mobile_prodPinnedRelease.GiftCardCategoryActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardCategoryActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardCategoryActivity$mobile_prodPinnedRelease() {
  }

  /**
   * Binds maps the builder straight to AndroidInjector.Factory, which it already implements, so no
   * extra code runs. A second map entry under the same key would break the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(GiftCardCategoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardCategoryActivitySubcomponent.Builder builder);

  /**
   * Bindings from ActivityGiftCardCategoryModule exist only inside this activity's subcomponent,
   * not in the parent.
   */
  @Subcomponent(
      modules = {
          ActivityGiftCardCategoryModule.class
      }
  )
  public interface GiftCardCategoryActivitySubcomponent extends AndroidInjector<GiftCardCategoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardCategoryActivity> {
    }
  }
}
