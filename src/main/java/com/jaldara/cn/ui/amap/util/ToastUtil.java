/*
 * Shows long-duration toasts and turns AMap error codes into a message that is both toasted and
 * logged. For each known code, showerror throws an AMapException carrying its message, so one
 * shared catch block does the toast and the logging. Unknown codes are handled in the default
 * branch instead. logError writes a block bordered by an 80-character rule, which the static
 * initializer builds once, and each line goes to logcat under TAG.
 */
package com.jaldara.cn.ui.amap.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class ToastUtil {

  public static void show(Context mContext, String message) {
    Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
  }

  /**
   * resId is a string resource id; Toast resolves it to text.
   */
  public static void show(Context context, int resId) {
    Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
  }

  public static void showerror(Context context, int errorInfo) {
    try {
      // Known codes throw instead of breaking, so their text reaches the catch below as
      // e.getMessage(). The default branch throws nothing and does its own toast and log.
      switch (errorInfo) {
        case 1001:
          throw new AMapException("用户签名未通过");
        case 1002:
          throw new AMapException("用户key不正确或过期");
        case 1003:
          throw new AMapException("请求服务不存在");
        case 1004:
          throw new AMapException("访问已超出日访问量");
        case 1005:
          throw new AMapException("用户访问过于频繁");
        case 1006:
          throw new AMapException("用户IP无效");
        case 1007:
          throw new AMapException("用户域名无效");
        case 1008:
          throw new AMapException("用户MD5安全码未通过");
        case 1009:
          throw new AMapException("请求key与绑定平台不符");
        case 1010:
          throw new AMapException("IP访问超限");
        case 1011:
          throw new AMapException("服务不支持https请求");
        case 1012:
          throw new AMapException("权限不足，服务请求被拒绝");
        case 1013:
          throw new AMapException("开发者删除了key，key被删除后无法正常使用");
        case 1100:
          throw new AMapException("请求服务响应错误");
        case 1101:
          throw new AMapException("引擎返回数据异常");
        case 1102:
          throw new AMapException("服务端请求链接超时");
        case 1103:
          throw new AMapException("读取服务结果超时");
        case 1200:
          throw new AMapException("请求参数非法");
        case 1201:
          throw new AMapException("缺少必填参数");
        case 1202:
          throw new AMapException("请求协议非法");
        case 1203:
          throw new AMapException("其他未知错误");
        case 1800:
          throw new AMapException("没有对应的错误");
        case 1801:
          throw new AMapException("协议解析错误 - ProtocolException");
        case 1802:
          throw new AMapException("socket 连接超时 - SocketTimeoutException");
        case 1803:
          throw new AMapException("url异常 - MalformedURLException");
        case 1804:
          throw new AMapException("未知主机 - UnKnowHostException");
        case 1806:
          throw new AMapException("http或socket连接失败 - ConnectionException");
        case 1900:
          throw new AMapException("未知错误");
        case 1901:
          throw new AMapException("无效的参数 - IllegalArgumentException");
        case 1902:
          throw new AMapException("IO 操作异常 - IOException");
        case 1903:
          throw new AMapException("空指针异常 - NullPointException");
        case 2000:
          throw new AMapException("tableID格式不正确不存在");
        case 2001:
          throw new AMapException("ID不存在");
        case 2002:
          throw new AMapException("服务器维护中");
        case 2003:
          throw new AMapException("key对应的tableID不存在");
        case 2100:
          throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
        case 2101:
          throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
        case 2200:
          throw new AMapException("已开启自动上传");
        case 2201:
          throw new AMapException("USERID非法");
        case 2202:
          throw new AMapException("NearbyInfo对象为空");
        case 2203:
          throw new AMapException("两次单次上传的间隔低于7秒");
        case 2204:
          throw new AMapException("Point为空，或与前次上传的相同");
        case 3000:
          throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
        case 3001:
          throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
        case 3002:
          throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
        case 3003:
          throw new AMapException("起点终点距离过长");
        case 4000:
          throw new AMapException("短串分享认证失败");
        case 4001:
          throw new AMapException("短串请求失败");
        default:
          // For an unknown code such as 5000, the toast shows the fixed prefix followed by 5000,
          // and the log's first line is the prefix alone.
          Toast.makeText(context, "查询失败：" + errorInfo, Toast.LENGTH_LONG).show();
          logError("查询失败", errorInfo);
          break;
      }
    } catch (Exception e) {
      // The thrown message becomes the toast text and the first line of the logged block, with
      // errorInfo printed beneath it.
      Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
      logError(e.getMessage(), errorInfo);
    }
  }

  /**
   * BOARD_CHAR borders the rows printed by printLog. LENGTH sets the width of both the rule and
   * those rows.
   */
  static final String BOARD_CHAR = "|";
  static final int LENGTH = 80;
  static final String LINE_CHAR = "=";
  /**
   * This field stays unset until the static block runs, which happens at class initialisation
   * before any method can read it.
   */
  static String LINE;

  static {
    // Appends LINE_CHAR 80 times, so LINE is a row of 80 "=" characters.
    StringBuilder sb = new StringBuilder();
    for (int i = 0 ; i < LENGTH; i++) {
      sb.append(LINE_CHAR);
    }
    LINE = sb.toString();
  }

  /**
   * Every line goes through print, not printLog, so nothing here is bordered or wrapped.
   */
  private static void logError(String info, int errorCode) {
    print(LINE);
    print("                                   错误信息                                     ");
    print(LINE);
    print(info);
    print("错误码: " + errorCode);
    print("                                                                               ");
    print("如果需要更多信息，请根据错误码到以下地址进行查询");
    print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
    print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
    print(LINE);
  }

  private static void printLog(String info) {
    // The inner width is LENGTH - 2 = 78. A 10-character info gets 68 spaces of padding, giving an
    // 80-character row. A 100-character info prints its first 78 characters between borders and
    // then recurses on the remaining 22. A string of exactly 78 characters takes the else branch,
    // so the recursion adds a final row of 78 spaces.
    if (info.length() < LENGTH - 2) {
      StringBuilder sb = new StringBuilder();
      sb.append(BOARD_CHAR).append(info);
      for (int i = 0 ; i < LENGTH - 2 - info.length(); i++) {
        sb.append(" ");
      }
      sb.append(BOARD_CHAR);
      print(sb.toString());
    } else {
      String printInfo = info.substring(0, LENGTH - 2);
      print(BOARD_CHAR + printInfo + BOARD_CHAR);
      printLog(info.substring(LENGTH - 2));
    }
  }

  private static void print(String info) {
    // TAG is a compile-time constant, so it can be declared below this method.
    Log.i(TAG, info);
  }

  public static final String TAG = "AMAP_ERROR";
}
