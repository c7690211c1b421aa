/*
 * Models an order-detail response whose body is one "data" object, filled by Gson from its JSON
 * key. The class implements Parcelable so it can be put into an Intent or Bundle: writeToParcel
 * flattens the one field and CREATOR rebuilds it through the protected constructor. Equality,
 * hashing and the string form all depend only on data.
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

public class OmsOrderDetailResponseBody implements Parcelable {

    @Expose
    @SerializedName("data")
    @Valid
    private Data____________ data;
    /**
     * Android needs this public static CREATOR to unflatten the class; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public final static Parcelable.Creator<OmsOrderDetailResponseBody> CREATOR = new Creator<OmsOrderDetailResponseBody>() {


        public OmsOrderDetailResponseBody createFromParcel(Parcel in) {
            return new OmsOrderDetailResponseBody(in);
        }

        public OmsOrderDetailResponseBody[] newArray(int size) {
            return (new OmsOrderDetailResponseBody[size]);
        }

    }
    ;

    protected OmsOrderDetailResponseBody(Parcel in) {
        // Reads back the value written by writeToParcel, using the data type's class loader so
        // readValue can resolve it.
        this.data = ((Data____________) in.readValue((Data____________.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public OmsOrderDetailResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data____________ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data____________ data) {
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
        if ((other instanceof OmsOrderDetailResponseBody) == false) {
            return false;
        }
        OmsOrderDetailResponseBody rhs = ((OmsOrderDetailResponseBody) other);
        // Both data fields null counts as equal, the same case in which hashCode gives identical
        // results.
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also accepts null, so an empty body can be parceled.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
