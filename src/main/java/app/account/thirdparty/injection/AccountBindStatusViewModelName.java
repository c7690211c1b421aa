/*
 * Returns the fully qualified class name of the account bind status view model as a fixed string.
 */
package app.account.thirdparty.injection;

public final class AccountBindStatusViewModelName {

    public static String getViewModelClassName() {
        return "com.jaldara.cn.account.ui.setting.thirdparty.AccountBindStatusViewModel";
    }
}
