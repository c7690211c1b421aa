/*
 * Holds the constant class-name string that AccountViewModelKeyProvider hands out as a key.
 */
package app.account.inject;

public final class AccountViewModelKey {
  public static String viewModelName() {
    return "com.jaldara.cn.account.me.AccountViewModel";
  }
}
