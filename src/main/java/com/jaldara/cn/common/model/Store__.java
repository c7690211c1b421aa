/*
 * Pairs a Double distance with one nested Store___ record, taken by Gson from the JSON keys
 * distance and store, and carries both between Android components as a Parcelable. The Parcel
 * constructor reads the two values back in the same order writeToParcel writes them, and equals
 * and hashCode both depend on just these two fields.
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

public class Store__ implements Parcelable
{

    public final static Parcelable.Creator<Store__> CREATOR = new Parcelable.Creator<Store__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Store__ createFromParcel(Parcel in) {
            return new Store__(in);
        }

        public Store__[] newArray(int size) {
            return (new Store__[size]);
        }

    }
    ;
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("store")
    @Valid
    private Store___ store;

    /**
     * Order matters: distance is read first and store second, mirroring writeToParcel; either may
     * come back null.
     */
    protected Store__(Parcel in) {
        this.distance = ((Double) in.readValue((Double.class.getClassLoader())));
        this.store = ((Store___) in.readValue((Store___.class.getClassLoader())));
    }

    public Store__() {
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Store___ getStore() {
        return store;
    }

    public void setStore(Store___ store) {
        this.store = store;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("distance", distance).append("store", store).toString();
    }

    @Override
    public int hashCode() {
        // With both fields null this yields 17 times 37 times 37, which is 23273, because
        // HashCodeBuilder adds 0 for each null field.
        return new HashCodeBuilder().append(distance).append(store).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Store__) == false) {
            return false;
        }
        Store__ rhs = ((Store__) other);
        // Delegates to Store___.equals for the nested record, so two instances match only when
        // every field of their stores matches too.
        return new EqualsBuilder().append(distance, rhs.distance).append(store, rhs.store).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(distance);
        dest.writeValue(store);
    }

    public int describeContents() {
        return 0;
    }

}
