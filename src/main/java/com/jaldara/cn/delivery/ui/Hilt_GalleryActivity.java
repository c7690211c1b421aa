/*
 * Injects GalleryActivity's dependencies as soon as the activity has a context, and sends default
 * view-model creation through the activity's component. The constructor registers a listener whose
 * callback calls inject. inject takes the component from componentManager, which is created once
 * under componentLock, and passes this instance to GalleryActivityInjector.
 */
package com.jaldara.cn.delivery.ui;

import android.content.Context;

import com.jaldara.cn.delivery.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.deeplink.GalleryActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public Hilt_GalleryActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before the context
        // becomes available and its callback cannot be missed.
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
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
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
        // The superclass factory becomes the delegate of the returned factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!injected) {
            // Set first, so any later context callback skips injection and fields are filled only
            // once.
            injected = true;
            ((GalleryActivityInjector) generatedComponent()).injectGalleryActivity(UnsafeCasts.<GalleryActivity>unsafeCast(this));
        }
    }
}
