/*
 * Carries one transaction record as Gson reads it from JSON: sixteen string fields and one field,
 * registerNumber, typed Object. Gson fills instances through the no-argument constructor.
 * writeToParcel flattens the seventeen fields into a Parcel in declaration order, and the Parcel
 * constructor reads them back in that same order. equals, hashCode and toString each cover all
 * seventeen fields, so any field added or removed has to be reflected in the write, the read and
 * those three methods together.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MsrApiTransactionHistoryResponseBody implements Parcelable
{

    @SerializedName("orderId")
    @Expose
    private String orderId;
    @SerializedName("alternateStore")
    @Expose
    private String alternateStore;
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    /**
     * The JSON key is clerkID with an upper-case ID and Gson matches it exactly, so a response
     * spelling it clerkId would leave this field null.
     */
    @SerializedName("clerkID")
    @Expose
    private String clerkID;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    /**
     * Amounts such as discount, orderAmount, salesExcludingTax and tax are all kept as text. No
     * arithmetic, rounding or currency handling happens in this class, and currencyCode is simply
     * another string stored alongside them.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("memberId")
    @Expose
    private String memberId;
    /**
     * If the JSON sends a number where a String field is declared, Gson keeps its text, so 12
     * arrives here as "12".
     */
    @SerializedName("orderAmount")
    @Expose
    private String orderAmount;
    @SerializedName("orderDate")
    @Expose
    private String orderDate;
    @SerializedName("pointsEarned")
    @Expose
    private String pointsEarned;
    @SerializedName("receiptNumber")
    @Expose
    private String receiptNumber;
    /**
     * The only Object field. Gson stores null, a String, a Double, a Boolean, a List or a Map here
     * according to the JSON, and writeToParcel passes that value through writeValue as it is.
     */
    @SerializedName("registerNumber")
    @Expose
    private Object registerNumber;
    @SerializedName("salesExcludingTax")
    @Expose
    private String salesExcludingTax;
    /**
     * A count held as text; equals compares it as a string, so "3" and "3.0" differ.
     */
    @SerializedName("salesItemCount")
    @Expose
    private String salesItemCount;
    @SerializedName("store")
    @Expose
    private String store;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("transactionCardType")
    @Expose
    private String transactionCardType;
    /**
     * Android looks up this public static CREATOR field by reflection to rebuild instances from a
     * Parcel; newArray only allocates an array of nulls.
     */
    public final static Parcelable.Creator<MsrApiTransactionHistoryResponseBody> CREATOR = new Parcelable.Creator<MsrApiTransactionHistoryResponseBody>() {


        @Override
        public MsrApiTransactionHistoryResponseBody createFromParcel(Parcel in) {
            return new MsrApiTransactionHistoryResponseBody(in);
        }

        @Override
        public MsrApiTransactionHistoryResponseBody[] newArray(int size) {
            return (new MsrApiTransactionHistoryResponseBody[size]);
        }

    };

    /**
     * Reads the seventeen values in the exact order writeToParcel writes them, from orderId to
     * transactionCardType. registerNumber, twelfth, is the only read not cast to String. If the
     * order slipped and a non-String value reached a String cast, it would throw
     * ClassCastException, whereas misaligned String reads fail silently.
     */
    protected MsrApiTransactionHistoryResponseBody(Parcel in) {
        this.orderId = ((String) in.readValue((String.class.getClassLoader())));
        this.alternateStore = ((String) in.readValue((String.class.getClassLoader())));
        this.cardNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.clerkID = ((String) in.readValue((String.class.getClassLoader())));
        this.currencyCode = ((String) in.readValue((String.class.getClassLoader())));
        this.discount = ((String) in.readValue((String.class.getClassLoader())));
        this.memberId = ((String) in.readValue((String.class.getClassLoader())));
        this.orderAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.orderDate = ((String) in.readValue((String.class.getClassLoader())));
        this.pointsEarned = ((String) in.readValue((String.class.getClassLoader())));
        this.receiptNumber = ((String) in.readValue((String.class.getClassLoader())));
        // Returns the type writeValue recorded: a Map or List comes back as a HashMap or
        // ArrayList, and a Double stays a Double.
        this.registerNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.salesExcludingTax = ((String) in.readValue((String.class.getClassLoader())));
        this.salesItemCount = ((String) in.readValue((String.class.getClassLoader())));
        this.store = ((String) in.readValue((String.class.getClassLoader())));
        this.tax = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionCardType = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used when fields are filled afterwards, as Gson does when a no-argument constructor exists;
     * every field starts null.
     */
    public MsrApiTransactionHistoryResponseBody() {
    }

    /**
     * 
     * @return
     *     The orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * 
     * @param orderId
     *     The orderId
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * 
     * @return
     *     The alternateStore
     */
    public String getAlternateStore() {
        return alternateStore;
    }

    /**
     * 
     * @param alternateStore
     *     The alternateStore
     */
    public void setAlternateStore(String alternateStore) {
        this.alternateStore = alternateStore;
    }

    /**
     * 
     * @return
     *     The cardNumber
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * 
     * @param cardNumber
     *     The cardNumber
     */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * 
     * @return
     *     The clerkID
     */
    public String getClerkID() {
        return clerkID;
    }

    /**
     * 
     * @param clerkID
     *     The clerkID
     */
    public void setClerkID(String clerkID) {
        this.clerkID = clerkID;
    }

    /**
     * 
     * @return
     *     The currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 
     * @param currencyCode
     *     The currencyCode
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 
     * @return
     *     The discount
     */
    public String getDiscount() {
        return discount;
    }

    /**
     * 
     * @param discount
     *     The discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * 
     * @return
     *     The memberId
     */
    public String getMemberId() {
        return memberId;
    }

    /**
     * 
     * @param memberId
     *     The memberId
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * 
     * @return
     *     The orderAmount
     */
    public String getOrderAmount() {
        return orderAmount;
    }

    /**
     * 
     * @param orderAmount
     *     The orderAmount
     */
    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * 
     * @return
     *     The orderDate
     */
    public String getOrderDate() {
        return orderDate;
    }

    /**
     * 
     * @param orderDate
     *     The orderDate
     */
    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    /**
     * 
     * @return
     *     The pointsEarned
     */
    public String getPointsEarned() {
        return pointsEarned;
    }

    /**
     * 
     * @param pointsEarned
     *     The pointsEarned
     */
    public void setPointsEarned(String pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    /**
     * 
     * @return
     *     The receiptNumber
     */
    public String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * 
     * @param receiptNumber
     *     The receiptNumber
     */
    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    /**
     * 
     * @return
     *     The registerNumber
     */
    public Object getRegisterNumber() {
        return registerNumber;
    }

    /**
     * 
     * @param registerNumber
     *     The registerNumber
     */
    public void setRegisterNumber(Object registerNumber) {
        this.registerNumber = registerNumber;
    }

    /**
     * 
     * @return
     *     The salesExcludingTax
     */
    public String getSalesExcludingTax() {
        return salesExcludingTax;
    }

    /**
     * 
     * @param salesExcludingTax
     *     The salesExcludingTax
     */
    public void setSalesExcludingTax(String salesExcludingTax) {
        this.salesExcludingTax = salesExcludingTax;
    }

    /**
     * 
     * @return
     *     The salesItemCount
     */
    public String getSalesItemCount() {
        return salesItemCount;
    }

    /**
     * 
     * @param salesItemCount
     *     The salesItemCount
     */
    public void setSalesItemCount(String salesItemCount) {
        this.salesItemCount = salesItemCount;
    }

    /**
     * 
     * @return
     *     The store
     */
    public String getStore() {
        return store;
    }

    /**
     * 
     * @param store
     *     The store
     */
    public void setStore(String store) {
        this.store = store;
    }

    /**
     * 
     * @return
     *     The tax
     */
    public String getTax() {
        return tax;
    }

    /**
     * 
     * @param tax
     *     The tax
     */
    public void setTax(String tax) {
        this.tax = tax;
    }

    /**
     * 
     * @return
     *     The transactionCardType
     */
    public String getTransactionCardType() {
        return transactionCardType;
    }

    /**
     * 
     * @param transactionCardType
     *     The transactionCardType
     */
    public void setTransactionCardType(String transactionCardType) {
        this.transactionCardType = transactionCardType;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("orderId", orderId).append("alternateStore", alternateStore).append("cardNumber", cardNumber).append("clerkID", clerkID).append("currencyCode", currencyCode).append("discount", discount).append("memberId", memberId).append("orderAmount", orderAmount).append("orderDate", orderDate).append("pointsEarned", pointsEarned).append("receiptNumber", receiptNumber).append("registerNumber", registerNumber).append("salesExcludingTax", salesExcludingTax).append("salesItemCount", salesItemCount).append("store", store).append("tax", tax).append("transactionCardType", transactionCardType).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same seventeen fields as equals, so equal records hash alike. The append
        // order only affects the number produced.
        return new HashCodeBuilder().append(orderId).append(salesItemCount).append(clerkID).append(discount).append(tax).append(alternateStore).append(store).append(transactionCardType).append(pointsEarned).append(orderAmount).append(registerNumber).append(currencyCode).append(orderDate).append(cardNumber).append(receiptNumber).append(memberId).append(salesExcludingTax).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fails for null and for unrelated types; a subclass instance passes and is compared on
        // these fields alone.
        if ((other instanceof MsrApiTransactionHistoryResponseBody) == false) {
            return false;
        }
        MsrApiTransactionHistoryResponseBody rhs = ((MsrApiTransactionHistoryResponseBody) other);
        // All seventeen fields must match, with two nulls counting as a match. Two records with
        // the same orderId and receiptNumber but a different orderDate string are unequal, so
        // hash-based sets and maps keep both.
        return new EqualsBuilder().append(orderId, rhs.orderId).append(salesItemCount, rhs.salesItemCount).append(clerkID, rhs.clerkID).append(discount, rhs.discount).append(tax, rhs.tax).append(alternateStore, rhs.alternateStore).append(store, rhs.store).append(transactionCardType, rhs.transactionCardType).append(pointsEarned, rhs.pointsEarned).append(orderAmount, rhs.orderAmount).append(registerNumber, rhs.registerNumber).append(currencyCode, rhs.currencyCode).append(orderDate, rhs.orderDate).append(cardNumber, rhs.cardNumber).append(receiptNumber, rhs.receiptNumber).append(memberId, rhs.memberId).append(salesExcludingTax, rhs.salesExcludingTax).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: the nth value written is the nth
        // value read.
        dest.writeValue(orderId);
        dest.writeValue(alternateStore);
        dest.writeValue(cardNumber);
        dest.writeValue(clerkID);
        dest.writeValue(currencyCode);
        dest.writeValue(discount);
        dest.writeValue(memberId);
        dest.writeValue(orderAmount);
        dest.writeValue(orderDate);
        dest.writeValue(pointsEarned);
        dest.writeValue(receiptNumber);
        dest.writeValue(registerNumber);
        dest.writeValue(salesExcludingTax);
        dest.writeValue(salesItemCount);
        dest.writeValue(store);
        dest.writeValue(tax);
        dest.writeValue(transactionCardType);
    }

    /**
     * Zero: nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return  0;
    }

}
