package app.core;

import j.o.a.a;

import q.b_2;

public final class TargetOptionsBinder implements b_2<MainApplication> {

  /**
   * Overwrites any earlier workerFactory. There is no null check, so a null factory is stored as
   * given.
   */
  public static void applyLoader(MainApplication application, a factory) {
    application.workerFactory = factory;
  }
}
