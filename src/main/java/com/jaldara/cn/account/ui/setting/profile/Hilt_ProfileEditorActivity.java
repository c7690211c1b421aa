package com.jaldara.cn.account.ui.setting.profile;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import account.birthday.ProfileEditorActivityInjector;

import q.d.c.e;

/**
 * Base for the activity: keeps one component manager, created on first use, and injects the
 * subclass's fields once.
 */
public abstract class Hilt_ProfileEditorActivity extends BaseActivity implements q.d.c.c {
  public volatile q.d.b.e.e.a component;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProfileEditorActivity() {
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registering here means injection waits until a context is available instead of running
    // inside the constructor.
    addOnContextAvailableListener(new j.a.g.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The view-model factory to be used in this Activity.
   */
  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ProfileEditorActivityInjector) generatedComponent()).inject((ProfileEditorActivity) e.a(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final q.d.b.e.e.a componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        // Checked again under the lock so racing callers still create just one manager; the
        // volatile field publishes it whole.
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }
}
