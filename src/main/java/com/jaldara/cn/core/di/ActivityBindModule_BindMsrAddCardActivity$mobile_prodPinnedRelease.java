/*
 * Tells the dagger-android map which injector factory serves MsrAddCardActivity. When that
 * activity is injected, the builder below is looked up by the activity's class and seeded with the
 * activity. It then builds a subcomponent whose graph adds ActivityMsrAddCardModule to the
 * parent's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.reward.MsrAddCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindMsrAddCardActivity$mobile_prodPinnedRelease.MsrAddCardActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMsrAddCardActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMsrAddCardActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MsrAddCardActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MsrAddCardActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityMsrAddCardModule.class
  )
  public interface MsrAddCardActivitySubcomponent extends AndroidInjector<MsrAddCardActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrAddCardActivity> {
    }
  }
}
