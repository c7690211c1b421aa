/*
 * Describes one card artwork entry: its JSON id key is stored as cardNumber, alongside code, label
 * and the entries read from the sizes key.
 */
package com.fs.starbucks.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonFieldName;

public class CardArtworkModel {

	@JsonFieldName(value="id")
	private String cardNumber;
	private String code;
	private String label;
	
	/**
	 * Initialised empty, and getCardArtworSizeList returns this list itself, so callers share it
	 * with the model.
	 */
	@JsonFieldName(value="sizes")
	private List<CardArtworkSizeModel> mCardArtworSizekList = new ArrayList<CardArtworkSizeModel>();

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @return the mCardArtworSizekList
	 */
	public List<CardArtworkSizeModel> getCardArtworSizeList() {
		return mCardArtworSizekList;
	}
	
	
}
