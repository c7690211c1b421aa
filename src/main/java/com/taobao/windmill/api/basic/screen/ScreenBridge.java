/*
 * Lets scripts control the host Activity's window: keep the screen on, block screen capture, set
 * and read brightness, and set orientation. Each call needs the callback's context to be an
 * Activity and otherwise fails with NOT_SUPPORTED or PARAM_ERR. Both flag toggles go through
 * setWindowFlag, which accepts a Boolean or the strings "true"/"false" and then adds or clears one
 * window flag.
 */
package com.taobao.windmill.api.basic.screen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;

import java.util.Map;

public class ScreenBridge extends JSBridge {

  private static final String TAG = "ScreenBridge";
  private static final String VALUE_KEY = "value";

  @BridgeMethod(mainThread = true)
  public void setAlwaysOn(Map<String, Object> options, BridgeCallback callback) {
    // reverse is false, so "on" true adds FLAG_KEEP_SCREEN_ON and false clears it.
    setWindowFlag(callback, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, options.get("on"), false);
  }

  /**
   * set screen brightness
   */
  @BridgeMethod(mainThread = true)
  public void setBrightness(JSONObject options, BridgeCallback callback) {

    float brightness;
    try {
      // A missing or non-numeric value, or null options, throws here and is answered with
      // PARAM_ERR.
      brightness = options.getFloat("brightness");
    } catch (RuntimeException e) {
      Log.e("Bridge", Log.getStackTraceString(e));
      callback.fail(Status.PARAM_ERR);
      return;
    }
    // Clamps to [-1, 1], so 1.7 becomes 1.0 and -3 becomes -1.0; a negative screenBrightness tells
    // Android to use the system brightness again.
    brightness = Math.max(-1.0F, Math.min(1.0F, brightness));

    Window window = getActivityWindow(callback.getContext());
    if (window != null) {
      try {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness;
        // The new brightness applies only once the attributes are set back on the window.
        window.setAttributes(lp);
        callback.success(new ArrayMap());
      } catch (Exception e) {
        Log.e("Bridge", Log.getStackTraceString(e));
        callback.fail(Status.EXCEPTION);
      }
    } else {
      callback.fail(Status.NOT_SUPPORTED);
    }
  }

  /**
   * get current screen brightness
   */
  @BridgeMethod
  public void getScreenBrightness(Map<String, Object> options, BridgeCallback callback) {
    Map<String, Object> result = new ArrayMap<>();
    float value;
    try {
      Window window = getActivityWindow(callback.getContext());
      // A window override in [0, 1] is returned as is; no Activity, or a negative value meaning no
      // override, falls back to the system setting.
      if (window != null && (value = window.getAttributes().screenBrightness) >= 0 && value <= 1) {
        result.put(VALUE_KEY, value);
        callback.success(result);
      } else {
        // The system setting runs from 0 to 255, so a stored 128 is returned as about 0.502.
        value = Settings.System.getInt(callback.getContext().getContentResolver(), "screen_brightness") / 255f;
        result.put(VALUE_KEY, value);
        callback.success(result);
      }

    } catch (Settings.SettingNotFoundException e) {
      Log.e(TAG, Log.getStackTraceString(e));
      callback.fail(Status.EXCEPTION);
    }
  }

  /**
   * set enable to capture or not(security)
   */
  public void setCaptureEnabled(Map<String, Object> options, BridgeCallback callback) {
    // reverse is true, so captureEnabled true clears FLAG_SECURE and false adds it, blocking
    // screenshots.
    setWindowFlag(callback, WindowManager.LayoutParams.FLAG_SECURE, options.get("captureEnabled"), true);
  }

  /**
   * set host screen orientation
   */
  public void setOrientation(JSONObject options, BridgeCallback callback) {
    if (callback.getContext() instanceof Activity) {
      Activity activity = (Activity) callback.getContext();
      // With no options or no "orientation" key the Activity is set to portrait.
      String orientation = "portrait";
      if (options != null && options.containsKey("orientation")) {
        orientation = options.getString("orientation");
      }
      // Matching ignores case, so "LANDSCAPE" works; any value other than landscape or portrait
      // gets PARAM_ERR.
      if (orientation.equalsIgnoreCase("landscape")) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        callback.success(new ArrayMap());
      } else if (orientation.equalsIgnoreCase("portrait")) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        callback.success(new ArrayMap());
      } else {
        callback.fail(Status.PARAM_ERR);
      }
    } else {
      callback.fail(Status.NOT_SUPPORTED);
    }
  }

  private void setWindowFlag(BridgeCallback callback, int flag, Object enabled, boolean reverse) {
    Window window = getActivityWindow(callback.getContext());
    // A missing window also yields PARAM_ERR here. String values must be exactly "true" or
    // "false", so "True" is rejected.
    if (window == null || enabled == null || !(enabled instanceof Boolean
        || TextUtils.equals(enabled.toString(), Boolean.TRUE.toString())
        || TextUtils.equals(enabled.toString(), Boolean.FALSE.toString()))) {
      callback.fail(Status.PARAM_ERR);
      return;
    }
    boolean isEnabled;
    if (enabled instanceof Boolean) {
      isEnabled = (Boolean) enabled;
    } else {
      isEnabled = Boolean.parseBoolean(enabled.toString());
    }

    try {
      // XOR with reverse: enabled true with reverse false adds the flag, and enabled true with
      // reverse true clears it.
      if (isEnabled ^ reverse) {
        window.addFlags(flag);
        callback.success(new ArrayMap());
      } else {
        window.clearFlags(flag);
        callback.success(new ArrayMap());
      }
    } catch (Exception e) {
      callback.fail(Status.EXCEPTION);
    }
  }

  @Nullable
  private Window getActivityWindow(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      return activity.getWindow();
    } else {
      return null;
    }
  }
}
