/*
 * Abstract Hilt generated component type for views created together with a fragment.
 */
package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppBaseMarkerH implements ViewWithFragmentComponent, GeneratedComponent {

}
