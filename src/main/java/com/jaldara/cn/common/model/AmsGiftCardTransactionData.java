/*
 * Holds one gift card transaction so it can be filled from JSON by Gson and passed between Android
 * components as a Parcel. Gson reads each private field by its SerializedName key. The Parcel path
 * writes the nine fields in a fixed order in writeToParcel and reads them back in the same order
 * in the protected constructor, which Android reaches through CREATOR. equals and hashCode cover
 * the same nine fields, so two equal objects hash alike, but changing a field through a setter
 * after the object is placed in a hashed collection changes its hash.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AmsGiftCardTransactionData implements Parcelable
{

    /**
     * Expose only matters when the Gson instance is built to exclude unmarked fields.
     * SerializedName ties the field to its JSON key, so the Java name can be renamed freely but
     * changing the key string stops the value from being read.
     */
    @Expose
    @SerializedName("shop")
    private String shop;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The amount is kept as text, so equals compares it character by character: "10" and "10.00"
     * count as different amounts.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * A boxed Long lets a missing JSON key stay null rather than 0, and equals then treats absent
     * and zero as different.
     */
    @Expose
    @SerializedName("count")
    private Long count;
    @Expose
    @SerializedName("authCode")
    private String authCode;
    @Expose
    @SerializedName("marketCode")
    private String marketCode;
    @Expose
    @SerializedName("posNo")
    private String posNo;
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Valid makes a bean validator descend into the nested order when this object is validated;
     * Gson takes no notice of it.
     */
    @Expose
    @SerializedName("order")
    @Valid
    private Order order;
    /**
     * Android looks up a public static field named exactly CREATOR to rebuild this type from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public final static Parcelable.Creator<AmsGiftCardTransactionData> CREATOR = new Creator<AmsGiftCardTransactionData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AmsGiftCardTransactionData createFromParcel(Parcel in) {
            return new AmsGiftCardTransactionData(in);
        }

        public AmsGiftCardTransactionData[] newArray(int size) {
            return (new AmsGiftCardTransactionData[size]);
        }

    }
            ;

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them. Swapping or dropping
     * one line shifts every later field, and a cast then fails or the wrong field gets the value.
     */
    protected AmsGiftCardTransactionData(Parcel in) {
        this.shop = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((String) in.readValue((String.class.getClassLoader())));
        this.count = ((Long) in.readValue((Long.class.getClassLoader())));
        this.authCode = ((String) in.readValue((String.class.getClassLoader())));
        this.marketCode = ((String) in.readValue((String.class.getClassLoader())));
        this.posNo = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.order = ((Order) in.readValue((Order.class.getClassLoader())));
    }

    /**
     * Gson can create instances through this no-argument constructor, leaving fields whose keys
     * are absent set to null.
     */
    public AmsGiftCardTransactionData() {
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("shop", shop).append("type", type).append("amount", amount).append("count", count).append("authCode", authCode).append("marketCode", marketCode).append("posNo", posNo).append("date", date).append("order", order).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, so equal objects get equal hashes. The builder
        // starts at 17 and multiplies the running total by 37 before adding each field's hash; a
        // null field adds 0.
        return new HashCodeBuilder().append(date).append(amount).append(shop).append(authCode).append(count).append(marketCode).append(posNo).append(type).append(order).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclasses pass this check.
        if ((other instanceof AmsGiftCardTransactionData) == false) {
            return false;
        }
        AmsGiftCardTransactionData rhs = ((AmsGiftCardTransactionData) other);
        return new EqualsBuilder().append(date, rhs.date).append(amount, rhs.amount).append(shop, rhs.shop).append(authCode, rhs.authCode).append(count, rhs.count).append(marketCode, rhs.marketCode).append(posNo, rhs.posNo).append(type, rhs.type).append(order, rhs.order).isEquals();
    }

    /**
     * flags is ignored. writeValue stores a type tag before each value, so null fields survive the
     * round trip; this order must mirror the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(shop);
        dest.writeValue(type);
        dest.writeValue(amount);
        dest.writeValue(count);
        dest.writeValue(authCode);
        dest.writeValue(marketCode);
        dest.writeValue(posNo);
        dest.writeValue(date);
        dest.writeValue(order);
    }

    /**
     * Returns 0 to declare that the marshalled content carries no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
