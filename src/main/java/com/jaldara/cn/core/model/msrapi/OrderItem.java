/*
 * Describes one line of an order as eight string fields with plain accessors. orderId matches the
 * field of the same name on Order. price, quantity and transactionDate are text that callers must
 * parse themselves, and each is null until set.
 */
package com.jaldara.cn.core.model.msrapi;

public class OrderItem {
    private String orderId;
    /**
     * Independent of description; both may be set, and this class does not choose between them.
     */
    private String alternateDescription;
    private String description;
    /**
     * Free text; no set of allowed values is checked here.
     */
    private String lineItemType;
    private String price;
    private String quantity;
    /**
     * Each item carries its own store, and nothing keeps it equal to the store on Order.
     */
    private String store;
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
