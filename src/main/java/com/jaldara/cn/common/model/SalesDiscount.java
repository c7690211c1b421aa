/*
 * Carries a discount type, amount and quantity exactly as the text received from JSON, with no
 * parsing or numeric checks. The object crosses Android component boundaries as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same field order, and equals and hashCode
 * use the same three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SalesDiscount implements Parcelable
{

    @SerializedName("discountType")

    @Expose
    private String discountType;
    /**
     * Amount and quantity are kept as String, so a value such as "10.50" is stored verbatim and
     * must be parsed by callers before any arithmetic.
     */
    @SerializedName("discountAmount")

    @Expose
    private String discountAmount;
    @SerializedName("discountQuantity")

    @Expose
    private String discountQuantity;
    public final static Parcelable.Creator<SalesDiscount> CREATOR = new Creator<SalesDiscount>() {


        @SuppressWarnings({
            "unchecked"
        })
        public SalesDiscount createFromParcel(Parcel in) {
            return new SalesDiscount(in);
        }

        public SalesDiscount[] newArray(int size) {
            return (new SalesDiscount[size]);
        }

    }
    ;

    /**
     * Reads type, then amount, then quantity, matching writeToParcel. Swapping two of these String
     * reads would not throw; it would silently put the amount into the type field.
     */
    protected SalesDiscount(Parcel in) {
        this.discountType = ((String) in.readValue((String.class.getClassLoader())));
        this.discountAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.discountQuantity = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SalesDiscount() {
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountQuantity() {
        return discountQuantity;
    }

    public void setDiscountQuantity(String discountQuantity) {
        this.discountQuantity = discountQuantity;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("discountType", discountType).append("discountAmount", discountAmount).append("discountQuantity", discountQuantity).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike; the differing order
        // only changes the resulting number.
        return new HashCodeBuilder().append(discountAmount).append(discountType).append(discountQuantity).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SalesDiscount) == false) {
            return false;
        }
        SalesDiscount rhs = ((SalesDiscount) other);
        return new EqualsBuilder().append(discountAmount, rhs.discountAmount).append(discountType, rhs.discountType).append(discountQuantity, rhs.discountQuantity).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(discountType);
        dest.writeValue(discountAmount);
        dest.writeValue(discountQuantity);
    }

    /**
     * Zero, since nothing here is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
