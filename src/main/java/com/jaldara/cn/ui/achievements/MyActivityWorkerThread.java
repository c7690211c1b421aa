/*
 * Background HandlerThread that runs each Runnable handed to postR on its own looper one second
 * later. prepareHandler needs the thread already started so getLooper() has a looper; until it
 * runs, postR drops runnables.
 */
package com.jaldara.cn.ui.achievements;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.internal.Intrinsics;

public final class MyActivityWorkerThread
  extends HandlerThread
{
  private Handler mWorkerHandler;

  public MyActivityWorkerThread(String name)
  {
    super(name);
    Intrinsics.checkParameterIsNotNull(name, "name");
  }

  public final void postR(Runnable r)
  {
    Intrinsics.checkParameterIsNotNull(r, "r");
    Handler handler = this.mWorkerHandler;
    if (handler != null)
    {
      handler.postDelayed(r, 1000L);
    }
  }

  public final void prepareHandler()
  {
    this.mWorkerHandler = new Handler(getLooper());
  }
}
