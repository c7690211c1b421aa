/*
 * Gson fills the error code from JSON errorcode and the artwork list from data; the list starts
 * empty rather than null.
 */
package com.jaldara.cn.legacy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardArtworkListModel {

	@SerializedName("errorcode")
	private int mErrorCode;

	@SerializedName("data")
	private List<CardArtworkModel> mCardArtworkList = new ArrayList<>();

	public int getErrorCode() {
		return mErrorCode;
	}

	public List<CardArtworkModel> getCardArtworkList() {
		return mCardArtworkList;
	}
}
