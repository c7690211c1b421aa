/*
 * Supplies PoiUtil instances to Dagger; the constructor takes no arguments, so create() can hand
 * out one shared factory.
 */
package com.jaldara.cn.core.util;

import dagger.internal.Factory;

public final class PoiUtil_Factory implements Factory<PoiUtil> {
  private static final PoiUtil_Factory INSTANCE = new PoiUtil_Factory();

  @Override
  public PoiUtil get() {
    return provideInstance();
  }

  public static PoiUtil provideInstance() {
    return new PoiUtil();
  }

  public static PoiUtil_Factory create() {
    return INSTANCE;
  }

  public static PoiUtil newPoiUtil() {
    return new PoiUtil();
  }
}
