/*
 * Declares one entry point that receives a PaymentPassCodeActivity so that its injectable members
 * can be filled in.
 */
package app.account.setting.passcode;

import com.jaldara.cn.account.ui.setting.passcode.PaymentPassCodeActivity;

public interface PaymentPassCodeInjector {
    void injectPaymentPassCode(PaymentPassCodeActivity paymentPassCodeActivity);
}
