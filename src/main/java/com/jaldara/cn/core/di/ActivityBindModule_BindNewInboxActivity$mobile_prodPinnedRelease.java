/*
 * Registers the injector factory for NewInboxActivity. Dagger-android finds it by the activity's
 * class in a multibound map and hands it the activity. It then builds a subcomponent that combines
 * ActivityNewInboxModule with the bindings the parent component offers.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.inbox.NewInboxActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindNewInboxActivity$mobile_prodPinnedRelease.NewInboxActivitySubcomponent.class)
public abstract class ActivityBindModule_BindNewInboxActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindNewInboxActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(NewInboxActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NewInboxActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityNewInboxModule.class
  )
  public interface NewInboxActivitySubcomponent extends AndroidInjector<NewInboxActivity> {
    /**
     * Extending AndroidInjector.Builder makes this builder itself the factory that the map binding
     * exposes.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewInboxActivity> {
    }
  }
}
