/*
 * Holds one tender entry: a type, an amount kept as text, and a flag string named aPPSVCFlag. Gson
 * reads these from JSON keys, and the object can be parceled between Android components. Parcel
 * order is type, amount, flag, and equals and hashCode both use all three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SalesTender implements Parcelable
{

    @SerializedName("tenderType")

    @Expose
    private String tenderType;
    @SerializedName("tenderAmount")

    @Expose
    private String tenderAmount;
    @SerializedName("aPPSVCFlag")

    @Expose
    private String aPPSVCFlag;
    public final static Parcelable.Creator<SalesTender> CREATOR = new Creator<SalesTender>() {


        @SuppressWarnings({
            "unchecked"
        })
        public SalesTender createFromParcel(Parcel in) {
            return new SalesTender(in);
        }

        public SalesTender[] newArray(int size) {
            return (new SalesTender[size]);
        }

    }
    ;

    /**
     * Reads tenderType, tenderAmount and aPPSVCFlag in the order writeToParcel writes them. All
     * three are Strings, so a mismatch would not fail; it would silently swap the values.
     */
    protected SalesTender(Parcel in) {
        this.tenderType = ((String) in.readValue((String.class.getClassLoader())));
        this.tenderAmount = ((String) in.readValue((String.class.getClassLoader())));
        this.aPPSVCFlag = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SalesTender() {
    }

    public String getTenderType() {
        return tenderType;
    }

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public String getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(String tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public String getAPPSVCFlag() {
        return aPPSVCFlag;
    }

    public void setAPPSVCFlag(String aPPSVCFlag) {
        this.aPPSVCFlag = aPPSVCFlag;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("tenderType", tenderType).append("tenderAmount", tenderAmount).append("aPPSVCFlag", aPPSVCFlag).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tenderType).append(tenderAmount).append(aPPSVCFlag).toHashCode();
    }

    /**
     * Comparison is null-safe per field: EqualsBuilder treats two null amounts as equal and a null
     * against a non-null as different.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SalesTender) == false) {
            return false;
        }
        SalesTender rhs = ((SalesTender) other);
        return new EqualsBuilder().append(tenderType, rhs.tenderType).append(tenderAmount, rhs.tenderAmount).append(aPPSVCFlag, rhs.aPPSVCFlag).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tenderType);
        dest.writeValue(tenderAmount);
        dest.writeValue(aPPSVCFlag);
    }

    /**
     * 0, since no file descriptors are carried.
     */
    public int describeContents() {
        return 0;
    }

}
