/*
 * Registers MsrActivity for dagger.android injection by contributing its subcomponent builder,
 * keyed by activity class, to the injector factory map.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.reward.MsrActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindMsrActivity$mobile_prodPinnedRelease.MsrActivitySubcomponent.class)
public abstract class ActivityBindModule_BindMsrActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindMsrActivity$mobile_prodPinnedRelease() {
  }

  /**
   * Without this entry, dispatch has no factory for MsrActivity and its injection fails.
   */
  @Binds
  @IntoMap
  @ActivityKey(MsrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MsrActivitySubcomponent.Builder builder);

  /**
   * ActivityMsrModule supplies bindings local to this activity's subcomponent, alongside those
   * inherited from the parent.
   */
  @Subcomponent(
      modules = {
          ActivityMsrModule.class
      }
  )
  public interface MsrActivitySubcomponent extends AndroidInjector<MsrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrActivity> {
    }
  }
}
