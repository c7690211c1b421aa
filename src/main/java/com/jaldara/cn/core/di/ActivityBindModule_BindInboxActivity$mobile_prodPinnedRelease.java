/*
 * Declares the Dagger Android subcomponent that injects InboxActivity from ActivityInboxModule,
 * and adds its builder to the injector factory map keyed by activity class.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.inbox.InboxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindInboxActivity$mobile_prodPinnedRelease.InboxActivitySubcomponent.class)
public abstract class ActivityBindModule_BindInboxActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindInboxActivity$mobile_prodPinnedRelease() {}

  /**
   * Has no body; the binding maps InboxActivity.class to the subcomponent builder, so only that
   * exact class key resolves to this factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(InboxActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InboxActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ActivityInboxModule.class)
  public interface InboxActivitySubcomponent extends AndroidInjector<InboxActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxActivity> {}
  }
}
