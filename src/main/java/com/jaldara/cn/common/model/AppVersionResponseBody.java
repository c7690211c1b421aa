/*
 * Models a version response with a version string and a force-upgrade flag, read by Gson from the
 * "version" and "isForceUpgrade" keys and passed between Android components as a Parcel.
 * writeToParcel and the parcel constructor move both fields in the same order. equals and hashCode
 * use both fields, so two responses match only when the version and the flag both match.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AppVersionResponseBody implements Parcelable
{

    @SerializedName("version")
    @Expose
    private String version;
    /**
     * A boxed Boolean, so it is null rather than false when the JSON has no "isForceUpgrade" key;
     * callers that unbox it must handle that.
     */
    @SerializedName("isForceUpgrade")
    @Expose
    private Boolean isForceUpgrade;
    public final static Creator<AppVersionResponseBody> CREATOR = new Creator<AppVersionResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AppVersionResponseBody createFromParcel(Parcel in) {
            return new AppVersionResponseBody(in);
        }

        public AppVersionResponseBody[] newArray(int size) {
            return (new AppVersionResponseBody[size]);
        }

    }
    ;

    /**
     * version is read before isForceUpgrade because writeToParcel writes them in that order; each
     * value comes back as the type it was written as, with nulls kept.
     */
    protected AppVersionResponseBody(Parcel in) {
        this.version = ((String) in.readValue((String.class.getClassLoader())));
        this.isForceUpgrade = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public AppVersionResponseBody() {
    }

    /**
     * 
     * @return
     *     The version
     */
    public String getVersion() {
        return version;
    }

    /**
     * 
     * @param version
     *     The version
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 
     * @return
     *     The isForceUpgrade
     */
    public Boolean getIsForceUpgrade() {
        // Returns the boxed value as stored, so the result may be null.
        return isForceUpgrade;
    }

    /**
     * 
     * @param isForceUpgrade
     *     The isForceUpgrade
     */
    public void setIsForceUpgrade(Boolean isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("version", version).append("isForceUpgrade", isForceUpgrade).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses always hash alike even though the
        // append order differs from toString.
        return new HashCodeBuilder().append(isForceUpgrade).append(version).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AppVersionResponseBody) == false) {
            return false;
        }
        AppVersionResponseBody rhs = ((AppVersionResponseBody) other);
        return new EqualsBuilder().append(isForceUpgrade, rhs.isForceUpgrade).append(version, rhs.version).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(isForceUpgrade);
    }

}
