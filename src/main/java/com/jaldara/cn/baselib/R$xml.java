/*
 * Holds eight int constants for xml entries, with values rising alongside the names;
 * standalone_badge sits six past jpush_file_paths (2132148237 - 2132148231 = 6).
 */
package com.jaldara.cn.baselib;

public final class R$xml {
  public static final int file_paths=2132148229;

  public static final int filepaths=2132148230;

  public static final int jpush_file_paths=2132148231;

  public static final int standalone_badge=2132148237;

  public static final int standalone_badge_gravity_bottom_end=2132148238;

  public static final int standalone_badge_gravity_bottom_start=2132148239;

  public static final int standalone_badge_gravity_top_start=2132148240;

  public static final int standalone_badge_offset=2132148241;
}
