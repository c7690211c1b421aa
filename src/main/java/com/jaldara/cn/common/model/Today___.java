/*
 * Holds only a closing-time string that Gson binds to the closeTime JSON key, with Parcelable
 * support that writes and reads that one value.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Today___
    implements Parcelable
{

    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    public final static Parcelable.Creator<Today___> CREATOR = new Creator<Today___>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Today___ createFromParcel(Parcel in) {
            return new Today___(in);
        }

        public Today___[] newArray(int size) {
            return (new Today___[size]);
        }

    }
    ;

    /**
     * Reads back the single value that writeToParcel writes; readValue yields null when null was
     * written.
     */
    protected Today___(Parcel in) {
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Today___() {
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String toString() {
        return new ToStringBuilder(this).append("closeTime", closeTime).toString();
    }

    /**
     * HashCodeBuilder starts at 17 and multiplies by 37. A null closeTime gives 17·37 = 629, and a
     * value with hash h gives 629 + h. This matches equals, which compares only closeTime.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(closeTime).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Today___) == false) {
            return false;
        }
        Today___ rhs = ((Today___) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).isEquals();
    }

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(closeTime);
    }

}
