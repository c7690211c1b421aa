/*
 * Returns the fully qualified class name of the home view model.
 */
package app.home.adapter;

public final class ObleTorHomeViewModelName {

  public static String getName() {
    return "com.jaldara.cn.obletor.home.ui.ObleTorHomeViewModel";
  }
}
