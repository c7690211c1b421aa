/*
 * Holds, for one day, an open flag, a 24-hour flag, and open and close times as text. Gson maps it
 * from JSON, and it is sent between Android components as a Parcelable. It carries the same fields
 * as Saturday_ but parcels them in a different order (open, open24Hours, openTime, closeTime), so
 * each class can only read back its own parcel.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Saturday__ implements Parcelable
{

    @SerializedName("open")

    @Expose
    private Boolean open;
    /**
     * A nullable Boolean: if the JSON key is absent it stays null, and unboxing it then throws.
     */
    @SerializedName("open24Hours")

    @Expose
    private Boolean open24Hours;
    @SerializedName("openTime")

    @Expose
    private String openTime;
    @SerializedName("closeTime")

    @Expose
    private String closeTime;
    public final static Parcelable.Creator<Saturday__> CREATOR = new Creator<Saturday__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Saturday__ createFromParcel(Parcel in) {
            return new Saturday__(in);
        }

        public Saturday__[] newArray(int size) {
            return (new Saturday__[size]);
        }

    }
    ;

    /**
     * The two Booleans come first, then the two Strings. Swapping the open and open24Hours reads
     * would not throw, since both are Boolean; it would just exchange the flags.
     */
    protected Saturday__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Saturday__() {
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the two stay consistent; a null field still
        // contributes to the hash without failing.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A Saturday_ with the same values fails this test and compares unequal.
        if ((other instanceof Saturday__) == false) {
            return false;
        }
        Saturday__ rhs = ((Saturday__) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * Must mirror the read order in the Parcel constructor exactly.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

    /**
     * 0, since no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
