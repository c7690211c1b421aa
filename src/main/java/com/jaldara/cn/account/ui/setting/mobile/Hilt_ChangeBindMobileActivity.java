package com.jaldara.cn.account.ui.setting.mobile;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import account.mobile.update.ChangeBindMobileActivityComponent;

import q.d.b.e.e.a;
import q.d.c.c;
import q.d.c.e;

public abstract class Hilt_ChangeBindMobileActivity extends BaseActivity implements c {
  public volatile a generatedComponentManager;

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
  public final a componentManager() {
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
  public a createComponentManager() {
    return new a(this);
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
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so repeated callbacks inject only once and an injection
      // that throws is not retried.
      injected = true;
      ((ChangeBindMobileActivityComponent) generatedComponent()).inject((ChangeBindMobileActivity) e.a(this));
    }
  }
}
