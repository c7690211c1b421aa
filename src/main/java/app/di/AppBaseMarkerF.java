package app.di;

import app.drarovan.confirm.result.SrKitViewInjector;

import q.d.b.c.e;
import q.d.c.a;

/**
 * Ties SrKitViewInjector to the other listed interfaces so one concrete subclass implements them
 * together.
 */
public abstract class AppBaseMarkerF implements SrKitViewInjector, e, a {

}
