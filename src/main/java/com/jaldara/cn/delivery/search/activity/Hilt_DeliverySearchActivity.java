/*
 * Wires the search activity into Hilt. A lazily created, locked ActivityComponentManager supplies
 * the activity component. inject(), triggered by the context-available listener registered in the
 * constructor, casts that component to SearchActivityInjector and injects this activity. The
 * view-model factory is wrapped by Hilt around the base factory so injected view models can be
 * supplied.
 */
package com.jaldara.cn.delivery.search.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.search.activity.BaseSearchActivity;

import app.delivery.search.injector.SearchActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverySearchActivity extends BaseSearchActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager cachedComponentManager;
    /**
     * A final lock object shared by every componentManager() call on this instance, so manager
     * creation is serialized without locking on the activity itself.
     */
    public final Object componentManagerLock;
    public boolean injected;
    
    public Hilt_DeliverySearchActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }
    
    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliverySearchActivity.this.inject();
            }
        });
    }
    
    public final ActivityComponentManager componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
    
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        // Each call goes through the cached manager, so the same manager serves every request on
        // this instance.
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!this.injected) {
            // Set before the component lookup, so repeated listener or manual calls never inject
            // twice.
            this.injected = true;
            final SearchActivityInjector searchActivityInjector = (SearchActivityInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless this object is a DeliverySearchActivity.
            searchActivityInjector.injectSearchActivity((DeliverySearchActivity)this);
        }
    }
}
