/*
 * Sends Google Analytics events and commerce hits through a static EasyTracker shared by a lazily
 * created singleton. onEvent creates the tracker on first use through initTracker. onCommerceEvent
 * uses the tracker as it stands, so initTracker or onEvent must have run first.
 */
package com.jaldara.cn.legacy.utils;

import android.content.Context;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.jaldara.cn.common.realm.SvcModel;

import java.util.Map;

public class GAUtils {
	public static EasyTracker tracker;
	public static GAUtils gaUtils;
	/**
	 * @function 单例
	 * */
	private GAUtils(){}
	/**
	 * @function 单例
	 * */
	public static GAUtils getInstance()
	{
		if (null == gaUtils)
		{
			synchronized (GAUtils.class)
			{
				gaUtils = new GAUtils();
			}
		}
		
		return gaUtils;
	}
	/**
	 * 初始化GoogleAnalytics tracker
	 * */
	public EasyTracker initTracker(Context context)
	{
		GoogleAnalytics.getInstance(context).getTracker("UA-XXXXXXXX-X");
		tracker = EasyTracker.getInstance(context);
		return tracker;
	}
	/**
	 * 发送Event
	 * @param category
	 * @param action
	 * @param label
	 * @param value
	 * */
	public void onEvent(Context context, String category, String action, String label, Long value)
	{
		if (null == tracker)
		{
			tracker = initTracker(context);
		}
		tracker.send(MapBuilder.createEvent(category, action, label, value).build());
	}
	/**
	 * @param card
	 * @param amount
	 * */
	public void onCommerceEvent(SvcModel card, double amount)
	{
		//发送支付
		String orderID = String.format("%d - %s", System.currentTimeMillis(), card.getId());
		// Each purchase is sent as a transaction hit plus one item hit that share the same order
		// ID. Tax and shipping are 0.0 and the quantity is 1. For example, time 12345 and card id
		// "7" give the ID "12345 - 7".
		Map<String, String> map1 = MapBuilder.createTransaction(orderID, GAConstants.CLOSEST_MARKET, amount, 0.0, 0.0, "CNY").build();	
		Map<String, String> map2 = MapBuilder.createItem(orderID, card.getSku(), card.getSku(), "SVC", amount, 1l, "CNY").build();
		tracker.send(map1);
		tracker.send(map2);
		
	}
}
