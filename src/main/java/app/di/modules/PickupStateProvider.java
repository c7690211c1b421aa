package app.di.modules;

import app.theme.ThemeSource;

import q.e.b_2;
import q.e.d;

public final class PickupStateProvider implements b_2<ThemeSource> {

    /**
     * Hands out the service module's default state as the ThemeSource, after passing it to d.e.
     */
    public static ThemeSource provideState(ServiceModule serviceModule) {
        ThemeSource state = serviceModule.getDefaultState();
        d.e(state);
        return state;
    }

}
