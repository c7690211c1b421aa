/*
 * Gson-mapped reply carrying the integer from JSON errorcode and the text from returnmsg, both
 * read-only.
 */
package com.jaldara.cn.legacy.model;

import com.google.gson.annotations.SerializedName;

public class CardReturnValueModel {

	@SerializedName("errorcode")
	private int mErrorCode;

	@SerializedName("returnmsg")
	private String mReturnMsg;

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getReturnMsg() {
		return mReturnMsg;
	}
}
