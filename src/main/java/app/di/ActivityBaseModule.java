package app.di;

import q.d.b.c.b_2;
import q.d.b.e.e.a;

/**
 * Bodyless and abstract, so a concrete subclass supplies every method of the implemented
 * interfaces.
 */
public abstract class ActivityBaseModule implements b_2, a.a_2,
    q.d.b.e.e.b_2.d, q.d.c.a {
}
