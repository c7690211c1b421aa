/*
 * Stores a day's opening hours read by Gson from the keys open, openTime, open24Hours and
 * closeTime, and can be flattened into and rebuilt from an Android Parcel. Its parcel sequence is
 * open, openTime, open24Hours, closeTime, used both by writeToParcel and by the protected
 * constructor that CREATOR calls. equals and hashCode compare all four fields, so a copy rebuilt
 * from a Parcel equals the instance that was written.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Friday_
    implements Parcelable
{

    /**
     * Boolean wrapper keeps three states: true, false, and null when the JSON omitted the key.
     * Callers that unbox it must check for null first.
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
    /**
     * Android reads this field reflectively to turn Parcel bytes back into Friday_ objects and to
     * allocate typed arrays of them.
     */
    public final static Parcelable.Creator<Friday_> CREATOR = new Creator<Friday_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Friday_ createFromParcel(Parcel in) {
            return new Friday_(in);
        }

        public Friday_[] newArray(int size) {
            return (new Friday_[size]);
        }

    }
    ;

    /**
     * The second read is openTime, not open24Hours, matching writeToParcel. Moving a line in only
     * one of the two methods misaligns every later value and fails at the casts.
     */
    protected Friday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Friday_() {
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
        // The hash uses exactly the fields equals compares. Two empty instances both hash to 17 ×
        // 37^4 = 31860737, because each null append multiplies the running total by 37.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Friday_) == false) {
            return false;
        }
        Friday_ rhs = ((Friday_) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * Must stay in step with the Parcel constructor: open, openTime, open24Hours, closeTime.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

    public int describeContents() {
        return  0;
    }

}
