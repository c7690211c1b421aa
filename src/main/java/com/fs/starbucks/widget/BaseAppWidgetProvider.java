/*
 * Shared base for the widget providers: it starts the update service when the first widget
 * appears, stops it when the last is removed, and before each broadcast refreshes static state,
 * namely the language flag and level-keyed color and icon tables.
 */
package com.fs.starbucks.widget;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jaldara.cn.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AppCache;

@SuppressLint("NewApi")
public class BaseAppWidgetProvider extends AppWidgetProvider {
	/**
	 * Static flag filled by init() from the instance method of the same name.
	 */
	public static boolean isEnglish = false;
	// 彩条
	public static Map<String, String> barColor = new HashMap<String, String>();
	// 等级图标
	public static Map<String, Integer> bgs = new HashMap<String, Integer>();

	public static final String TAG = "BaseAppWidgetProvider";
	// 定义发送广播动作
	public static final String ACTION_UPDATE_ALL = "com.fs.starbucks.widget.UPDATE_ALL";
	/**
	 * The same action-only intent both starts and stops the service.
	 */
	public static final Intent WIDGET_SERVICE_INTENT = new Intent("android.appwidget.action.wiget_service_intent");

	public boolean isEnglish() {
		String deviceLan = Locale.getDefault().getLanguage();
		// Substring test on the default locale's language code.
		return deviceLan.contains(AppCache.LANG_EN);
	}

	@Override
	public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

	}

	// 在onReceive()中调用，初始化语言、等级颜色和等级图标
	public void init() {
		isEnglish = isEnglish();
		// Filled once per process; keys are lowercase level names, matched against lowercased
		// level strings.
		if (barColor.isEmpty()) {
			barColor.put("welcome", "#717171");
			barColor.put("green", "#016F4A");
			barColor.put("gold", "#C39641");
		}
		if (bgs.isEmpty()) {
			bgs.put("welcome", R.drawable.msr_level_welcome);
			bgs.put("green", R.drawable.msr_level_green);
			bgs.put("gold", R.drawable.msr_level_gold);
		}

	}

	// 当widget被移除时调用
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	// 当最后一个widget 被移除时调用
	@Override
	public void onDisabled(Context context) {
		context.stopService(WIDGET_SERVICE_INTENT);
		super.onDisabled(context);
	}

	// 该appWidget首次添加到桌面时调用。比如你添加2个尺寸一样的widget到桌面，只有第一次会调用这里的代码
	@Override
	public void onEnabled(Context context) {
		context.startService(WIDGET_SERVICE_INTENT);
		super.onEnabled(context);
	}

	/**
	 * onUpdate(),onEnabled()等，都是系统内置的action，如果你需要自定义其他的action，你就可以重写该方法。
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Runs before dispatch, so subclasses that handle the broadcast before calling super still
		// see the values from the previous call.
		init();
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

}
