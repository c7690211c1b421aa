/*
 * Holds the same four values as Monday: open and open24Hours as boxed Boolean, openTime and
 * closeTime as strings, each bound by Gson to its like-named JSON key. It is parcelled in the
 * declaration order here (open, openTime, open24Hours, closeTime), and the Parcel constructor
 * reached via CREATOR must read back in that same order. equals and hashCode use all four fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Monday_ implements Parcelable
{

    /**
     * A missing JSON key leaves the Boolean null, and unboxing that null throws
     * NullPointerException.
     */
    @SerializedName("open")
    @Expose
    private Boolean open;
    /**
     * Stored as the JSON string with no parsing or format check.
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * The platform locates this CREATOR by name to rebuild a Monday_.
     */
    public final static Creator<Monday_> CREATOR = new Creator<Monday_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Monday_ createFromParcel(Parcel in) {
            return new Monday_(in);
        }

        public Monday_[] newArray(int size) {
            return (new Monday_[size]);
        }

    }
    ;

    /**
     * Order is open, openTime, open24Hours, closeTime, matching writeToParcel. A parcel from
     * Monday would put a Boolean into the openTime String cast and throw ClassCastException.
     */
    protected Monday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Monday_() {
    }

    /**
     * 
     * @return
     *     The open
     */
    public Boolean getOpen() {
        return open;
    }

    /**
     * 
     * @param open
     *     The open
     */
    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * 
     * @return
     *     The openTime
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     * 
     * @param openTime
     *     The openTime
     */
    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * 
     * @return
     *     The open24Hours
     */
    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    /**
     * 
     * @param open24Hours
     *     The open24Hours
     */
    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    /**
     * 
     * @return
     *     The closeTime
     */
    public String getCloseTime() {
        return closeTime;
    }

    /**
     * 
     * @param closeTime
     *     The closeTime
     */
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Same four fields as equals. With all of them null, the result is 17 × 37^4 = 31860737,
        // since each null adds 0 after multiplying by 37.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // null, Monday and every other class fail this check and return false.
        if ((other instanceof Monday_) == false) {
            return false;
        }
        Monday_ rhs = ((Monday_) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * Each writeValue stores a type tag, so null fields survive the round trip as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

    public int describeContents() {
        // Zero, since the flattened form has no file descriptors.
        return  0;
    }

}
