/*
 * Base activity that gets its subclass's fields filled by Hilt as soon as the activity has a
 * context. The constructor registers a context listener that calls inject. inject asks a lazily
 * created ActivityComponentManager for its generated component, casts it to
 * H5SliderActivityInjector and passes in this activity as an H5SliderActivity. generatedComponent
 * uses the same manager, and the default ViewModel factory is routed through Hilt's activity
 * factory.
 */
package com.jaldara.cn.ui.signIn;

import android.content.Context;

import com.jaldara.cn.login.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.login.signin.H5SliderActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_H5SliderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager component;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_H5SliderActivity() {
        super();
        // The listener is added while the object is being constructed, before any context exists,
        // so injection runs when the activity first receives its context.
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
        // Double-checked locking. The outer check skips the lock once the manager is set. The
        // inner check stops two threads that both saw null from creating two managers.
        if (component == null) {
            synchronized (lock) {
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
        // Wraps the inherited factory so that view models Hilt knows about are built by Hilt, and
        // all others fall back to the original factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects the dependencies of this activity once, through the generated component.
     */
    public void inject() {
        // The flag makes later calls do nothing, so members are injected at most once per instance
        // even if inject is also called directly.
        if (!injected) {
            injected = true;
            ((H5SliderActivityInjector) generatedComponent()).inject(UnsafeCasts.<H5SliderActivity>unsafeCast(this));
        }
    }
}
