/*
 * Holds one day's opening-hours status as Gson binds it from JSON keys of the same names, and
 * carries it between Android components as a Parcelable. Gson fills the fields through the no-arg
 * constructor and reflection, or callers use the setters. writeToParcel and the Parcel constructor
 * copy all eight fields in one fixed sequence, which must stay the same in both. equals and
 * hashCode compare the same eight fields, so instances can serve as map keys or be deduplicated,
 * although every field stays mutable.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Today_
    implements Parcelable
{

    /**
     * Typed as Object, unlike closesIn, so Gson stores whatever JSON value arrives: null, a
     * String, a Double for a number, a Boolean, a List or a Map. The Parcel constructor's
     * readValue restores the runtime type that writeValue tagged.
     */
    @Expose
    @SerializedName("opensIn")
    private Object opensIn;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    /**
     * Boolean wrappers keep three states: a missing or null JSON key stays null instead of
     * becoming false, and writeValue and readValue carry that null through a Parcel.
     */
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    @Expose
    @SerializedName("closesIn")
    private String closesIn;
    @Expose
    @SerializedName("openAsOfLocalTime")
    private Boolean openAsOfLocalTime;
    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("localTime")
    private String localTime;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, and
     * newArray supplies typed arrays for parcelled arrays.
     */
    public final static Parcelable.Creator<Today_> CREATOR = new Creator<Today_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Today_ createFromParcel(Parcel in) {
            return new Today_(in);
        }

        public Today_[] newArray(int size) {
            return (new Today_[size]);
        }

    }
    ;

    /**
     * Reads in exactly the order writeToParcel writes: opensIn, openTime, open24Hours, closeTime,
     * closesIn, openAsOfLocalTime, open, localTime. Swapping two reads puts one field's value into
     * another. Where the types differ, such as a Boolean cast to String, it throws
     * ClassCastException instead.
     */
    protected Today_(Parcel in) {
        this.opensIn = ((Object) in.readValue((Object.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closesIn = ((String) in.readValue((String.class.getClassLoader())));
        this.openAsOfLocalTime = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.localTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Today_() {
    }

    public Object getOpensIn() {
        return opensIn;
    }

    public void setOpensIn(Object opensIn) {
        this.opensIn = opensIn;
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

    public String getClosesIn() {
        return closesIn;
    }

    public void setClosesIn(String closesIn) {
        this.closesIn = closesIn;
    }

    public Boolean getOpenAsOfLocalTime() {
        return openAsOfLocalTime;
    }

    public void setOpenAsOfLocalTime(Boolean openAsOfLocalTime) {
        this.openAsOfLocalTime = openAsOfLocalTime;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public String toString() {
        return new ToStringBuilder(this).append("opensIn", opensIn).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).append("closesIn", closesIn).append("openAsOfLocalTime", openAsOfLocalTime).append("open", open).append("localTime", localTime).toString();
    }

    /**
     * Covers the same eight fields as equals, in a different order from toString. Changing one
     * field list without the other breaks the rule that equal objects hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(localTime).append(closesIn).append(closeTime).append(open24Hours).append(opensIn).append(openTime).append(open).append(openAsOfLocalTime).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Today_) == false) {
            return false;
        }
        Today_ rhs = ((Today_) other);
        return new EqualsBuilder().append(localTime, rhs.localTime).append(closesIn, rhs.closesIn).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(opensIn, rhs.opensIn).append(openTime, rhs.openTime).append(open, rhs.open).append(openAsOfLocalTime, rhs.openAsOfLocalTime).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(opensIn);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
        dest.writeValue(closesIn);
        dest.writeValue(openAsOfLocalTime);
        dest.writeValue(open);
        dest.writeValue(localTime);
    }

}
