/*
 * Maps OnlineChatActivity's class to the builder of a subcomponent that has no modules. Injecting
 * the activity creates that subcomponent with the activity bound, and its fields are filled from
 * the parent component's bindings.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.OnlineChatActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindOnlineChatActivity$mobile_prodPinnedRelease.OnlineChatActivitySubcomponent.class)
public abstract class ActivityBindModule_BindOnlineChatActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindOnlineChatActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OnlineChatActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnlineChatActivitySubcomponent.Builder builder);

  /**
   * The subcomponent carries no scope annotation, so it declares no shared instances of its own.
   */
  @Subcomponent()
  public interface OnlineChatActivitySubcomponent extends AndroidInjector<OnlineChatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OnlineChatActivity> {
    }
  }
}
