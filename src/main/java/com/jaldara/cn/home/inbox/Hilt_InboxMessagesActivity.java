/*
 * Gives InboxMessagesActivity its Hilt dependencies. The constructor registers a context-available
 * listener. When the activity's context arrives, inject() builds the activity component through a
 * lazily created ActivityComponentManager and hands the activity to the
 * InboxMessagesActivityMembers injector. The same component backs the default view-model factory,
 * so injected fields and view models share one component per activity instance.
 */
package com.jaldara.cn.home.inbox;

import android.content.Context;

import com.jaldara.cn.baselib.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.home.inbox.di.InboxMessagesActivityMembers;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects InboxMessagesActivity exactly once, when its context first becomes available.
 */
public abstract class Hilt_InboxMessagesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
   * manager.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so the members are injected once, even if the listener fires again.
   */
  public boolean injected = false;

  public Hilt_InboxMessagesActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null, and the second null
    // test stops two racing threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates a new component manager each time it's called.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      InboxMessagesActivityMembers injector = (InboxMessagesActivityMembers) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      InboxMessagesActivity inboxMessagesActivity = (InboxMessagesActivity) this;
      injector.inject(inboxMessagesActivity);
    }
  }
}
