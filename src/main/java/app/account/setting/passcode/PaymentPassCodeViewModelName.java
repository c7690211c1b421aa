/*
 * Returns the fully qualified class name of the PaymentPassCode view model as a string.
 */
package app.account.setting.passcode;

public final class PaymentPassCodeViewModelName {
    public static String viewModelName() {
        return "com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeViewModel";
    }
}
