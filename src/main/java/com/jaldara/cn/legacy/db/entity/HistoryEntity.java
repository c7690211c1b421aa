/*
 * Serializable bean for one history record, holding identifiers, store names, points, an amount
 * and date and currency strings behind plain getter and setter pairs; only toString does more than
 * copy a field.
 */
package com.jaldara.cn.legacy.db.entity;

import java.io.Serializable;

public class HistoryEntity extends EntityBase implements Serializable {
	private static final long serialVersionUID = 1L;
	private int historyId;
	private String cardId;
	private String storename;
	private int pointsEarned;
	/**
	 * Primitive, so an unset amount reads as 0.0, never null.
	 */
	private double totalAmount;
	private String modifiedDate;
	private String currency;
	private String localCurrency;
	private String sId;
	private String storenameEn;

	public int getHistoryId() {
		return historyId;
	}

	public void setHistoryId(int historyId) {
		this.historyId = historyId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getStorename() {
		return storename;
	}

	public void setStorename(String storename) {
		this.storename = storename;
	}

	public int getPointsEarned() {
		return pointsEarned;
	}

	public void setPointsEarned(int pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	public double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * Takes a boxed Double that is unboxed into the primitive field, so passing null throws
	 * NullPointerException.
	 */
	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getLocalCurrency() {
		return localCurrency;
	}

	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	public String getsId() {
		return sId;
	}

	public void setsId(String sId) {
		this.sId = sId;
	}

	public String getStorenameEn() {
		return storenameEn;
	}

	public void setStorenameEn(String storenameEn) {
		this.storenameEn = storenameEn;
	}

	/**
	 * Shows only the two store names joined by six dashes; a null name prints as null, so
	 * storename A with no English name gives A------null.
	 */
	public String toString() {
		return storename + "------" + storenameEn;
	}

}
