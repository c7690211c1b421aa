/*
 * Describes one day's opening state: an open flag, a 24-hour flag, and open and close times kept
 * as text. Gson fills it from JSON, and it can be parceled for passing between Android components.
 * The flags use Boolean wrappers, so a missing flag stays null and callers must check before
 * unboxing. Parcel order is open, openTime, open24Hours, closeTime.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Saturday_ implements Parcelable
{

    /**
     * Auto-unboxing a null getOpen() into a boolean throws NullPointerException.
     */
    @SerializedName("open")

    @Expose
    private Boolean open;
    /**
     * The time is kept as a String, and no format is checked here.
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
    public final static Parcelable.Creator<Saturday_> CREATOR = new Creator<Saturday_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Saturday_ createFromParcel(Parcel in) {
            return new Saturday_(in);
        }

        public Saturday_[] newArray(int size) {
            return (new Saturday_[size]);
        }

    }
    ;

    /**
     * Reads in the same sequence writeToParcel writes: open, openTime, open24Hours, closeTime.
     * Saturday__ uses a different order, so the two types cannot read each other's parcels.
     */
    protected Saturday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Saturday_() {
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

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, in the same order, so equal objects always share
        // a hash code.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Because of this instanceof test, a Saturday__ holding identical values is never equal to
        // a Saturday_.
        if ((other instanceof Saturday_) == false) {
            return false;
        }
        Saturday_ rhs = ((Saturday_) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

    /**
     * 0, since there are no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
