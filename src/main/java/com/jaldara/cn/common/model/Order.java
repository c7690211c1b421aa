/*
 * Holds one order record of seventeen nullable values that Gson fills from JSON keys identical to
 * the field names, and that Android moves between components as a Parcelable. Every field is a
 * String except status and totalAmount, which are Long, so an absent key leaves null rather than
 * zero. writeToParcel emits the seventeen values in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. equals and hashCode walk the same
 * seventeen fields in one shared order, different from declaration order, so equal orders always
 * hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Order implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("updatedBy")
    private String updatedBy;
    @Expose
    @SerializedName("prepayId")
    private String prepayId;
    @Expose
    @SerializedName("openid")
    private String openid;
    @Expose
    @SerializedName("paymentProvider")
    private String paymentProvider;
    @Expose
    @SerializedName("cardNum")
    private String cardNum;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("sku")
    private String sku;
    /**
     * Boxed Long so a missing JSON status stays null; unboxing it to long without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    /**
     * Kept as the raw string from the JSON; no code here parses or checks its format, and
     * createdAt is handled the same way.
     */
    @Expose
    @SerializedName("completeTime")
    private String completeTime;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed for the same reason as status: null means the key was absent or null, not an amount of
     * zero.
     */
    @Expose
    @SerializedName("totalAmount")
    private Long totalAmount;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("ticketNum")
    private String ticketNum;
    @Expose
    @SerializedName("authCode")
    private String authCode;
    @Expose
    @SerializedName("fraudResult")
    private String fraudResult;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Android rebuilds orders through this exact field name; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public final static Parcelable.Creator<Order> CREATOR = new Creator<Order>() {

        @SuppressWarnings({
            "unchecked"
        })
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        // Allocates only the array; each slot starts null until the framework fills it.
        public Order[] newArray(int size) {
            return (new Order[size]);
        }

    };

    /**
     * The seventeen reads must match writeToParcel position for position; readValue returns
     * whatever value its type tag names, so an out-of-step read puts a Long into a String field
     * and fails the cast, or silently swaps two String fields.
     */
    protected Order(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedBy = ((String) in.readValue((String.class.getClassLoader())));
        this.prepayId = ((String) in.readValue((String.class.getClassLoader())));
        this.openid = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentProvider = ((String) in.readValue((String.class.getClassLoader())));
        this.cardNum = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        // Only status and totalAmount come back as Long; every other read is a String or null.
        this.status = ((Long) in.readValue((Long.class.getClassLoader())));
        this.completeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((Long) in.readValue((Long.class.getClassLoader())));
        this.transactionId = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketNum = ((String) in.readValue((String.class.getClassLoader())));
        this.authCode = ((String) in.readValue((String.class.getClassLoader())));
        this.fraudResult = ((String) in.readValue((String.class.getClassLoader())));
        // Last read, matching the last write in writeToParcel.
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Order() {
    }

    /**
     *
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The updatedBy
     */
    public String getUpdatedBy() {
        return updatedBy;
    }

    /**
     *
     * @param updatedBy
     *     The updatedBy
     */
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     *
     * @return
     *     The prepayId
     */
    public String getPrepayId() {
        return prepayId;
    }

    /**
     *
     * @param prepayId
     *     The prepayId
     */
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     *
     * @return
     *     The openid
     */
    public String getOpenid() {
        return openid;
    }

    /**
     *
     * @param openid
     *     The openid
     */
    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     *
     * @return
     *     The paymentProvider
     */
    public String getPaymentProvider() {
        return paymentProvider;
    }

    /**
     *
     * @param paymentProvider
     *     The paymentProvider
     */
    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    /**
     *
     * @return
     *     The cardNum
     */
    public String getCardNum() {
        return cardNum;
    }

    /**
     *
     * @param cardNum
     *     The cardNum
     */
    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     *
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     *
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     *
     * @return
     *     The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     *
     * @param sku
     *     The sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     *
     * @return
     *     The status
     */
    public Long getStatus() {
        // May return null; compare with equals or check for null before using it as a number.
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    public void setStatus(Long status) {
        // Accepts null, which writeToParcel and equals both handle.
        this.status = status;
    }

    /**
     *
     * @return
     *     The completeTime
     */
    public String getCompleteTime() {
        return completeTime;
    }

    /**
     *
     * @param completeTime
     *     The completeTime
     */
    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     *
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     *
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     *
     * @return
     *     The totalAmount
     */
    public Long getTotalAmount() {
        // May return null when the total was not supplied; unboxing it directly throws
        // NullPointerException.
        return totalAmount;
    }

    /**
     *
     * @param totalAmount
     *     The totalAmount
     */
    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     *
     * @return
     *     The transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     *
     * @param transactionId
     *     The transactionId
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     *
     * @return
     *     The ticketNum
     */
    public String getTicketNum() {
        return ticketNum;
    }

    /**
     *
     * @param ticketNum
     *     The ticketNum
     */
    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    /**
     *
     * @return
     *     The authCode
     */
    public String getAuthCode() {
        return authCode;
    }

    /**
     *
     * @param authCode
     *     The authCode
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    /**
     *
     * @return
     *     The fraudResult
     */
    public String getFraudResult() {
        return fraudResult;
    }

    /**
     *
     * @param fraudResult
     *     The fraudResult
     */
    public void setFraudResult(String fraudResult) {
        this.fraudResult = fraudResult;
    }

    /**
     *
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     *
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // Default ToStringBuilder style prints each of the seventeen fields in declaration order,
        // nulls as <null>, for example Order@<hash>[id=A1,updatedBy=<null>,...].
        return new ToStringBuilder(this).append("id", id).append("updatedBy", updatedBy).append("prepayId", prepayId).append("openid", openid).append("paymentProvider", paymentProvider).append("cardNum", cardNum).append("type", type).append("sku", sku).append("status", status).append("completeTime", completeTime).append("currency", currency).append("totalAmount", totalAmount).append("transactionId", transactionId).append("ticketNum", ticketNum).append("authCode", authCode).append("fraudResult", fraudResult).append("createdAt", createdAt).toString();
    }

    @Override
    public int hashCode() {
        // Appends in the same order as equals; HashCodeBuilder computes total*37+hash per value
        // starting from 17, letting int arithmetic overflow and wrap, so the result can be
        // negative.
        return new HashCodeBuilder().append(updatedBy).append(authCode).append(openid).append(completeTime).append(type).append(fraudResult).append(transactionId).append(totalAmount).append(createdAt).append(cardNum).append(paymentProvider).append(ticketNum).append(currency).append(id).append(prepayId).append(sku).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so null returns false here; subclasses of Order still get
        // compared field by field.
        if ((other instanceof Order) == false) {
            return false;
        }
        Order rhs = ((Order) other);
        // EqualsBuilder stops comparing once a pair differs, so two orders equal everywhere except
        // status 1 versus 2 return false; Long values compare with equals, so 5L and 5L match even
        // as distinct objects.
        return new EqualsBuilder().append(updatedBy, rhs.updatedBy).append(authCode, rhs.authCode).append(openid, rhs.openid).append(completeTime, rhs.completeTime).append(type, rhs.type).append(fraudResult, rhs.fraudResult).append(transactionId, rhs.transactionId).append(totalAmount, rhs.totalAmount).append(createdAt, rhs.createdAt).append(cardNum, rhs.cardNum).append(paymentProvider, rhs.paymentProvider).append(ticketNum, rhs.ticketNum).append(currency, rhs.currency).append(id, rhs.id).append(prepayId, rhs.prepayId).append(sku, rhs.sku).append(status, rhs.status).isEquals();
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Declaration-order writes that the Parcel constructor reads back; inserting a field here
        // means inserting it at the same position there.
        dest.writeValue(id);
        dest.writeValue(updatedBy);
        dest.writeValue(prepayId);
        dest.writeValue(openid);
        dest.writeValue(paymentProvider);
        dest.writeValue(cardNum);
        dest.writeValue(type);
        dest.writeValue(sku);
        // writeValue tags a Long with its type, so readValue returns it as Long and the cast in
        // the constructor succeeds; a null is written with its own tag and read back as null.
        dest.writeValue(status);
        dest.writeValue(completeTime);
        dest.writeValue(currency);
        dest.writeValue(totalAmount);
        dest.writeValue(transactionId);
        dest.writeValue(ticketNum);
        dest.writeValue(authCode);
        dest.writeValue(fraudResult);
        dest.writeValue(createdAt);
    }

}
