package app.mop.ui;

public final class PickupRatingViewModelName {
  /**
   * Literal class name, which does not follow renames of that class.
   */
  public static String getClassName() {
    return "com.jaldara.cn.mop.ui.PickupRatingViewModel";
  }
}
