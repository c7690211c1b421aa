/*
 * Connects MsrLandingActivity to dagger-android. The map binding keyed by its class points to this
 * subcomponent's builder, which receives the activity instance and then injects its members.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.reward.MsrLandingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindMsrLandingActivity$mobile_prodPinnedRelease.MsrLandingActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMsrLandingActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMsrLandingActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MsrLandingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MsrLandingActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so only the activity itself and bindings visible from the parent
   * component can satisfy its injected fields.
   */
  @Subcomponent()
  public interface MsrLandingActivitySubcomponent extends AndroidInjector<MsrLandingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLandingActivity> {
    }
  }
}
