package app.shared.core.appservice.ui.transaction.receipt;

import com.jaldara.cn.account.ui.transaction.receipt.ReceiptActivity;

/** Injector of ReceiptActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface ReceiptComponent {
    void injectReceiptActivity(ReceiptActivity instance);
}
