/*
 * One artwork entry as Gson maps it: JSON id fills the card number, sizes fills a list that starts
 * empty, and code and label match by field name.
 */
package com.jaldara.cn.legacy.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardArtworkModel {

	@SerializedName("id")
	private String cardNumber;
	private String code;
	private String label;

	@SerializedName("sizes")
	private List<CardArtworkSizeModel> mCardArtworSizekList = new ArrayList<>();

	public String getCardNumber() {
		return cardNumber;
	}

	public String getCode() {
		return code;
	}

	public String getLabel() {
		return label;
	}

	public List<CardArtworkSizeModel> getCardArtworSizeList() {
		return mCardArtworSizekList;
	}
}
