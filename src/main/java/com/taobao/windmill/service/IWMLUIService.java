/*
 * Supplies the UI pieces a container needs for an Activity: an error prompt, a page loading
 * prompt, and an app loading prompt and page frame chosen by FrameType.Type.
 */
package com.taobao.windmill.service;

import android.app.Activity;

import com.taobao.windmill.bundle.container.frame.FrameType;
import com.taobao.windmill.bundle.container.frame.PageFrame;
import com.taobao.windmill.bundle.container.prompt.ErrorPrompt;
import com.taobao.windmill.bundle.container.prompt.IWMLAppLoadingPrompt;
import com.taobao.windmill.bundle.container.prompt.PageLoadingPrompt;

public interface IWMLUIService {
  ErrorPrompt getErrorPrompt(Activity context);

  PageLoadingPrompt getPageLoadingPrompt(Activity context);

  IWMLAppLoadingPrompt getAppLoadingPrompt(Activity context, FrameType.Type app);

  PageFrame getPageFrame(Activity context, FrameType.Type app);
}
