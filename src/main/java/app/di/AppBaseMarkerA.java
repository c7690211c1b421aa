package app.di;

import app.delivery.di.MenuComponentProvider;
import app.di.component.AppComponent;
import app.di.modules.CartFeatureProvider;

/**
 * Abstract holder type: a concrete subclass must implement every method of each listed interface.
 */
public abstract class AppBaseMarkerA implements MenuComponentProvider, AppComponent, CartFeatureProvider, dagger.hilt.internal.GeneratedComponent {

}
