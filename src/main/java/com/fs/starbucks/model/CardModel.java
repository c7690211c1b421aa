package com.fs.starbucks.model;

/**
 * Only CardNumber is set by the constructor. Balance starts at 0.0, IsDefault at false and every
 * other field at null until a setter or reflective fill sets it.
 */
public class CardModel {

	/**
	 * Balance is a double while ExternalBalance is a String; the two are never related here.
	 */
	private double Balance;
	private String CardNumber;
	private String CardStatus;
	private String CardType;
	private String CurrencyCode;
	/**
	 * DateCancelled, ExpiryDate and PurchaseDate are plain text; no date format is enforced.
	 */
	private String DateCancelled;
	private String ExpiryDate;
	private String ExternalBalance;
	/**
	 * The accessors are isDefault and setDefault, not isIsDefault; keep those names if anything
	 * binds to them by name.
	 */
	private boolean IsDefault;
	private String Nickname;
	private String Organization;
	private String PurchaseDate;
	private String PurchaseStore;
	private String ImageBaseName;

	/**
	 * Constructor
	 * 
	 * @param cardNumber
	 */
	public CardModel(String cardNumber) {
		this.CardNumber = cardNumber;
	}

	/**
	 * @return the balance
	 */
	public double getBalance() {
		return Balance;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return CardNumber;
	}

	/**
	 * @return the cardStatus
	 */
	public String getCardStatus() {
		return CardStatus;
	}

	/**
	 * @param cardStatus
	 *            the cardStatus to set
	 */
	public void setCardStatus(String cardStatus) {
		this.CardStatus = cardStatus;
	}

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return CardType;
	}

	/**
	 * @return the imageBaseName
	 */
	public String getImageBaseName() {
		return ImageBaseName;
	}

	/**
	 * @return the currencyCode
	 */
	public String getCurrencyCode() {
		return CurrencyCode;
	}

	/**
	 * @return the dateCancelled
	 */
	public String getDateCancelled() {
		return DateCancelled;
	}

	/**
	 * @return the expiryDate
	 */
	public String getExpiryDate() {
		return ExpiryDate;
	}

	/**
	 * @param expiryDate
	 *            the expiryDate to set
	 */
	public void setExpiryDate(String expiryDate) {
		this.ExpiryDate = expiryDate;
	}

	/**
	 * @return the externalBalance
	 */
	public String getExternalBalance() {
		return ExternalBalance;
	}

	/**
	 * @return the isDefault
	 */
	public boolean isDefault() {
		return IsDefault;
	}

	/**
	 * @param isDefault
	 *            the isDefault to set
	 */
	public void setDefault(boolean isDefault) {
		this.IsDefault = isDefault;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return Nickname;
	}

	/**
	 * @return the organization
	 */
	public String getOrganization() {
		return Organization;
	}

	/**
	 * @return the purchaseDate
	 */
	public String getPurchaseDate() {
		return PurchaseDate;
	}

	/**
	 * @param purchaseDate
	 *            the purchaseDate to set
	 */
	public void setPurchaseDate(String purchaseDate) {
		this.PurchaseDate = purchaseDate;
	}

	/**
	 * @return the purchaseStore
	 */
	public String getPurchaseStore() {
		return PurchaseStore;
	}

	/**
	 * @param purchaseStore
	 *            the purchaseStore to set
	 */
	public void setPurchaseStore(String purchaseStore) {
		this.PurchaseStore = purchaseStore;
	}

}
