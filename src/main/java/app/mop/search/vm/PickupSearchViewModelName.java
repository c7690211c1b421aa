package app.mop.search.vm;

public final class PickupSearchViewModelName {
  /**
   * Literal class name, which does not follow renames of that class.
   */
  public static String getClassName() {
    return "com.jaldara.cn.mop.search.vm.PickupSearchViewModel";
  }
}
