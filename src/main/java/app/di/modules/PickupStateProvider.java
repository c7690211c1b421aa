package app.di.modules;

import app.theme.ThemeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PickupStateProvider implements Factory<ThemeSource> {
    private final ServiceModule module;

    public PickupStateProvider(ServiceModule module) {
        this.module = module;
    }

    @Override
    public ThemeSource get() {
        return provideState(module);
    }

    /**
     * Hands out the service module's default state as the ThemeSource, after the provides null check.
     */
    public static ThemeSource provideState(ServiceModule serviceModule) {
        ThemeSource state = serviceModule.getDefaultState();
        Preconditions.checkNotNullFromProvides(state);
        return state;
    }

}
