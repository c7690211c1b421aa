/*
 * Holds two version strings, one under "production" and one under "staging". Gson maps them from
 * JSON, and the object can be parceled for passing between Android components. The Parcel
 * constructor reads production then staging, the order writeToParcel writes them, and equals,
 * hashCode and toString use both fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SbuxApiAppVersionResponseBody implements Parcelable
{

    @SerializedName("production")

    @Expose
    private String production;
    @SerializedName("staging")

    @Expose
    private String staging;
    public final static Parcelable.Creator<SbuxApiAppVersionResponseBody> CREATOR = new Creator<SbuxApiAppVersionResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public SbuxApiAppVersionResponseBody createFromParcel(Parcel in) {
            return new SbuxApiAppVersionResponseBody(in);
        }

        public SbuxApiAppVersionResponseBody[] newArray(int size) {
            return (new SbuxApiAppVersionResponseBody[size]);
        }

    }
    ;

    /**
     * Both values are Strings, so reading them in swapped order would not fail; it would quietly
     * exchange the two versions.
     */
    protected SbuxApiAppVersionResponseBody(Parcel in) {
        this.production = ((String) in.readValue((String.class.getClassLoader())));
        this.staging = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Both fields stay null until set.
     */
    public SbuxApiAppVersionResponseBody() {
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public String getStaging() {
        return staging;
    }

    public void setStaging(String staging) {
        this.staging = staging;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("production", production).append("staging", staging).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects share a hash code; two instances
        // with both fields null compare equal.
        return new HashCodeBuilder().append(production).append(staging).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SbuxApiAppVersionResponseBody) == false) {
            return false;
        }
        SbuxApiAppVersionResponseBody rhs = ((SbuxApiAppVersionResponseBody) other);
        return new EqualsBuilder().append(production, rhs.production).append(staging, rhs.staging).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(production);
        dest.writeValue(staging);
    }

    public int describeContents() {
        // 0, since nothing here is a file descriptor.
        return 0;
    }

}
