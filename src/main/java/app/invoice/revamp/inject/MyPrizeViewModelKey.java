/*
 * Holds the constant class-name string that MyPrizeViewModelKeyProvider hands out as a key.
 */
package app.invoice.revamp.inject;

public final class MyPrizeViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel";
  }
}
