/*
 * Gson response wrapper mapping errorcode to an int and the data array to card entries, initially
 * an empty list.
 */
package com.jaldara.cn.legacy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardListModel {

	@SerializedName("errorcode")
	private int mErrorCode;

	@SerializedName("data")
	private List<CardModel> mCardList = new ArrayList<>();

	public int getErrorCode() {
		return mErrorCode;
	}

	public List<CardModel> getCardList() {
		return mCardList;
	}
}
