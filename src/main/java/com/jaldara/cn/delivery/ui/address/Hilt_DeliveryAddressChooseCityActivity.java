package com.jaldara.cn.delivery.ui.address;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import app.delivery.ui.address.ChooseCityActivityInjector;

import j.a.g.b_2;
import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Base for DeliveryAddressChooseCityActivity; inject casts this to that type.
 */
public abstract class Hilt_DeliveryAddressChooseCityActivity extends BaseActivity
    implements c {
  public volatile q.d.b.e.e.a componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryAddressChooseCityActivity() {
    super();

    // Registered in the constructor so the listener is in place before any context-available
    // dispatch.
    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    this.addOnContextAvailableListener(new b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public q.d.b.e.e.a createComponentManager() {
    return new q.d.b.e.e.a(this);
  }

  /**
   * The volatile field plus the lock mean at most one manager is created, and readers that skip
   * the lock see it fully built.
   */
  public final q.d.b.e.e.a componentManager() {
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = createComponentManager();
        }
      }
    }
    return componentHolder;
  }

  public void inject() {
    // Set first, so a second dispatch or a direct call does nothing, and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ChooseCityActivityInjector injector = (ChooseCityActivityInjector) generatedComponent();
      e.a(this);
      injector.injectChooseCityActivity((DeliveryAddressChooseCityActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
