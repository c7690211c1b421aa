/*
 * Wraps a meta object and a data object from one JSON body that Gson reads, and passes both
 * between Android components as a Parcel. When a validator is run on the body, @Valid makes
 * javax.validation validate each nested object too. writeToParcel writes meta and then data, and
 * the Parcel constructor reads them back in that order. equals and hashCode both cover exactly
 * these two fields.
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

public class OmsCreateOrderSyncResponseBody
        implements Parcelable
{

    @SerializedName("meta")
    @Expose
    @Valid
    private Meta____ meta;
    @SerializedName("data")
    @Expose
    @Valid
    private Data_________ data;
    /**
     * Android finds this CREATOR by reflection, and it rebuilds instances through the protected
     * constructor.
     */
    public final static Parcelable.Creator<OmsCreateOrderSyncResponseBody> CREATOR = new Creator<OmsCreateOrderSyncResponseBody>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OmsCreateOrderSyncResponseBody createFromParcel(Parcel in) {
            return new OmsCreateOrderSyncResponseBody(in);
        }

        public OmsCreateOrderSyncResponseBody[] newArray(int size) {
            return (new OmsCreateOrderSyncResponseBody[size]);
        }

    }
    ;

    protected OmsCreateOrderSyncResponseBody(Parcel in) {
        // meta is read first, matching writeToParcel. Swapping the order on only one side would
        // put each value into the wrong field.
        this.meta = ((Meta____) in.readValue((Meta____.class.getClassLoader())));
        this.data = ((Data_________) in.readValue((Data_________.class.getClassLoader())));
    }

    /**
     * Both fields start null until Gson or the setters fill them.
     */
    public OmsCreateOrderSyncResponseBody() {
    }

    public Meta____ getMeta() {
        return meta;
    }

    public void setMeta(Meta____ meta) {
        this.meta = meta;
    }

    public Data_________ getData() {
        return data;
    }

    public void setData(Data_________ data) {
        this.data = data;
    }


    @Override
    public String toString() {
        return new ToStringBuilder(this).append("meta", meta).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        // Hashes data before meta. equals compares them in the same order, and both use only these
        // two fields, so equal bodies hash alike.
        return new HashCodeBuilder().append(data).append(meta).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OmsCreateOrderSyncResponseBody) == false) {
            return false;
        }
        OmsCreateOrderSyncResponseBody rhs = ((OmsCreateOrderSyncResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).append(meta, rhs.meta).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the two reads in the protected constructor.
        dest.writeValue(meta);
        dest.writeValue(data);
    }

}
