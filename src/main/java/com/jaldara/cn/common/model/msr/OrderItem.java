/*
 * Holds one order line as plain text fields, each read and written through its own getter and
 * setter, with no validation, conversion or derived values; every field is null until its setter
 * is called.
 */
package com.jaldara.cn.common.model.msr;

public class OrderItem {

    private String orderId;

    private String alternateDescription;

    private String description;

    private String lineItemType;

    /**
     * Price and quantity are kept as strings, so values such as "3.50" and "2" must be parsed
     * before any total such as 7.00 can be worked out; nothing here checks their format.
     */
    private String price;

    private String quantity;

    private String store;

    /**
     * Stored as text in whatever form the setter was given; no date parsing happens here.
     */
    private String transactionDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAlternateDescription() {
        return alternateDescription;
    }

    public void setAlternateDescription(String alternateDescription) {
        this.alternateDescription = alternateDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLineItemType() {
        return lineItemType;
    }

    public void setLineItemType(String lineItemType) {
        this.lineItemType = lineItemType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
