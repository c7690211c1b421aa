/*
 * Gives the receipt activity its own component and field injection. The component manager is
 * created lazily and cached under a lock, and generatedComponent() reads through it. inject(), run
 * by a listener added in the constructor when the context becomes available, casts that component
 * to ReceiptActivityInjector and passes in the activity. The view-model factory is also routed
 * through Hilt so injected view models can be built.
 */
package com.jaldara.cn.delivery.receipt.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.receipt.activity.BaseReceiptActivity;

import app.delivery.drinkhint.ReceiptActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryReceiptActivity extends BaseReceiptActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public boolean injected;
    
    public Hilt_DeliveryReceiptActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }
    
    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliveryReceiptActivity.this.inject();
            }
        });
    }
    
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
    
    /**
     * Not final, so a subclass can supply a different manager; componentManager() calls it at most
     * once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            final ReceiptActivityInjector receiptActivityInjector = (ReceiptActivityInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            receiptActivityInjector.injectReceiptActivity((DeliveryReceiptActivity)this);
        }
    }
}
