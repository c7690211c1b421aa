/*
 * Declares the Dagger Android subcomponent that injects QrMsrActivity, drawing on both
 * ActivityQrMsrModule and ManagerModule, and registers its builder under the QrMsrActivity class
 * key.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.QrMsrActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindQrMsrActivity$mobile_prodPinnedRelease.QrMsrActivitySubcomponent.class)
public abstract class ActivityBindModule_BindQrMsrActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindQrMsrActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(QrMsrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QrMsrActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      ActivityQrMsrModule.class,
      ManagerModule.class
    }
  )
  public interface QrMsrActivitySubcomponent extends AndroidInjector<QrMsrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrMsrActivity> {}
  }
}
