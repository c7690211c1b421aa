/*
 * Injects the combo customization screen with Hilt before its own setup runs. A listener added in
 * the constructor calls inject when the context becomes available, and inject asks a lazily built
 * component manager for the component. The superclass view-model factory is wrapped so injected
 * view models can be created.
 */
package com.jaldara.cn.delivery.ui.combo;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import com.jaldara.cn.drarovan.combo.activity.BaseFixedPriceComboCustomizationActivity;

import app.delivery.ui.combo.FixedPriceComboActivityInjector;

import androidx.activity.contextaware.OnContextAvailableListener;


public abstract class Hilt_DeliveryFixedPriceComboCustomizationActivity extends BaseFixedPriceComboCustomizationActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentHolder;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DeliveryFixedPriceComboCustomizationActivity() {
    super();

    _initHiltInternal();
  }

  public final void _initHiltInternal() {
    // Registered in the constructor so it is in place before onCreate, where the context-available
    // listeners are dispatched.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The manager is created once; the second null check under componentLock stops two threads that
   * both saw null from each building one.
   */
  public final ActivityComponentManager componentManager() {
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
    // The flag keeps injection to one pass per instance, even if inject is called again.
    if (!injected) {
      injected = true;
      FixedPriceComboActivityInjector injector = (FixedPriceComboActivityInjector) generatedComponent();
      UnsafeCasts.unsafeCast(this);
      injector.injectFixedPriceComboActivity((DeliveryFixedPriceComboCustomizationActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
