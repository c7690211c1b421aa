/*
 * Wraps the response for a purchase-stocks query, which carries one nested "data" object. Gson
 * sets the field from JSON, and the class can travel between Android components as a Parcel.
 * Writing and reading each handle that one field, so there is no ordering to keep beyond it.
 * toString, equals and hashCode all look only at data, so two bodies compare equal exactly when
 * their data objects do (or both are null).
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

public class OmsGetPurchaseStocksResponseBody implements Parcelable {

    @Expose
    @SerializedName("data")
    @Valid
    private Data___________ data;
    /**
     * Required by the Parcelable contract: the framework finds CREATOR reflectively and calls
     * createFromParcel, which delegates to the protected constructor.
     */
    public final static Parcelable.Creator<OmsGetPurchaseStocksResponseBody> CREATOR = new Creator<OmsGetPurchaseStocksResponseBody>() {


        public OmsGetPurchaseStocksResponseBody createFromParcel(Parcel in) {
            return new OmsGetPurchaseStocksResponseBody(in);
        }

        public OmsGetPurchaseStocksResponseBody[] newArray(int size) {
            return (new OmsGetPurchaseStocksResponseBody[size]);
        }

    }
    ;

    protected OmsGetPurchaseStocksResponseBody(Parcel in) {
        // Mirrors writeToParcel; readValue uses the data type's class loader to resolve it, and a
        // null that was written returns null.
        this.data = ((Data___________) in.readValue((Data___________.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public OmsGetPurchaseStocksResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data___________ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data___________ data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder hashes a null field without throwing, so a body built by the no-args
        // constructor can still be hashed.
        return new HashCodeBuilder().append(data).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OmsGetPurchaseStocksResponseBody) == false) {
            return false;
        }
        OmsGetPurchaseStocksResponseBody rhs = ((OmsGetPurchaseStocksResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only write, so the constructor's single readValue stays in step with it.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so no content flags are set.
        return 0;
    }

}
