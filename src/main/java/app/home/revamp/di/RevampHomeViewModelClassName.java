/*
 * Returns the fully qualified class name of the revamp home view model.
 */
package app.home.revamp.di;

public final class RevampHomeViewModelClassName {
  public static String getViewModelName() {
    return "com.jaldara.cn.home.revamp.RevampHomeViewModel";
  }
}
