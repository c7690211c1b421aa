/*
 * Card record exposed through getters; the constructor sets only the number, and only the status
 * and default flag have setters.
 */
package com.jaldara.cn.legacy.model;

public class CardModel {

	/**
	 * Numeric balance defaulting to 0.0, while ExternalBalance below is kept as a string.
	 */
	private double Balance;
	private String CardNumber;
	private String CardStatus;
	private String CardType;
	private String CurrencyCode;
	private String DateCancelled;
	private String ExpiryDate;
	private String ExternalBalance;
	/**
	 * Default flag starts false and is the one boolean field; its accessors are isDefault and
	 * setDefault.
	 */
	private boolean IsDefault;
	private String Nickname;
	private String Organization;
	private String PurchaseDate;
	private String PurchaseStore;
	private String ImageBaseName;

	/**
	 * The only constructor; every field except the number keeps its default, null, 0.0 or false,
	 * until set.
	 */
	public CardModel(String cardNumber) {
		CardNumber = cardNumber;
	}

	public double getBalance() {
		return Balance;
	}

	public String getCardNumber() {
		return CardNumber;
	}

	public String getCardStatus() {
		return CardStatus;
	}

	public void setCardStatus(String cardStatus) {
		this.CardStatus = cardStatus;
	}

	public String getCardType() {
		return CardType;
	}

	public String getImageBaseName() {
		return ImageBaseName;
	}

	public String getCurrencyCode() {
		return CurrencyCode;
	}

	public String getDateCancelled() {
		return DateCancelled;
	}

	public String getExpiryDate() {
		return ExpiryDate;
	}

	public String getExternalBalance() {
		return ExternalBalance;
	}

	public boolean isDefault() {
		return IsDefault;
	}

	public void setDefault(boolean isDefault) {
		IsDefault = isDefault;
	}

	public String getNickname() {
		return Nickname;
	}

	public String getOrganization() {
		return Organization;
	}

	public String getPurchaseDate() {
		return PurchaseDate;
	}

	public String getPurchaseStore() {
		return PurchaseStore;
	}
}
