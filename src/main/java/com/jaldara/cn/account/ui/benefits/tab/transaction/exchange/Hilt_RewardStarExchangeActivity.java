/*
 * Injects RewardStarExchangeActivity and gives its view models Hilt's factory. The public
 * constructor adds a context listener whose callback calls inject. inject casts
 * generatedComponent, taken from the ActivityComponentManager that componentManager creates once,
 * to RewardStarExchangeActivity_GeneratedInjector and passes the activity to
 * injectRewardStarExchangeActivity.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RewardStarExchangeActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Null until the first componentManager call; it is volatile so that its double-checked
     * creation publishes a complete manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RewardStarExchangeActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's viewModels() delegate uses this factory when no factory is given, so the
        // StarExchangeViewModel it creates is resolved through this wrapped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            RewardStarExchangeActivity_GeneratedInjector injector = (RewardStarExchangeActivity_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast throws ClassCastException unless this object is a
            // RewardStarExchangeActivity, so this base works only under that class or its
            // subclasses.
            injector.injectRewardStarExchangeActivity((RewardStarExchangeActivity) this);
        }
    }
}
