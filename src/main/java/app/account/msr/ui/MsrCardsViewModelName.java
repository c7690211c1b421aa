/*
 * Returns the fully qualified class name of the MsrCards view model as a string.
 */
package app.account.msr.ui;

public final class MsrCardsViewModelName {
    public static String viewModelName() {
        return "com.jaldara.cn.account.ui.reward.MsrCardsViewModel";
    }
}
