/*
 * Returns the fully qualified class name of the revamp launch view model.
 */
package app.home.launch;

public final class RevampLaunchViewModelClassName {
  public static String getViewModelName() {
    return "com.jaldara.cn.home.revamp.launch.RevampLaunchViewModel";
  }
}
