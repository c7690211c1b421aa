/*
 * Lets GiftCardCatalogActivity receive injected dependencies. The module adds the builder of a
 * per-activity subcomponent to the dagger.android map of injector factories, keyed by the activity
 * class, and that map is what dispatches injection when the activity asks for it.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardCatalogActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardCatalogActivity$mobile_prodPinnedRelease.GiftCardCatalogActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardCatalogActivity$mobile_prodPinnedRelease {
  /**
   * The constructor is private, so the module is never instantiated and is read only for its
   * abstract bindings.
   */
  private ActivityBindModule_BindGiftCardCatalogActivity$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @ActivityKey(GiftCardCatalogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardCatalogActivitySubcomponent.Builder builder);

  /**
   * With no modules listed, this subcomponent sees only its parent's bindings plus the seeded
   * GiftCardCatalogActivity instance.
   */
  @Subcomponent
  public interface GiftCardCatalogActivitySubcomponent extends AndroidInjector<GiftCardCatalogActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardCatalogActivity> {
    }
  }
}
