package app.mop.ui;

public final class PickupSvcPassCodeViewModelName {
  /**
   * Literal class name, which does not follow renames of that class.
   */
  public static String getClassName() {
    return "com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel";
  }
}
