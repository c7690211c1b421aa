/*
 * Holds a single "geo_distance" object from JSON, mapped by Gson and passed between Android
 * components as a Parcelable. writeToParcel writes that one value and the Parcel constructor reads
 * it back, with CREATOR routing Parcel to the constructor. equals, hashCode and toString depend
 * only on geo_distance, and the getter and setter keep the JSON key's underscore in their names.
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

public class Display_ implements Parcelable {

    @SerializedName("geo_distance")
    @Expose
    @Valid
    private Geo_distance___ geo_distance;

    protected Display_(Parcel in) {
        // readValue gives null when a null was written. The Geo_distance___ class loader lets
        // Parcel locate that class when the value is a Parcelable.
        this.geo_distance = ((Geo_distance___) in.readValue((Geo_distance___.class.getClassLoader())));
    }

    public Display_() {
    }

    /**
     * 
     * @return
     *     The geo_distance
     */
    public Geo_distance___ getGeo_distance() {
        return geo_distance;
    }

    /**
     * 
     * @param geo_distance
     *     The geo_distance
     */
    public void setGeo_distance(Geo_distance___ geo_distance) {
        this.geo_distance = geo_distance;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("geo_distance", geo_distance).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(geo_distance).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Display_) == false) {
            return false;
        }
        Display_ rhs = ((Display_) other);
        // Two Display_ instances that both hold a null geo_distance are equal, because
        // EqualsBuilder treats identical references as equal.
        return new EqualsBuilder().append(geo_distance, rhs.geo_distance).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(geo_distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Display_> CREATOR = new Creator<Display_>() {


        @Override
        public Display_ createFromParcel(Parcel in) {
            return new Display_(in);
        }

        @Override
        public Display_[] newArray(int size) {
            return (new Display_[size]);
        }

    }
            ;

}
