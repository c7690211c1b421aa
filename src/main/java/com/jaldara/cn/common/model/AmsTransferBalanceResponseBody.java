/*
 * Wraps a single Data__ object read from the "data" JSON key so it can be sent between Android
 * components as a Parcel. The parcel constructor reads back the one value writeToParcel writes,
 * and equals and hashCode depend only on that field, so two bodies holding equal data match.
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

public class AmsTransferBalanceResponseBody implements Parcelable
{

    @SerializedName("data")
    @Expose
    @Valid
    private Data__ data;
    /**
     * Android finds this static field by name when it rebuilds a body from a Parcel.
     */
    public final static Creator<AmsTransferBalanceResponseBody> CREATOR = new Creator<AmsTransferBalanceResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AmsTransferBalanceResponseBody createFromParcel(Parcel in) {
            return new AmsTransferBalanceResponseBody(in);
        }

        public AmsTransferBalanceResponseBody[] newArray(int size) {
            return (new AmsTransferBalanceResponseBody[size]);
        }

    }
    ;

    /**
     * readValue returns null when writeToParcel wrote a null field, so a body without data keeps
     * that state through the round trip.
     */
    protected AmsTransferBalanceResponseBody(Parcel in) {
        this.data = ((Data__) in.readValue((Data__.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public AmsTransferBalanceResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data__ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data__ data) {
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

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AmsTransferBalanceResponseBody) == false) {
            return false;
        }
        AmsTransferBalanceResponseBody rhs = ((AmsTransferBalanceResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

}
