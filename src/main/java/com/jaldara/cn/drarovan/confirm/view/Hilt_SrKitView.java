package com.jaldara.cn.drarovan.confirm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import app.drarovan.confirm.result.SrKitViewInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @AndroidEntryPoint annotated class SrKitView: it
 * injects the view's members through the view component of its activity when it is built.
 */
public abstract class Hilt_SrKitView extends CardView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_SrKitView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SrKitViewInjector) this.generatedComponent()).inject(UnsafeCasts.<SrKitView>unsafeCast(this));
    }
  }
}
