package com.jaldara.cn.legacy.utils;

import com.jaldara.cn.meta.Constants;

import java.util.Map;

/**
 * Builds request URLs by plain string concatenation; arguments are inserted as given, without
 * encoding.
 */
public class RequestUtil
{
	public static String fs_base_param_key = "Code", fs_base_param_value = "android";
	/**
	 * Built once at class load; later changes to fs_base_param_key or fs_base_param_value do not
	 * alter it.
	 */
	public static String fs_base_param = "&" + fs_base_param_key + "=" + fs_base_param_value;

	public static String GetOAuthURL()
	{
		// Ends in "?" so callers can append the query.
		String requestUrl = Constants.baseUrl + "oauth/token?";
		return requestUrl;
	}

	public static String GetNearestURL(String latlng, String token)
	{
		String requestUrl = Constants.baseUrl + "stores/nearest?latlng="+latlng+"&access_token="+token;
		return requestUrl;
	}

	/**
	 * Joins entries with "&" in the map's iteration order. An empty map leaves the bare
	 * "stores/nearby?".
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

		String requestUrl = Constants.baseUrl + "stores/nearby?";
		return requestUrl;
	}

	public static String GetStoresByIDSURL(String ids, String token)
	{
		String requestUrl = Constants.baseUrl + "stores/ids?ids="+ids+"&access_token="+token;
		return requestUrl;
	}

	public static String InboxUrl()
	{
		String requestUrl = Constants.baseUrlAchievements + "getInbox.aspx";
		return requestUrl;
	}

    public static String GetAchievementsListUrl()
    {

		String requestUrl = Constants.baseUrlAchievements + "Achievement.ashx";
        return requestUrl;
    }

    // for version

	public static String getAppVersion(){
		return "https://www.app-vendor.example/appversion";
	}

	public static String getAppUpdate(){
		return "https://www.app-vendor.example/appversion.android";
	}


}
