/*
 * Another form of one day's opening-hours status that Gson binds to the same JSON key names as
 * Today_, but here opensIn is a String and closesIn is an untyped Object. Values enter through
 * Gson or the setters and leave through the getters, toString or writeToParcel. The protected
 * Parcel constructor is reached through CREATOR. Its Parcel sequence is open, open24Hours,
 * openTime, closeTime, localTime, openAsOfLocalTime, opensIn, closesIn, which differs from Today_,
 * so the two parcel layouts are not interchangeable.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Today__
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
    @Expose
    @SerializedName("localTime")
    private String localTime;
    @Expose
    @SerializedName("openAsOfLocalTime")
    private Boolean openAsOfLocalTime;
    @Expose
    @SerializedName("opensIn")
    private String opensIn;
    /**
     * Object, so Gson keeps whichever JSON type arrives: null, String, Double, Boolean, List or
     * Map. Code calling getClosesIn has to check the runtime type before casting.
     */
    @Expose
    @SerializedName("closesIn")
    private Object closesIn;
    /**
     * Android finds this public static field by name when unparcelling, and newArray gives
     * correctly typed arrays.
     */
    public final static Parcelable.Creator<Today__> CREATOR = new Creator<Today__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Today__ createFromParcel(Parcel in) {
            return new Today__(in);
        }

        public Today__[] newArray(int size) {
            return (new Today__[size]);
        }

    }
    ;

    /**
     * Must mirror writeToParcel field for field. readValue returns the object that writeValue
     * tagged, including null, so each cast succeeds only while the two sequences match.
     */
    protected Today__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.localTime = ((String) in.readValue((String.class.getClassLoader())));
        this.openAsOfLocalTime = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.opensIn = ((String) in.readValue((String.class.getClassLoader())));
        this.closesIn = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    public Today__() {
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

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public Boolean getOpenAsOfLocalTime() {
        return openAsOfLocalTime;
    }

    public void setOpenAsOfLocalTime(Boolean openAsOfLocalTime) {
        this.openAsOfLocalTime = openAsOfLocalTime;
    }

    public String getOpensIn() {
        return opensIn;
    }

    public void setOpensIn(String opensIn) {
        this.opensIn = opensIn;
    }

    public Object getClosesIn() {
        return closesIn;
    }

    public void setClosesIn(Object closesIn) {
        this.closesIn = closesIn;
    }

    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).append("localTime", localTime).append("openAsOfLocalTime", openAsOfLocalTime).append("opensIn", opensIn).append("closesIn", closesIn).toString();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(localTime).append(closesIn).append(closeTime).append(open24Hours).append(opensIn).append(openTime).append(open).append(openAsOfLocalTime).toHashCode();
    }

    /**
     * Checks the same eight fields that hashCode uses, so equal objects hash alike. A null
     * argument fails instanceof and returns false, and an instance of a subclass can compare
     * equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Today__) == false) {
            return false;
        }
        Today__ rhs = ((Today__) other);
        return new EqualsBuilder().append(localTime, rhs.localTime).append(closesIn, rhs.closesIn).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(opensIn, rhs.opensIn).append(openTime, rhs.openTime).append(open, rhs.open).append(openAsOfLocalTime, rhs.openAsOfLocalTime).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    /**
     * The flags argument is ignored. Each writeValue stores a type tag before the value, so nulls
     * and the Object-typed closesIn come back unchanged.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
        dest.writeValue(localTime);
        dest.writeValue(openAsOfLocalTime);
        dest.writeValue(opensIn);
        dest.writeValue(closesIn);
    }

}
