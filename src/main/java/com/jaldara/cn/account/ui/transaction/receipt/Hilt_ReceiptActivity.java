/*
 * Injects ReceiptActivity's dependencies from a ReceiptComponent as soon as the activity has a
 * context. The constructor registers a listener that calls inject(). inject() fetches the
 * component through a lazily built ActivityComponentManager and hands this activity to
 * injectReceiptActivity. The same manager also backs generatedComponent(), and the default
 * ViewModel factory is wrapped by the Hilt activity factory.
 */
package com.jaldara.cn.account.ui.transaction.receipt;

import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.shared.core.appservice.ui.transaction.receipt.ReceiptComponent;

public abstract class Hilt_ReceiptActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(); volatile so a thread that skips the lock still
   * sees a fully set instance.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object lock = new Object();

  /**
   * Set to true before the component is used, so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_ReceiptActivity() {
    super();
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
    if (componentManagerInstance == null) {
      synchronized (lock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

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
      ReceiptComponent component = (ReceiptComponent) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      // The cast throws unless this object is a ReceiptActivity, so only that subclass can use
      // this base.
      com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity ui = (com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity)this;
      component.injectReceiptActivity(ui);
    }
  }
}
