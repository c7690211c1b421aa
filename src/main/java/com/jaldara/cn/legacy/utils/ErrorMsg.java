/*
 * Static builders that each return a new HashMap from integer result codes to messages for
 * display. Builders taking a Context resolve most messages from string resources and put a literal
 * string under code 0; the three without a Context use literals only. Callers look a code up in
 * the returned map, and a code that was never put returns null, so unknown codes need their own
 * fallback.
 */
package com.jaldara.cn.legacy.utils;

import android.content.Context;

import com.jaldara.cn.R;

import java.util.HashMap;
import java.util.Map;

public class ErrorMsg {

	/**
	 * Context must not be null, as getString is called on it; codes -3 to -6 all resolve to the
	 * same resource.
	 */
	public static Map<Integer, String> CustomerNameError(Context mContext) {
		Map<Integer, String> errors = new HashMap<Integer, String>();
		errors.put(0, "此用户名可以注册");
		errors.put(-1, mContext.getString(R.string.usernameerror1));
		errors.put(-2, mContext.getString(R.string.error));
		errors.put(-3, mContext.getString(R.string.usernameerror2));
		errors.put(-4, mContext.getString(R.string.usernameerror2));
		errors.put(-5, mContext.getString(R.string.usernameerror2));
		errors.put(-6, mContext.getString(R.string.usernameerror2));
		return errors;
	}

	/**
	 * Codes -2 and -3 share one resource and -1, -4, -5 and -6 share another.
	 */
	public static Map<Integer, String> EmailError(Context mContext) {
		Map<Integer, String> errors = new HashMap<Integer, String>();
		errors.put(0, "此邮箱可以使用");
		errors.put(-1, mContext.getString(R.string.emailerror1));
		errors.put(-2, mContext.getString(R.string.emailerror4));
		errors.put(-3, mContext.getString(R.string.emailerror4));
		errors.put(-4, mContext.getString(R.string.emailerror1));
		errors.put(-5, mContext.getString(R.string.emailerror1));
		errors.put(-6, mContext.getString(R.string.emailerror1));
		return errors;
	}

	// 注册星享会员
	public static Map<Integer, String> AddCustomerError(Context mContext) {
		// Sixteen codes, 0 to -15; several share a resource, such as -3 and -7 with carderror and
		// -9, -12 and -13 with addresserror2.
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(0, "注册成功");
		errors.put(-1, mContext.getString(R.string.emailerror4));
		errors.put(-2, mContext.getString(R.string.usernameerror1));
		errors.put(-3, mContext.getString(R.string.carderror));
		errors.put(-4, mContext.getString(R.string.error));
		errors.put(-5, mContext.getString(R.string.error));
		errors.put(-6, mContext.getString(R.string.birtherror1));
		errors.put(-7, mContext.getString(R.string.carderror));
		errors.put(-8, mContext.getString(R.string.error));
		errors.put(-9, mContext.getString(R.string.addresserror2));
		errors.put(-10, mContext.getString(R.string.pwderror1));
		errors.put(-11, mContext.getString(R.string.flnameerror));
		errors.put(-12, mContext.getString(R.string.addresserror2));
		errors.put(-13, mContext.getString(R.string.addresserror2));
		errors.put(-14, mContext.getString(R.string.phoneerror2));
		errors.put(-15, mContext.getString(R.string.usernameerror2));
		return errors;
	}

	// 注册卡
	public static Map<Integer, String> RegisterCardError(Context mContext) {
		// Mixes -1 with positive codes 104 to 108 and 5000; of the failure codes only 106 maps to
		// a different resource.
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(0, "卡号可用");
		errors.put(-1, mContext.getString(R.string.carderror));
		errors.put(104, mContext.getString(R.string.carderror));
		errors.put(105, mContext.getString(R.string.carderror));
		errors.put(106, mContext.getString(R.string.addcarderror1));
		errors.put(107, mContext.getString(R.string.carderror));
		errors.put(108, mContext.getString(R.string.carderror));
		errors.put(5000, mContext.getString(R.string.carderror));

		return errors;
	}

	// 添加星礼卡
	public static Map<Integer, String> AddCardError(Context mContext) {
		// Insertion order is irrelevant since HashMap lookups go by key; 103 and 108 share
		// addcarderror1, while -98 and -99 each have their own resource.
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(0, "成功");
		errors.put(-1, mContext.getString(R.string.carderror));
		errors.put(402, mContext.getString(R.string.carderror));
		errors.put(403, mContext.getString(R.string.carderror));
		errors.put(404, mContext.getString(R.string.carderror));
		errors.put(401, mContext.getString(R.string.carderror));
		errors.put(104, mContext.getString(R.string.carderror));
		errors.put(105, mContext.getString(R.string.carderror));
		errors.put(108, mContext.getString(R.string.addcarderror1));
		errors.put(103, mContext.getString(R.string.addcarderror1));
		errors.put(-98, mContext.getString(R.string.code_98_dialog_message));
		errors.put(-99, mContext.getString(R.string.addcard_server_error));
		return errors;
	}

	// 重发密码
	public static Map<Integer, String> ResendPassWord() {
		// Needs no Context because every message is a literal, so these texts do not follow
		// resource localization; -2 is absent and looks up null.
		Map<Integer, String> errors = new HashMap<Integer, String>();
		errors.put(0, "成功");
		errors.put(-1, "未注册");
		errors.put(-3, "账号关闭");
		errors.put(-4, "没有找到账户/异常");
		errors.put(-5, "需要激活");
		return errors;
	}

	/**
	 * Has no entry for 0, so looking up a success code gives null.
	 */
	public static Map<Integer, String> CheckInError() {
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(-1, "参数错误");
		errors.put(500, "服务器异常");
		errors.put(900001, "同一家店一天只能签到一次");
		errors.put(900002, "您签到的速率太频繁，请稍后再试(连续签到小于10分钟)");

		return errors;
	}

	/**
	 * Only two codes; any other, 0 included, looks up null.
	 */
	public static Map<Integer, String> AddAchievementError() {
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(500, "服务器异常");
		errors.put(900003, "成就不存在");

		return errors;
	}

	// 登录错误代码
	public static Map<Integer, String> LoginError(Context mContext) {
		// Code -4 is skipped, so it looks up null like any other unlisted code.
		Map<Integer, String> errors = new HashMap<Integer, String>();

		errors.put(0, "成功");
		errors.put(-1, mContext.getString(R.string.loginerror));
		errors.put(-2, mContext.getString(R.string.serviceerror));
		errors.put(-3, mContext.getString(R.string.unactivated));
		errors.put(-5, mContext.getString(R.string.loginemailerror));
		errors.put(-11, mContext.getString(R.string.account_lockout_error));
		return errors;
	}

}
