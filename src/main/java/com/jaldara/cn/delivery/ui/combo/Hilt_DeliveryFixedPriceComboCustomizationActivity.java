package com.jaldara.cn.delivery.ui.combo;

import android.content.Context;

import com.jaldara.cn.drarovan.combo.activity.BaseFixedPriceComboCustomizationActivity;

import app.delivery.ui.combo.FixedPriceComboActivityInjector;

import j.a.g.b_2;
import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Base for DeliveryFixedPriceComboCustomizationActivity; inject casts this to that type.
 */
public abstract class Hilt_DeliveryFixedPriceComboCustomizationActivity extends BaseFixedPriceComboCustomizationActivity
    implements c {
  public volatile q.d.b.e.e.a componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryFixedPriceComboCustomizationActivity() {
    super();

    // Runs in the constructor so injection is hooked up before the context becomes available.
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
   * Double-checked creation: volatile publication plus the lock give one manager, even on
   * concurrent first use.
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
    // Guarded so repeat dispatches do nothing. The flag flips before the cast, so a failing
    // injection is not attempted again.
    if (!injected) {
      injected = true;
      FixedPriceComboActivityInjector injector = (FixedPriceComboActivityInjector) generatedComponent();
      e.a(this);
      injector.injectFixedPriceComboActivity((DeliveryFixedPriceComboCustomizationActivity) this);
    }
  }

  @Override
  public u0.b_2 getDefaultViewModelProviderFactory() {
    return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }
}
