/*
 * Holds an opening and closing time pair that Gson binds to the openTime and closeTime JSON keys,
 * and carries it between components as a Parcelable, written and read in the order openTime, then
 * closeTime.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Today____
    implements Parcelable
{

    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    public final static Parcelable.Creator<Today____> CREATOR = new Creator<Today____>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Today____ createFromParcel(Parcel in) {
            return new Today____(in);
        }

        public Today____[] newArray(int size) {
            return (new Today____[size]);
        }

    }
    ;

    /**
     * The order must match writeToParcel. Both fields are Strings, so swapping the reads would
     * raise no error but would silently exchange the two times.
     */
    protected Today____(Parcel in) {
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Today____() {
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
        return new ToStringBuilder(this).append("openTime", openTime).append("closeTime", closeTime).toString();
    }

    /**
     * With both fields null the hash is 17·37·37 = 23273. equals compares the same two fields, so
     * equal pairs hash alike.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(openTime).append(closeTime).toHashCode();
    }

    /**
     * Compares fields null-safely: two null times count as equal, and a null or non-Today____
     * argument returns false.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Today____) == false) {
            return false;
        }
        Today____ rhs = ((Today____) other);
        return new EqualsBuilder().append(openTime, rhs.openTime).append(closeTime, rhs.closeTime).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

}
