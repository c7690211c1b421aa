/*
 * Holds a parsed response with one meta object and a list of data entries, and lets Android pass
 * it between components as a Parcel. Gson fills the fields from the "meta" and "data" JSON keys.
 * The parcel constructor and writeToParcel copy the same two fields in the same order, and equals
 * and hashCode compare both fields, so two bodies with equal contents match.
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

public class AmsSvcTransctionHistoryResponseBody implements Parcelable
{

    @SerializedName("meta")
    @Expose
    @Valid
    private Meta__ meta;
    /**
     * Starts as an empty list so the parcel constructor can read entries into it, and so getData
     * returns a list rather than null until setData replaces it.
     */
    @SerializedName("data")
    @Expose
    @Valid
    private List<Datum__> data = new ArrayList<Datum__>();
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray supplies typed arrays of the requested size.
     */
    public final static Creator<AmsSvcTransctionHistoryResponseBody> CREATOR = new Creator<AmsSvcTransctionHistoryResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AmsSvcTransctionHistoryResponseBody createFromParcel(Parcel in) {
            return new AmsSvcTransctionHistoryResponseBody(in);
        }

        public AmsSvcTransctionHistoryResponseBody[] newArray(int size) {
            return (new AmsSvcTransctionHistoryResponseBody[size]);
        }

    }
    ;

    /**
     * Reads meta first and then the list, the same order writeToParcel writes them; swapping
     * either side would misread the parcel.
     */
    protected AmsSvcTransctionHistoryResponseBody(Parcel in) {
        this.meta = ((Meta__) in.readValue((Meta__.class.getClassLoader())));
        in.readList(this.data, (Datum__.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public AmsSvcTransctionHistoryResponseBody() {
    }

    /**
     * 
     * @return
     *     The meta
     */
    public Meta__ getMeta() {
        return meta;
    }

    /**
     * 
     * @param meta
     *     The meta
     */
    public void setMeta(Meta__ meta) {
        this.meta = meta;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<Datum__> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<Datum__> data) {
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
        if ((other instanceof AmsSvcTransctionHistoryResponseBody) == false) {
            return false;
        }
        AmsSvcTransctionHistoryResponseBody rhs = ((AmsSvcTransctionHistoryResponseBody) other);
        // The list compares with List.equals, so order counts: lists holding entries a, b and b, a
        // give false.
        return new EqualsBuilder().append(data, rhs.data).append(meta, rhs.meta).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meta);
        dest.writeList(data);
    }

}
