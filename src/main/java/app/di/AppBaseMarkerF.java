/*
 * Combines the SR kit view injector with Hilt's ViewComponent as one abstract generated component
 * type.
 */
package app.di;

import app.drarovan.confirm.result.SrKitViewInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppBaseMarkerF implements SrKitViewInjector, ViewComponent, GeneratedComponent {

}
