/*
 * Broadcast receiver that, on the cards-sync service's action, posts a sync-completed message to
 * the new-card activity's UI handler, so the activity handles the result through that handler
 * instead of inside onReceive.
 */
package com.jaldara.cn.ui.msr;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.jaldara.cn.core.service.CardsSyncService;

import kotlin.jvm.internal.Intrinsics;

public final class MsrNewCardReceiver
  extends BroadcastReceiver
{
  private MsrNewCardActivity mMNC;

  public MsrNewCardReceiver(MsrNewCardActivity mnc)
  {
    Intrinsics.checkNotNullParameter(mnc, "mnc");
    this.mMNC = mnc;
  }

  public void onReceive(Context context, Intent intent)
  {
    Intrinsics.checkNotNullParameter(context, "p0");
    Intrinsics.checkNotNullParameter(intent, "p1");
    // Broadcasts with any other action are ignored.
    if (Intrinsics.areEqual(intent.getAction(), CardsSyncService.Static.getSERVICE_ACTION_FILTER()))
    {
      MsrNewCardActivity activity = mMNC;
      if (activity == null)
        Intrinsics.throwUninitializedPropertyAccessException("mMNC");
      // Message.obtain takes a pooled Message, and sendToTarget enqueues it on the activity's
      // handler.
      Message.obtain(activity.getMUiHandler(), MsrNewCardActivity.Companion.getMSG_WHAT_CARD_SYNC_COMPLETED()).sendToTarget();
    }
  }
}
