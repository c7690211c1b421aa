package app.di;

import q.d.b.e.d.c;
import q.d.c.a;

/**
 * Concrete subclasses must implement every method declared by all three listed interfaces; nothing
 * is added here.
 */
public abstract class AppBaseMarkerG implements q.d.b.c.f, c.b_2, a {

}
