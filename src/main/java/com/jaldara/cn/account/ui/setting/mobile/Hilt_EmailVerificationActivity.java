package com.jaldara.cn.account.ui.setting.mobile;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import account.mobile.update.EmailVerificationActivityComponent;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmailVerificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EmailVerificationActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered in the constructor so that injection runs inside ComponentActivity.onCreate,
    // before the rest of the subclass's onCreate body.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Once set, the volatile field is read without locking. The null check repeated under the lock
   * keeps two threads from each creating a manager.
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
      // Setting the flag first makes repeated context callbacks inject only once. A failed
      // injection leaves it true and is not retried.
      injected = true;
      ((EmailVerificationActivityComponent) generatedComponent()).inject((EmailVerificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
