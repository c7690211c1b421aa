/*
 * Registers InboxMessageActivity for dagger.android injection. The builder of its own subcomponent
 * is contributed, keyed by activity class, to the factory map that dispatch consults.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.inbox.InboxMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindInboxMessageActivity$mobile_prodPinnedRelease.InboxMessageActivitySubcomponent.class)
public abstract class ActivityBindModule_BindInboxMessageActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindInboxMessageActivity$mobile_prodPinnedRelease() {
  }

  /**
   * Binds exposes the builder as an AndroidInjector.Factory. IntoMap with ActivityKey sets its
   * slot in the shared map.
   */
  @Binds
  @IntoMap
  @ActivityKey(InboxMessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      InboxMessageActivitySubcomponent.Builder builder);

  /**
   * ActivityInboxMessageModule bindings are scoped to this activity's subcomponent and are not
   * visible to other activities.
   */
  @Subcomponent(
      modules = {
          ActivityInboxMessageModule.class
      }
  )
  public interface InboxMessageActivitySubcomponent extends AndroidInjector<InboxMessageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InboxMessageActivity> {
    }
  }
}
