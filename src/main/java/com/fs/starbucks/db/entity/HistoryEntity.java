package com.fs.starbucks.db.entity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
 * Adding or removing a field changes it, and instances serialized before will then fail to
 * deserialize.
 */
@Table(name = "historyEntity")
public class HistoryEntity extends EntityBase implements Serializable {
	@Column(column = "historyId")
	private int historyId;
	@Column(column = "clerkID")
	private String clerkID;
	@Column(column = "cardId")
	private String cardId;
	/**
	 * currency and localCurrency are both kept as free text; nothing here converts between them.
	 */
	@Column(column = "currency")
	private String currency;
	@Column(column = "discount")
	private String discount;
	@Column(column = "localCurrency")
	private String localCurrency;
	@Column(column = "memberId")
	private String memberId;
	/**
	 * The date is stored as text, so ordering by this column is lexical, not chronological, unless
	 * the stored format sorts that way.
	 */
	@Column(column = "modifiedDate")
	private String modifiedDate;
	/**
	 * newPointsEarned is a String while pointsEarned is an int; the two are never reconciled here,
	 * so read the one matching the stored column.
	 */
	@Column(column = "newPointsEarned")
	private String newPointsEarned;
	@Column(column = "orderId")
	private String orderId;
	@Column(column = "receiptNumber")
	private String receiptNumber;
	@Column(column = "registerNumber")
	private String registerNumber;
	/**
	 * salesExcludingTax and tax are Strings while totalAmount is a double. Any arithmetic across
	 * them needs parsing first, and blank or malformed text will fail there.
	 */
	@Column(column = "salesExcludingTax")
	private String salesExcludingTax;
	@Column(column = "salesItemCount")
	private String salesItemCount;
	@Column(column = "tax")
	private String tax;
	@Column(column = "transactionCardType")
	private String transactionCardType;
	/**
	 * An int column defaults to 0 when unset, so a zero here cannot be told apart from a missing
	 * value.
	 */
	@Column(column = "pointsEarned")
	private int pointsEarned;
	/**
	 * The accessors are spelled getsId and setsId; keep that spelling if anything looks the
	 * property up by name.
	 */
	@Column(column = "sId")
	private String sId;
	@Column(column = "storename")
	private String storename;
	@Column(column = "storenameEn")
	private String storenameEn;
	/**
	 * Held as a double, so summed amounts can carry binary rounding, e.g. 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	@Column(column = "totalAmount")
	private double totalAmount;

	/**
	 * @return the historyId
	 */
	public int getHistoryId() {
		return historyId;
	}

	/**
	 * @param historyId
	 *            the historyId to set
	 */
	public void setHistoryId(int historyId) {
		this.historyId = historyId;
	}

	/**
	 * @return the cardId
	 */
	public String getCardId() {
		return cardId;
	}

	/**
	 * @param cardId
	 *            the cardId to set
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	/**
	 * @return the storename
	 */
	public String getStorename() {
		return storename;
	}

	/**
	 * @param storename
	 *            the storename to set
	 */
	public void setStorename(String storename) {
		this.storename = storename;
	}

	/**
	 * @return the storenameEn
	 */
	public String getStorenameEn() {
		return storenameEn;
	}

	/**
	 * @param storenameEn
	 *            the storenameEn to set
	 */
	public void setStorenameEn(String storenameEn) {
		this.storenameEn = storenameEn;
	}

	/**
	 * @return the pointsEarned
	 */
	public int getPointsEarned() {
		return pointsEarned;
	}

	/**
	 * @param pointsEarned
	 *            the pointsEarned to set
	 */
	public void setPointsEarned(int pointsEarned) {
		this.pointsEarned = pointsEarned;
	}

	/**
	 * @return the totalAmount
	 */
	public double getTotalAmount() {
		return totalAmount;
	}

	/**
	 * @param totalAmount
	 *            the totalAmount to set
	 */
	public void setTotalAmount(double totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * @return the modifiedDate
	 */
	public String getModifiedDate() {
		return modifiedDate;
	}

	/**
	 * @param modifiedDate the modifiedDate to set
	 */
	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @return the localCurrency
	 */
	public String getLocalCurrency() {
		return localCurrency;
	}

	/**
	 * @param localCurrency the localCurrency to set
	 */
	public void setLocalCurrency(String localCurrency) {
		this.localCurrency = localCurrency;
	}

	/**
	 * @return the sId
	 */
	public String getsId() {
		return sId;
	}

	/**
	 * @param sId the sId to set
	 */
	public void setsId(String sId) {
		this.sId = sId;
	}

	/**
	 * @return the orderId
	 */
	public String getOrderId() {
		return orderId;
	}

	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * @return the clerkID
	 */
	public String getClerkID() {
		return clerkID;
	}

	/**
	 * @param clerkID the clerkID to set
	 */
	public void setClerkID(String clerkID) {
		this.clerkID = clerkID;
	}

	/**
	 * @return the discount
	 */
	public String getDiscount() {
		return discount;
	}

	/**
	 * @param discount the discount to set
	 */
	public void setDiscount(String discount) {
		this.discount = discount;
	}

	/**
	 * @return the memberId
	 */
	public String getMemberId() {
		return memberId;
	}

	/**
	 * @param memberId the memberId to set
	 */
	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	/**
	 * @return the receiptNumber
	 */
	public String getReceiptNumber() {
		return receiptNumber;
	}

	/**
	 * @param receiptNumber the receiptNumber to set
	 */
	public void setReceiptNumber(String receiptNumber) {
		this.receiptNumber = receiptNumber;
	}

	/**
	 * @return the registerNumber
	 */
	public String getRegisterNumber() {
		return registerNumber;
	}

	/**
	 * @param registerNumber the registerNumber to set
	 */
	public void setRegisterNumber(String registerNumber) {
		this.registerNumber = registerNumber;
	}

	/**
	 * @return the salesExcludingTax
	 */
	public String getSalesExcludingTax() {
		return salesExcludingTax;
	}

	/**
	 * @param salesExcludingTax the salesExcludingTax to set
	 */
	public void setSalesExcludingTax(String salesExcludingTax) {
		this.salesExcludingTax = salesExcludingTax;
	}

	/**
	 * @return the salesItemCount
	 */
	public String getSalesItemCount() {
		return salesItemCount;
	}

	/**
	 * @param salesItemCount the salesItemCount to set
	 */
	public void setSalesItemCount(String salesItemCount) {
		this.salesItemCount = salesItemCount;
	}

	/**
	 * @return the tax
	 */
	public String getTax() {
		return tax;
	}

	/**
	 * @param tax the tax to set
	 */
	public void setTax(String tax) {
		this.tax = tax;
	}

	/**
	 * @return the transactionCardType
	 */
	public String getTransactionCardType() {
		return transactionCardType;
	}

	/**
	 * @param transactionCardType the transactionCardType to set
	 */
	public void setTransactionCardType(String transactionCardType) {
		this.transactionCardType = transactionCardType;
	}

	/**
	 * @return the newPointsEarned
	 */
	public String getNewPointsEarned() {
		return newPointsEarned;
	}

	/**
	 * @param newPointsEarned the newPointsEarned to set
	 */
	public void setNewPointsEarned(String newPointsEarned) {
		this.newPointsEarned = newPointsEarned;
	}

	/**
	 * String concatenation prints "null" for an unset name, e.g. "null------Central".
	 */
	@Override
	public String toString() {
		return storename + "------" + storenameEn;
	}

}
