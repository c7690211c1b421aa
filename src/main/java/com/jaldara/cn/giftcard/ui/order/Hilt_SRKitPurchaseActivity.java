/*
 * Supplies SRKitPurchaseActivity with a lazily created activity component and a view-model factory
 * backed by it.
 */
package com.jaldara.cn.giftcard.ui.order;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.jaldara.cn.baselib.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Hilt base of SRKitPurchaseActivity (an entry point with no injected members): its activity
 * component, whose view-model factory creates the screen's view models.
 */
public abstract class Hilt_SRKitPurchaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object lock = new Object();

  public final ActivityComponentManager componentManager() {
    // Double-checked creation. The volatile field makes a manager built on another thread visible
    // to this unlocked check, and the locked recheck keeps it to a single manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models the component provides come from it, and others fall back to the superclass
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
