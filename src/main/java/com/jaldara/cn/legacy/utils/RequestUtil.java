/*
 * Builds endpoint URL strings by joining the base URLs from Constants with fixed paths and the
 * caller's query values, which are appended exactly as given. Two version URLs are fixed absolute
 * addresses.
 */
package com.jaldara.cn.legacy.utils;

import com.jaldara.cn.meta.Constants;

import java.util.Map;

public class RequestUtil
{
	public static String fs_base_param_key = "Code", fs_base_param_value = "android";
	/**
	 * Built once when the class loads, so later changes to the key or value fields do not change
	 * this string.
	 */
	public static String fs_base_param = "&" + fs_base_param_key + "=" + fs_base_param_value;

	public static String GetOAuthURL()
	{
		// Ends with "?" so the caller appends the query string.
		return Constants.baseUrl + "oauth/token?";
	}

	public static String GetNearestURL(String latlng, String token)
	{
		return Constants.baseUrl + "stores/nearest?latlng="+latlng+"&access_token="+token;
	}

	/**
	 * Joins entries in the map's iteration order, with "&" before all but the first. For example,
	 * {lat=1, lng=2} gives "nearby?lat=1&lng=2", and an empty map gives the bare "nearby?" URL.
	 */
	public static String GetNearbyURL(Map<String ,String> params){

		String requestUrl = Constants.baseUrl + "stores/nearby?";
		int cnt=0;
		for(String key : params.keySet()){
			if(cnt==0)
				requestUrl+=key+"="+params.get(key);
			else requestUrl+="&"+key+"="+params.get(key);
			cnt++;
		}
		return requestUrl;
	}

	public static String GetNearbyURL(){

		return Constants.baseUrl + "stores/nearby?";
	}

	public static String GetStoresByIDSURL(String ids, String token)
	{
		return Constants.baseUrl + "stores/ids?ids="+ids+"&access_token="+token;
	}

	public static String InboxUrl()
	{
		return Constants.baseUrlAchievements + "getInbox.aspx";
	}

    public static String GetAchievementsListUrl()
    {

		return Constants.baseUrlAchievements + "Achievement.ashx";
    }

    // for version

	public static String getAppVersion(){
		return "https://www.app-vendor.example/appversion";
	}

	public static String getAppUpdate(){
		return "https://www.app-vendor.example/appversion.android";
	}


}
