/*
 * Holds two int constants for raw entries, with consecutive values 2131886080 and 2131886081.
 */
package com.jaldara.cn.baselib;

public final class R$raw {
  public static final int notification_sound=2131886080;

  public static final int shape_guard_config=2131886081;
}
