/*
 * Holds one order record that Gson fills from the JSON keys named in @SerializedName, and lets
 * Android pass it between components as a Parcelable. All seventeen fields are private, each with
 * a plain getter and setter, and every field except status and totalAmount is a String.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and the platform
 * reaches that constructor through CREATOR. equals and hashCode both cover all seventeen fields,
 * so two instances holding the same values act as the same key in a map or set.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Order_ implements Parcelable {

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
     * status is a boxed Long, so a missing "status" key leaves it null rather than 0. Callers must
     * check for null before unboxing it.
     */
    @Expose
    @SerializedName("status")
    private Long status;
    @Expose
    @SerializedName("completeTime")
    private String completeTime;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * totalAmount is also boxed, so null means the key was absent. writeValue and readValue carry
     * that null through a Parcel unchanged.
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
     * Leaves every field null; Gson can use this constructor to create the instance before setting
     * fields by reflection.
     */
    public Order_() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public void setPaymentProvider(String paymentProvider) {
        this.paymentProvider = paymentProvider;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        this.ticketNum = ticketNum;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getFraudResult() {
        return fraudResult;
    }

    public void setFraudResult(String fraudResult) {
        this.fraudResult = fraudResult;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order, nulls included, using ToStringBuilder's
        // default style.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("updatedBy", updatedBy)
                .append("prepayId", prepayId)
                .append("openid", openid)
                .append("paymentProvider", paymentProvider)
                .append("cardNum", cardNum)
                .append("type", type)
                .append("sku", sku)
                .append("status", status)
                .append("completeTime", completeTime)
                .append("currency", currency)
                .append("totalAmount", totalAmount)
                .append("transactionId", transactionId)
                .append("ticketNum", ticketNum)
                .append("authCode", authCode)
                .append("fraudResult", fraudResult)
                .append("createdAt", createdAt)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal orders always hash
        // alike. The append order here differs from equals and has no effect on correctness.
        // Changing any field after the object is placed in a hash-based collection changes its
        // hash, and the collection may then fail to find it.
        return new HashCodeBuilder()
                .append(updatedBy)
                .append(authCode)
                .append(openid)
                .append(completeTime)
                .append(type)
                .append(fraudResult)
                .append(transactionId)
                .append(totalAmount)
                .append(createdAt)
                .append(cardNum)
                .append(paymentProvider)
                .append(ticketNum)
                .append(currency)
                .append(id)
                .append(prepayId)
                .append(sku)
                .append(status)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips the field comparison.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclasses of Order_ pass
        // this check.
        if ((other instanceof Order_) == false) {
            return false;
        }
        Order_ rhs = ((Order_) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. For example,
        // a status of Long 2 matches another Long 2 even when the two are distinct objects.
        return new EqualsBuilder()
                .append(updatedBy, rhs.updatedBy)
                .append(authCode, rhs.authCode)
                .append(openid, rhs.openid)
                .append(completeTime, rhs.completeTime)
                .append(type, rhs.type)
                .append(fraudResult, rhs.fraudResult)
                .append(transactionId, rhs.transactionId)
                .append(totalAmount, rhs.totalAmount)
                .append(createdAt, rhs.createdAt)
                .append(cardNum, rhs.cardNum)
                .append(paymentProvider, rhs.paymentProvider)
                .append(ticketNum, rhs.ticketNum)
                .append(currency, rhs.currency)
                .append(id, rhs.id)
                .append(prepayId, rhs.prepayId)
                .append(sku, rhs.sku)
                .append(status, rhs.status)
                .isEquals();
    }

    /**
     * Parcel values carry no names, so this constructor must read them in exactly the order
     * writeToParcel writes them. If writeToParcel gained a field between id and updatedBy without
     * a matching read here, updatedBy would receive that field's value and every later field would
     * shift by one.
     */
    protected Order_(Parcel in) {
        // readValue reads the type tag that writeValue stored, so a null id comes back as null.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedBy = ((String) in.readValue((String.class.getClassLoader())));
        this.prepayId = ((String) in.readValue((String.class.getClassLoader())));
        this.openid = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentProvider = ((String) in.readValue((String.class.getClassLoader())));
        this.cardNum = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        // This cast holds only while writeToParcel stores status as a Long. A value of another
        // type written on one side would make this cast throw ClassCastException.
        this.status = ((Long) in.readValue((Long.class.getClassLoader())));
        this.completeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.totalAmount = ((Long) in.readValue((Long.class.getClassLoader())));
        this.transactionId = ((String) in.readValue((String.class.getClassLoader())));
        this.ticketNum = ((String) in.readValue((String.class.getClassLoader())));
        this.authCode = ((String) in.readValue((String.class.getClassLoader())));
        this.fraudResult = ((String) in.readValue((String.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so the content bit mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the same order the Parcel constructor reads them; flags is not used.
        dest.writeValue(id);
        dest.writeValue(updatedBy);
        dest.writeValue(prepayId);
        dest.writeValue(openid);
        dest.writeValue(paymentProvider);
        dest.writeValue(cardNum);
        dest.writeValue(type);
        dest.writeValue(sku);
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

    /**
     * Android looks up this public static field named CREATOR by reflection when it unparcels an
     * Order_, which is why the unused warning is suppressed. Renaming the field breaks reading
     * Order_ from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Order_> CREATOR = new Parcelable.Creator<Order_>() {

        @Override
        public Order_ createFromParcel(Parcel in) {
            return new Order_(in);
        }

        @Override
        public Order_[] newArray(int size) {
            // Returns a typed array with every slot null, used when reading arrays of Order_ from
            // a Parcel.
            return new Order_[size];
        }

    };

}
