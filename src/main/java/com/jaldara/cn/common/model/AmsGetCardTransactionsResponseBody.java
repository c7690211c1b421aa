/*
 * Wraps a response body with a "meta" object and a "data" list, filled from JSON by Gson and
 * carried across Android Parcels. writeToParcel writes meta and then the list, and the Parcel
 * constructor reads them back in that same order, so the two must change together. equals and
 * hashCode compare both fields, and the list is compared element by element.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AmsGetCardTransactionsResponseBody implements Parcelable {

    @SerializedName("meta")
    @Expose
    @Valid
    private Meta_ meta;
    @SerializedName("data")
    @Expose
    @Valid
    private List<Datum___> data = new ArrayList<Datum___>();

    public AmsGetCardTransactionsResponseBody() {
    }

    protected AmsGetCardTransactionsResponseBody(Parcel in) {
        this.meta = ((Meta_) in.readValue((Meta_.class.getClassLoader())));
        // readList appends to the list the field initialiser already created. A null list written
        // by writeList comes back as an empty one, so after a round trip equals sees empty where
        // null had been.
        in.readList(this.data, (Datum___.class.getClassLoader()));
    }

    /**
     * 
     * @return
     *     The meta
     */
    public Meta_ getMeta() {
        return meta;
    }

    /**
     * 
     * @param meta
     *     The meta
     */
    public void setMeta(Meta_ meta) {
        this.meta = meta;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<Datum___> getData() {
        // Returns the stored list itself, so changes made through it alter this object's equals
        // and hashCode results.
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<Datum___> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("meta", meta).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(data).append(meta).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AmsGetCardTransactionsResponseBody) == false) {
            return false;
        }
        AmsGetCardTransactionsResponseBody rhs = ((AmsGetCardTransactionsResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).append(meta, rhs.meta).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meta);
        dest.writeList(data);
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public final static Parcelable.Creator<AmsGetCardTransactionsResponseBody> CREATOR = new Creator<AmsGetCardTransactionsResponseBody>() {


        @Override
        public AmsGetCardTransactionsResponseBody createFromParcel(Parcel in) {
            return new AmsGetCardTransactionsResponseBody(in);
        }

        @Override
        public AmsGetCardTransactionsResponseBody[] newArray(int size) {
            return new AmsGetCardTransactionsResponseBody[size];
        }

    }
            ;

}
