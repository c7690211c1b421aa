/*
 * Updates a stored-value card when a broadcast reports a payment on it. The card id, amount and
 * optional new balance are read from the intent extras. When the card is in QrCodeSvcCache and the
 * amount is nonzero, the balance and update time are written inside a transaction on the
 * activity's Realm, and QrCodeSvcActivity is then told about the change. The receiver keeps the
 * application and activity it was given at construction for its whole life.
 */
package com.jaldara.cn.ui.qrcode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.model.SvcModel;
import com.jaldara.cn.core.utils.LogUtil;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class POSMessageReceiver extends BroadcastReceiver {
    @NotNull
    private final StarbucksApplication mApp;
    @NotNull
    private final QrCodeSvcActivity mQSA;

    @NotNull
    public final StarbucksApplication getMApp() {
        return this.mApp;
    }

    @NotNull
    public final QrCodeSvcActivity getMQSA() {
        return this.mQSA;
    }

    public POSMessageReceiver(@NotNull StarbucksApplication mApp, @NotNull QrCodeSvcActivity mQSA) {
        super();
        Intrinsics.checkNotNullParameter(mApp, "mApp");
        Intrinsics.checkNotNullParameter(mQSA, "mQSA");
        this.mApp = mApp;
        this.mQSA = mQSA;
    }

    @Override
    public void onReceive(@Nullable Context context, @Nullable Intent intent) {
        // Each extra is read on its own null-checked path, so a missing intent or bundle leaves
        // cardId empty, amount 0.0 and newBalance null, and the blank-id check below then ends the
        // method.
        String cardId = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                cardId = extras.getString("cardId");
            }
        }
        if (cardId == null) {
            cardId = "";
        }

        double amount = 0.0;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                amount = extras.getDouble("amount");
            }
        }

        // Boxed and guarded by containsKey because getDouble returns 0.0 for a missing key.
        // Without the guard, an intent that has no balance would reset the card to 0.0.
        Double newBalance = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("balance")) {
                newBalance = extras.getDouble("balance");
            }
        }

        if (!StringsKt.isBlank((CharSequence) cardId)) {
            SvcModel card = QrCodeSvcCache.Factory.getCardById(cardId);
            if (card instanceof SvcModel) {
                LogUtil.d(this.mQSA.getTAG(), "Old balance for notification is " + card.getBalance());
                LogUtil.d(this.mQSA.getTAG(), "New balance for notification is " + newBalance);
                // The amount only triggers the update and is never added to the balance. For
                // example, amount 5.0 with no "balance" extra only refreshes updatedAt.
                if (amount != 0.0) {
                    LogUtil.d(this.mQSA.getTAG(), "Balance changed");
                    // Changes to the Realm-backed card are made between beginTransaction and
                    // commitTransaction. The activity is notified only after the commit, so it
                    // reads the stored values.
                    this.mQSA.getMRealm().beginTransaction();
                    if (newBalance != null) {
                        card.setBalance(newBalance);
                    }

                    card.setUpdatedAt(new Date());
                    this.mQSA.getMRealm().commitTransaction();
                    this.mQSA.notifyBalanceChange(card);
                }
            }
        }

    }
}
