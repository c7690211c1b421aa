/*
 * Holds token, openId and expiredAt strings that Gson reads from JSON and Android passes through
 * Parcels in that order. equals and hashCode compare all three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Qrseed implements Parcelable {

    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("openId")
    private String openId;
    @Expose
    @SerializedName("expiredAt")
    private String expiredAt;

    /**
     * Leaves all three fields null, giving Gson an instance to fill.
     */
    public Qrseed() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("token", token)
                .append("openId", openId)
                .append("expiredAt", expiredAt)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal seeds hash alike; the append
        // order only changes the resulting number.
        return new HashCodeBuilder().append(expiredAt).append(openId).append(token).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails this instanceof check, so equals(null) returns false.
        if ((other instanceof Qrseed) == false) {
            return false;
        }
        Qrseed rhs = ((Qrseed) other);
        return new EqualsBuilder().append(expiredAt, rhs.expiredAt).append(openId, rhs.openId).append(token, rhs.token).isEquals();
    }

    /**
     * All three fields are Strings, so reads out of step with writeToParcel would not throw. They
     * would silently swap values, for example putting the written openId into token.
     */
    protected Qrseed(Parcel in) {
        this.token = ((String) in.readValue((String.class.getClassLoader())));
        this.openId = ((String) in.readValue((String.class.getClassLoader())));
        this.expiredAt = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so the content bit mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(token);
        dest.writeValue(openId);
        dest.writeValue(expiredAt);
    }

    /**
     * Android locates this public static CREATOR field by name to build Qrseed instances from a
     * Parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Qrseed> CREATOR = new Parcelable.Creator<Qrseed>() {

        @Override
        public Qrseed createFromParcel(Parcel in) {
            return new Qrseed(in);
        }

        @Override
        public Qrseed[] newArray(int size) {
            return new Qrseed[size];
        }

    };

}
