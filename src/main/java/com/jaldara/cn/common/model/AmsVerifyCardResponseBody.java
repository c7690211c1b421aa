/*
 * Carries one Data___ object taken from the "data" JSON key and makes it Parcelable for passing
 * between Android components. Writing and reading the parcel handle that single field, and
 * equality and hashing look at it alone.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AmsVerifyCardResponseBody implements Parcelable
{

    @SerializedName("data")
    @Expose
    @Valid
    private Data___ data;
    public final static Creator<AmsVerifyCardResponseBody> CREATOR = new Creator<AmsVerifyCardResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AmsVerifyCardResponseBody createFromParcel(Parcel in) {
            return new AmsVerifyCardResponseBody(in);
        }

        public AmsVerifyCardResponseBody[] newArray(int size) {
            return (new AmsVerifyCardResponseBody[size]);
        }

    }
    ;

    /**
     * Must read exactly what writeToParcel wrote: one value, tagged with its type, which may be
     * null.
     */
    protected AmsVerifyCardResponseBody(Parcel in) {
        this.data = ((Data___) in.readValue((Data___.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public AmsVerifyCardResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data___ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data___ data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(data).toHashCode();
    }

    /**
     * Any subclass instance passes the instanceof test and null fails it, so equals(null) returns
     * false.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AmsVerifyCardResponseBody) == false) {
            return false;
        }
        AmsVerifyCardResponseBody rhs = ((AmsVerifyCardResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    /**
     * flags go unused because the one field is written the same way in every case.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

}
