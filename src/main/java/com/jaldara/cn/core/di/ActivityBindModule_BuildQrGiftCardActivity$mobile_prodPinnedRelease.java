/*
 * Declares the Dagger Android subcomponent that injects QrGiftCardActivity with
 * ActivityQrGiftCardModule and ManagerModule, and binds its builder into the injector factory map
 * keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.QrGiftCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BuildQrGiftCardActivity$mobile_prodPinnedRelease.QrGiftCardActivitySubcomponent.class)
public abstract class ActivityBindModule_BuildQrGiftCardActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BuildQrGiftCardActivity$mobile_prodPinnedRelease() {}

  /**
   * This is the one place that links QrGiftCardActivity.class to its subcomponent builder; without
   * it, injecting that activity would find no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(QrGiftCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QrGiftCardActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivityQrGiftCardModule.class,
      ManagerModule.class
    }
  )
  public interface QrGiftCardActivitySubcomponent extends AndroidInjector<QrGiftCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrGiftCardActivity> {}
  }
}
