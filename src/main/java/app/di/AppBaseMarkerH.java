package app.di;

import q.d.c.a;

/**
 * Concrete subclasses must implement every method of both listed interfaces; this class adds none.
 */
public abstract class AppBaseMarkerH implements q.d.b.c.g, a {

}
