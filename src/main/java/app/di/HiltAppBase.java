/*
 * Application base that owns the Hilt application component and runs app initialization early in
 * startup. The manager builds the component from a supplier that wraps this application in an
 * ApplicationContextModule. generatedComponent hands back the manager's component, and onCreate
 * casts it to AppInitializer and calls initialize.
 */
package app.di;

import com.jaldara.cn.App;

import app.core.MainApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAppBase extends MainApplication implements GeneratedComponentManager<Object> {
    // Builds the application component the first time it is requested.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            ViewModelComponent.AppComponentBuilder componentBuilder = ViewModelComponent.builder();
            componentBuilder.setAppModule(new ApplicationContextModule(HiltAppBase.this));
            return componentBuilder.build();
        }
    });

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast throws ClassCastException if the built component does not implement
        // AppInitializer.
        AppInitializer initializer = (AppInitializer) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        initializer.initialize((App) this);
        // initialize runs before MainApplication.onCreate, so its setup is already in place when
        // the superclass startup code runs.
        super.onCreate();
    }
}
