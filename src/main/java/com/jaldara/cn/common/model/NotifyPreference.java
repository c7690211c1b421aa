/*
 * Holds two on/off settings that Gson parses from JSON and that are passed between Android
 * components as a Parcel. Each Boolean has three states: true, false, or null when the key is
 * absent. The Parcel round trip keeps the null state, because writeValue tags null separately from
 * a Boolean.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NotifyPreference implements Parcelable {

    /**
     * A boxed Boolean, so a caller that unboxes it must first rule out null.
     */
    @SerializedName("couponEnabled")
    @Expose
    private Boolean couponEnabled;
    @SerializedName("productEnabled")
    @Expose
    private Boolean productEnabled;
    public final static Parcelable.Creator<NotifyPreference> CREATOR = new Creator<NotifyPreference>() {


        @SuppressWarnings({
                "unchecked"
        })
        public NotifyPreference createFromParcel(Parcel in) {
            return new NotifyPreference(in);
        }

        public NotifyPreference[] newArray(int size) {
            return (new NotifyPreference[size]);
        }

    };

    /**
     * couponEnabled is read first, which matches the order in writeToParcel.
     */
    protected NotifyPreference(Parcel in) {
        this.couponEnabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.productEnabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public NotifyPreference() {
    }

    public Boolean getCouponEnabled() {
        return couponEnabled;
    }

    public void setCouponEnabled(Boolean couponEnabled) {
        this.couponEnabled = couponEnabled;
    }

    public Boolean getProductEnabled() {
        return productEnabled;
    }

    public void setProductEnabled(Boolean productEnabled) {
        this.productEnabled = productEnabled;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("couponEnabled", couponEnabled).append("productEnabled", productEnabled).toString();
    }

    @Override
    public int hashCode() {
        // With the commons-lang defaults of 17 and 37, couponEnabled true and productEnabled null
        // give 17*37+1231 = 1860, then 1860*37 = 68820. With both fields null the result is
        // 17*37*37 = 23273.
        return new HashCodeBuilder().append(couponEnabled).append(productEnabled).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof NotifyPreference) == false) {
            return false;
        }
        NotifyPreference rhs = ((NotifyPreference) other);
        // A null compared with false counts as unequal, so "unset" and "off" stay distinct here.
        return new EqualsBuilder().append(couponEnabled, rhs.couponEnabled).append(productEnabled, rhs.productEnabled).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor.
        dest.writeValue(couponEnabled);
        dest.writeValue(productEnabled);
    }

}
