/*
 * Reloads the app in the held activity on every broadcast it receives. Unlike ReloadReceiver, it
 * checks no extra or app id, and a null activity makes it a no-op.
 */
package com.taobao.windmill.bundle.debug;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taobao.windmill.bundle.WMLActivity;
import com.taobao.windmill.bundle.ServiceLocator;
import com.taobao.windmill.service.IWMLRouterService;

/**
 * Remote debug receiver.
 */
public class RemoteDebugReceiver extends BroadcastReceiver {

  private String appId = "";
  private String bundleId = "";
  private WMLActivity activity;

  /**
   * The constructor only stores its arguments; the caller has to register this receiver for a
   * broadcast action.
   */
  public RemoteDebugReceiver(String appId, String bundleId,
      WMLActivity activity) {
    this.appId = appId;
    this.bundleId = bundleId;
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    IWMLRouterService routerService = ServiceLocator.getInstance().getService(IWMLRouterService.class);
    if (activity != null) {
      activity.reloadApp();
    }
  }
}
