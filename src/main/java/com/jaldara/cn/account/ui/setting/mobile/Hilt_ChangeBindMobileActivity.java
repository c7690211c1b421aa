package com.jaldara.cn.account.ui.setting.mobile;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import account.mobile.update.ChangeBindMobileActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeBindMobileActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ChangeBindMobileActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // The callback fires during ComponentActivity.onCreate, so injected fields are ready once the
    // subclass's super.onCreate call has returned.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked locking on the volatile field: only early callers take the lock, and the
   * recheck inside keeps racing threads from creating two managers.
   */
  public final ActivityComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the behavior of the
   * {@link #componentManager()}, but any clients that wish to use the component manager should call
   * {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Returns the generated component that injects this activity. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridden to return the factory for this activities injected {@link ViewModelProvider}s.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated callbacks inject only once and an injection
      // that throws is not retried.
      injected = true;
      ((ChangeBindMobileActivityComponent) generatedComponent()).inject(UnsafeCasts.<ChangeBindMobileActivity>unsafeCast(this));
    }
  }
}
