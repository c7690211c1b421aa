/*
 * Holds a JSON reply carrying an integer error code and a list of card artwork entries, each
 * mapped by its JsonFieldName key.
 */
package com.fs.starbucks.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonFieldName;

public class CardArtworkListModel {
	
	@JsonFieldName(value="errorcode")
	private int mErrorCode;	
	
	/**
	 * Initialised to an empty list; the getter hands back this same list, not a copy.
	 */
	@JsonFieldName(value="data")
	private List<CardArtworkModel> mCardArtworkList = new ArrayList<CardArtworkModel>();

	/**
	 * @return the mErrorCode
	 */
	public int getErrorCode() {
		return mErrorCode;
	}

	/**
	 * @return the mCardArtworkList
	 */
	public List<CardArtworkModel> getCardArtworkList() {
		return mCardArtworkList;
	}

}
