/*
 * Unites the order component and service component provider interfaces as one abstract Hilt
 * generated component.
 */
package app.di;

import app.di.component.OrderComponent;
import app.di.component.ServiceComponentProvider;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AppBaseMarkerC implements OrderComponent, ServiceComponentProvider, GeneratedComponent {

}
