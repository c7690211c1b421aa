/*
 * Holds id, token, openId and expiredAt strings that Gson reads from JSON and Android sends
 * through Parcels in that order. equals and hashCode compare all four fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Qrseed_ implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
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
     * Leaves all four fields null, for Gson or callers to fill.
     */
    public Qrseed_() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
                .append("id", id)
                .append("token", token)
                .append("openId", openId)
                .append("expiredAt", expiredAt)
                .toString();
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal instances hash alike even though the
        // append order differs from the declaration order.
        return new HashCodeBuilder().append(expiredAt).append(id).append(openId).append(token).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for any non-Qrseed_ object.
        if ((other instanceof Qrseed_) == false) {
            return false;
        }
        Qrseed_ rhs = ((Qrseed_) other);
        return new EqualsBuilder().append(expiredAt, rhs.expiredAt).append(id, rhs.id).append(openId, rhs.openId).append(token, rhs.token).isEquals();
    }

    /**
     * All four values are Strings, so a read order that drifts from writeToParcel fails silently.
     * If id were written first but token read first, token would hold the id and every later field
     * would shift by one.
     */
    protected Qrseed_(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.token = ((String) in.readValue((String.class.getClassLoader())));
        this.openId = ((String) in.readValue((String.class.getClassLoader())));
        this.expiredAt = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id first, matching the first read in the Parcel constructor; flags is unused.
        dest.writeValue(id);
        dest.writeValue(token);
        dest.writeValue(openId);
        dest.writeValue(expiredAt);
    }

    /**
     * Android finds this public static CREATOR field by reflection when it unparcels a Qrseed_, so
     * its name and modifiers must stay as they are.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Qrseed_> CREATOR = new Parcelable.Creator<Qrseed_>() {

        @Override
        public Qrseed_ createFromParcel(Parcel in) {
            return new Qrseed_(in);
        }

        @Override
        public Qrseed_[] newArray(int size) {
            // Returns an array of the requested size with every slot null, used when reading
            // arrays of Qrseed_ from a Parcel.
            return new Qrseed_[size];
        }

    };

}
