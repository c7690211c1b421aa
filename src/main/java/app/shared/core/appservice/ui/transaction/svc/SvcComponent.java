package app.shared.core.appservice.ui.transaction.svc;

import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptActivity;

/** Injector of SvcReceiptActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface SvcComponent {
    void injectSvcReceiptActivity(SvcReceiptActivity instance);
}
