/*
 * Listens for a broadcast and reloads the app in the held activity, but only when the intent's
 * "appId" extra matches the app id given at construction. A null activity makes it a no-op.
 */
package com.taobao.windmill.bundle.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.taobao.windmill.bundle.WMLActivity;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.service.IWMLRouterService;

/**
 * Reload receiver.
 */
public class ReloadReceiver extends BroadcastReceiver {

  private String appId = "";
  private String bundleId = "";
  private WMLActivity activity;

  public ReloadReceiver(String appId, String bundleId, WMLActivity activity) {
    this.appId = appId;
    this.bundleId = bundleId;
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String appId = intent.getStringExtra("appId");
    // TextUtils.equals is null-safe: two nulls count as equal, and one null never matches a
    // non-null id.
    if (TextUtils.equals(appId, this.appId)) {
      IWMLRouterService routerService = ServiceLocator.getInstance().getService(IWMLRouterService.class);
      if (activity != null) {
        activity.reloadApp();
      }
    }
  }
}
