package com.jaldara.cn.delivery.ui.redeem.multiple.activity;

import android.content.Context;

import com.jaldara.cn.services.ordering.coupon.multiple.activity.BaseMultipleProductActivity;

import j.a.g.b_2;

import j.q.u0;

import app.delivery.redeem.multiple.activity.MultipleProductActivityInjector;

import q.d.c.c;
import q.d.c.e;

/**
 * Hooks injection into the constructor so it runs once the activity's context becomes available.
 */
public abstract class Hilt_DeliveryMultipleProductActivity extends BaseMultipleProductActivity
    implements c {
  public volatile q.d.b.e.e.a componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryMultipleProductActivity() {
    super();
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DeliveryMultipleProductActivity.this.inject();
      }
    });
  }

  public final q.d.b.e.e.a componentManager() {
    // The volatile read and the locked recheck keep createComponentManager to one call, even
    // across threads.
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
    // The flag is set first, so repeated context callbacks inject only once; the cast requires a
    // DeliveryMultipleProductActivity.
    if (!injected) {
      injected = true;
      MultipleProductActivityInjector injector = (MultipleProductActivityInjector) generatedComponent();
      e.a(this);
      injector.injectMultipleProductActivity((DeliveryMultipleProductActivity) this);
    }
  }
}
