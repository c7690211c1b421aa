/*
 * Registers GiftCardActivity with dagger-android. The builder of its subcomponent, which includes
 * ActivityGiftCardModule, is stored under the activity class for the dispatching injector to use.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardActivity$mobile_prodPinnedRelease.GiftCardActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardActivity$mobile_prodPinnedRelease() {}

  /**
   * A second binding under the GiftCardActivity key in the same component stops the Dagger build
   * with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ActivityKey(GiftCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GiftCardActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          ActivityGiftCardModule.class
      }
  )
  public interface GiftCardActivitySubcomponent extends AndroidInjector<GiftCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardActivity> {}
  }
}
