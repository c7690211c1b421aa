package com.jaldara.cn.delivery.ui.redeem;

import android.content.Context;

import com.jaldara.cn.services.ordering.OrderingSingleProductActivity;

import j.a.g.b_2;

import j.q.u0;

import app.delivery.redeem.SingleProductPoolActivityInjector;
import app.ordering.singleproduct.ProductsViewModel;

import q.d.c.c;
import q.d.c.e;

/**
 * Injection is registered in the constructor so it runs as soon as the activity's context becomes
 * available.
 */
public abstract class Hilt_DeliverySingleProductPoolActivity<T extends ProductsViewModel> extends OrderingSingleProductActivity<T> implements c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliverySingleProductPoolActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final q.d.b.e.e.a componentManager() {
    // The volatile field and the second null check under the lock limit createComponentManager to
    // one call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // injected flips before the injector call, so a repeated context callback injects once; the
    // cast fails unless this is a DeliverySingleProductPoolActivity.
    if (!injected) {
      injected = true;
      SingleProductPoolActivityInjector injector = (SingleProductPoolActivityInjector) generatedComponent();
      e.a(this);
      injector.injectDeliverySingleProductPoolActivity((DeliverySingleProductPoolActivity) this);
    }
  }
}
