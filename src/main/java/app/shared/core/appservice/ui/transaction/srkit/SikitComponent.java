package app.shared.core.appservice.ui.transaction.srkit;

import com.jaldara.cn.account.ui.transaction.srkit.SikitReceiptActivity;

/** Injector of SikitReceiptActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface SikitComponent {
    void injectSikitReceiptActivity(SikitReceiptActivity instance);
}
