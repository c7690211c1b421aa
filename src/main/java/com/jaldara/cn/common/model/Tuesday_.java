/*
 * Holds one day's opening-hours entry: whether it is open, whether it is open around the clock,
 * and the opening and closing times. Gson binds these from JSON keys of the same names, and the
 * class carries them as a Parcelable. The Parcel sequence is open, openTime, open24Hours,
 * closeTime, which differs from Tuesday__'s sequence.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Tuesday_
    implements Parcelable
{

    /**
     * The Boolean wrapper stays null when the key is absent, so unboxing it directly in a
     * condition would throw NullPointerException.
     */
    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    public final static Parcelable.Creator<Tuesday_> CREATOR = new Creator<Tuesday_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Tuesday_ createFromParcel(Parcel in) {
            return new Tuesday_(in);
        }

        public Tuesday_[] newArray(int size) {
            return (new Tuesday_[size]);
        }

    }
    ;

    /**
     * Reads in writeToParcel's order. Swapping the openTime and open24Hours reads would cast a
     * Boolean to String and throw ClassCastException.
     */
    protected Tuesday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Tuesday_() {
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).toString();
    }

    /**
     * Hashes the same four fields that equals compares. With all four null the result is
     * 17·37·37·37·37 = 31860737.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Tuesday_) == false) {
            return false;
        }
        Tuesday_ rhs = ((Tuesday_) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Uses writeValue for each field, so the type tag lets null flags and times come back
     * unchanged.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

}
