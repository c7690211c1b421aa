/*
 * Wraps a single nested Geo_distance__ value, read by Gson from the JSON key geo_distance, and
 * passes it between Android components as a Parcelable; equals, hashCode and toString all depend
 * on that one field alone.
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

public class Tracking_ implements Parcelable
{

    public final static Parcelable.Creator<Tracking_> CREATOR = new Parcelable.Creator<Tracking_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Tracking_ createFromParcel(Parcel in) {
            return new Tracking_(in);
        }

        public Tracking_[] newArray(int size) {
            return (new Tracking_[size]);
        }

    }
    ;
    @Expose
    @SerializedName("geo_distance")
    @Valid
    private Geo_distance__ geo_distance;

    /**
     * Only one value is written, so reading it back needs just this single readValue, and the
     * result may be null.
     */
    protected Tracking_(Parcel in) {
        this.geo_distance = ((Geo_distance__) in.readValue((Geo_distance__.class.getClassLoader())));
    }

    public Tracking_() {
    }

    public Geo_distance__ getGeo_distance() {
        return geo_distance;
    }

    public void setGeo_distance(Geo_distance__ geoDistance) {
        this.geo_distance = geoDistance;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("geo_distance", geo_distance).toString();
    }

    @Override
    public int hashCode() {
        // With geo_distance null, HashCodeBuilder returns 17 times 37 plus 0, which is 629;
        // otherwise it returns 629 plus the nested value's hashCode.
        return new HashCodeBuilder().append(geo_distance).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Tracking_) == false) {
            return false;
        }
        Tracking_ rhs = ((Tracking_) other);
        // Two instances are equal when both fields are null, or when Geo_distance__.equals reports
        // that they match.
        return new EqualsBuilder().append(geo_distance, rhs.geo_distance).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(geo_distance);
    }

    public int describeContents() {
        return 0;
    }
}
