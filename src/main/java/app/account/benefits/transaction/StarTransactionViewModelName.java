/*
 * Returns a fixed, fully qualified class name string for the star transaction view model.
 */
package app.account.benefits.transaction;

public final class StarTransactionViewModelName {
  public static String getViewModelClassName() {
    return "com.jaldara.cn.account.ui.benefits.tab.transaction.StarTransactionViewModel";
  }
}
