/*
 * Holds one order's header data as seventeen String fields, each with its own getter and setter
 * and no constructor beyond the default one. Every value, including counts, money and dates, is
 * kept as text, so the class does no parsing, arithmetic or format checks, and unset fields read
 * back as null. OrderItem has an orderId field of the same name.
 */
package com.fs.starbucks.model.msrapi;

public class Order {
	private String orderId;
	private String store;
	private String alternateStore;
	private String memberId;
	private String cardNumber;
	private String clerkID;
	private String registerNumber;
	private String salesItemCount;
	/**
	 * The money fields stay strings, so nothing here checks that orderAmount agrees with
	 * salesExcludingTax, discount and tax, or that they share a number format or the currencyCode.
	 */
	private String salesExcludingTax;
	private String discount;
	private String tax;
	private String orderAmount;
	private String currencyCode;
	/**
	 * No date format is enforced; whatever text is set is returned unchanged.
	 */
	private String orderDate;
	private String receiptNumber;
	private String transactionCardType;
	private String pointsEarned;
	
	// Accessors & Mutators.
	public String getOrderId() { return orderId; }
	/**
	 * Each setter stores the argument as given, with no trimming, validation or null check, and
	 * each getter returns the stored reference.
	 */
	public void setOrderId(String orderId) { this.orderId = orderId; }
	
	public String getAlternateStore() { return alternateStore; }
	public void setAlternateStore(String alternateStore) { this.alternateStore = alternateStore; }
	
	public String getCardNumber() { return cardNumber; }
	public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }
	
	public String getClerkID() { return clerkID; }
	public void setClerkID(String clerkID) { this.clerkID = clerkID; }
	
	public String getCurrencyCode() { return currencyCode; }
	public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
	
	public String getDiscount() { return discount; }
	public void setDiscount(String discount) { this.discount = discount; }
	
	public String getMemberId() { return memberId; }
	public void setMemberId(String memberId) { this.memberId = memberId; }
	
	public String getOrderAmount() { return orderAmount; }
	public void setOrderAmount(String orderAmount) { this.orderAmount = orderAmount; }
	
	public String getOrderDate() { return orderDate; }
	public void setOrderDate(String orderDate) { this.orderDate = orderDate; }
	
	public String getPointsEarned() { return pointsEarned; }
	public void setPointsEarned(String pointsEarned) { this.pointsEarned = pointsEarned; }
	
	public String getReceiptNumber() { return receiptNumber; }
	public void setReceiptNumber(String receiptNumber) { this.receiptNumber = receiptNumber; }
	
	public String getRegisterNumber() { return registerNumber; }
	public void setRegisterNumber(String registerNumber) { this.registerNumber = registerNumber; }
	
	public String getSalesExcludingTax() { return salesExcludingTax; }
	public void setSalesExcludingTax(String salesExcludingTax) { this.salesExcludingTax = salesExcludingTax; }
	
	public String getSalesItemCount() { return salesItemCount; }
	public void setSalesItemCount(String salesItemCount) { this.salesItemCount = salesItemCount; }
	
	public String getStore() { return store; }
	public void setStore(String store) { this.store = store; }
	
	public String getTax() { return tax; }
	public void setTax(String tax) { this.tax = tax; }
	
	public String getTransactionCardType() { return transactionCardType; }
	public void setTransactionCardType(String transactionCardType) { this.transactionCardType = transactionCardType; }	
}
