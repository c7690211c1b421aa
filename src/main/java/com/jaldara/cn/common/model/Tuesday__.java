/*
 * Holds the same four opening-hours fields as Tuesday_ under the same JSON keys, but parcels them
 * in the sequence open, open24Hours, openTime, closeTime, so its parcels are not interchangeable
 * with Tuesday_'s. Gson or the setters fill it, while the getters, toString and writeToParcel read
 * it. equals and hashCode compare all four fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Tuesday__
    implements Parcelable
{

    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    /**
     * Android looks up this public static field by name to rebuild instances, and newArray gives
     * typed arrays.
     */
    public final static Parcelable.Creator<Tuesday__> CREATOR = new Creator<Tuesday__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Tuesday__ createFromParcel(Parcel in) {
            return new Tuesday__(in);
        }

        public Tuesday__[] newArray(int size) {
            return (new Tuesday__[size]);
        }

    }
    ;

    /**
     * Reads two Booleans, then two Strings, exactly as they were written. Reordering a Boolean
     * read with a String read throws ClassCastException, while swapping the two time reads would
     * silently exchange them.
     */
    protected Tuesday__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Tuesday__() {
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

    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).toString();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    /**
     * The identity check returns early. Otherwise a null or foreign type returns false, and the
     * four fields are compared null-safely in the same order hashCode appends them.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Tuesday__) == false) {
            return false;
        }
        Tuesday__ rhs = ((Tuesday__) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * Zero, since no file descriptors are written.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

}
