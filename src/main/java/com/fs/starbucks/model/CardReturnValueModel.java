/*
 * Reads the errorcode and returnmsg keys of a JSON reply into two fields exposed only through
 * getters.
 */
package com.fs.starbucks.model;

import unnamed.JsonFieldName;

public class CardReturnValueModel {
	
	@JsonFieldName(value="errorcode")
	private int mErrorCode;
	
	@JsonFieldName(value="returnmsg")
	private String mReturnMsg;

	/**
	 * @return the mErrorCode
	 */
	public int getErrorCode() {
		return mErrorCode;
	}

	/**
	 * @return the mReturnMsg
	 */
	public String getReturnMsg() {
		return mReturnMsg;
	}	

}
