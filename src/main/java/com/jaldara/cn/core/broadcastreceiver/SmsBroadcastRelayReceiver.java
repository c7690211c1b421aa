/*
 * Relays an SMS code to the activity the receiver was built with: when a broadcast arrives,
 * onReceive reads the "code" string extra and passes it to that activity's onSmsMessage.
 */
package com.jaldara.cn.core.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SmsBroadcastRelayReceiver extends BroadcastReceiver {
  private final StarbucksApplication mApp;
  private final BaseActivity mAct;

  public final StarbucksApplication getMApp() {
    return this.mApp;
  }

  public final BaseActivity getMAct() {
    return this.mAct;
  }

  @Override public void onReceive(Context context, Intent intent) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    // getExtras() returns null for an intent that carries no extras, so such an intent throws
    // here; a missing "code" extra fails the null check below instead of reaching the activity.
    String code = intent.getExtras().getString("code");
    BaseActivity mAct = this.mAct;
    Intrinsics.checkExpressionValueIsNotNull(code, "code");
    mAct.onSmsMessage(code);
  }

  public SmsBroadcastRelayReceiver(StarbucksApplication mApp, BaseActivity mAct) {
    super();
    Intrinsics.checkParameterIsNotNull(mApp, "mApp");
    Intrinsics.checkParameterIsNotNull(mAct, "mAct");
    this.mApp = mApp;
    this.mAct = mAct;
  }
}
