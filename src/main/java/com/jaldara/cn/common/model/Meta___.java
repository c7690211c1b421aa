/*
 * Carries seven string and number values that Gson parses from JSON and that Android passes
 * between components as a Parcelable. Every field is a boxed or object type, so any key missing
 * from the JSON leaves its field null. writeToParcel and the Parcel constructor must walk the
 * fields in one identical order, and CREATOR is what Android uses to rebuild an instance from that
 * stream. equals and hashCode both cover all seven fields, so two instances that compare equal
 * always hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Meta___ implements Parcelable {

    /**
     * package
     * <p>
     */
    @SerializedName("package")
    @Expose
    private String _package;
    /**
     * timeStamp
     * <p>
     */
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;
    /**
     * sign
     * <p>
     */
    @SerializedName("sign")
    @Expose
    private String sign;
    /**
     * partnerId
     * <p>
     */
    @SerializedName("partnerId")
    @Expose
    private String partnerId;
    /**
     * appId
     * <p>
     */
    @SerializedName("appId")
    @Expose
    private String appId;
    /**
     * prepayId
     * <p>
     */
    @SerializedName("prepayId")
    @Expose
    private String prepayId;
    /**
     * nonceStr
     * <p>
     */
    @SerializedName("nonceStr")
    @Expose
    private String nonceStr;

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel; the seven reads must mirror the
     * writes one for one, because a Parcel stores values by position, not by name.
     */
    protected Meta___(Parcel in) {
        // readValue turns a null written by writeValue back into null, and the loader argument
        // plays no part for String or Long values; a read that meets a value of another type
        // throws ClassCastException, while two swapped String reads silently swap those fields.
        _package = (String) in.readValue(String.class.getClassLoader());
        timeStamp = (Long) in.readValue(Long.class.getClassLoader());
        sign = (String) in.readValue(String.class.getClassLoader());
        partnerId = (String) in.readValue(String.class.getClassLoader());
        appId = (String) in.readValue(String.class.getClassLoader());
        prepayId = (String) in.readValue(String.class.getClassLoader());
        nonceStr = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Gson can build through this no-argument constructor, leaving every field null until a
     * matching key is read.
     */
    public Meta___() {
    }

    /**
     * package
     * <p>
     *
     * @return The _package
     */
    public String getPackage() {
        return _package;
    }

    /**
     * package
     * <p>
     *
     * @param _package The _package
     */
    public void setPackage(String _package) {
        this._package = _package;
    }

    /**
     * timeStamp
     * <p>
     *
     * @return The timeStamp
     */
    public Long getTimeStamp() {
        return timeStamp;
    }

    /**
     * timeStamp
     * <p>
     *
     * @param timeStamp The timeStamp
     */
    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * sign
     * <p>
     *
     * @return The sign
     */
    public String getSign() {
        return sign;
    }

    /**
     * sign
     * <p>
     *
     * @param sign The sign
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * partnerId
     * <p>
     *
     * @return The partnerId
     */
    public String getPartnerId() {
        return partnerId;
    }

    /**
     * partnerId
     * <p>
     *
     * @param partnerId The partnerId
     */
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    /**
     * appId
     * <p>
     *
     * @return The appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * appId
     * <p>
     *
     * @param appId The appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * prepayId
     * <p>
     *
     * @return The prepayId
     */
    public String getPrepayId() {
        return prepayId;
    }

    /**
     * prepayId
     * <p>
     *
     * @param prepayId The prepayId
     */
    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    /**
     * nonceStr
     * <p>
     *
     * @return The nonceStr
     */
    public String getNonceStr() {
        return nonceStr;
    }

    /**
     * nonceStr
     * <p>
     *
     * @param nonceStr The nonceStr
     */
    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    @Override
    public String toString() {
        // Default ToStringBuilder style prints the class name and identity hash, then name=value
        // pairs with <null> for unset fields; the label _package is the field name, not the JSON
        // key.
        return new ToStringBuilder(this).append("_package", _package).append("timeStamp", timeStamp).append("sign", sign).append("partnerId", partnerId).append("appId", appId).append("prepayId", prepayId).append("nonceStr", nonceStr).toString();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field, multiplies the running total by 37 before adding that
        // field's hash (0 for null), so append order changes the number: timeStamp 5L gives
        // 17*37+5 = 634 after the first step. The field set must stay identical to the one in
        // equals.
        return new HashCodeBuilder().append(timeStamp).append(_package).append(appId).append(sign).append(partnerId).append(prepayId).append(nonceStr).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits; the instanceof test below returns false for null and
        // lets a subclass instance compare equal.
        if (other == this) {
            return true;
        }
        if ((other instanceof Meta___) == false) {
            return false;
        }
        Meta___ rhs = ((Meta___) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // freshly constructed instances are equal.
        return new EqualsBuilder().append(timeStamp, rhs.timeStamp).append(_package, rhs._package).append(appId, rhs.appId).append(sign, rhs.sign).append(partnerId, rhs.partnerId).append(prepayId, rhs.prepayId).append(nonceStr, rhs.nonceStr).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue prefixes each value with a type tag, which lets nulls round-trip; this order
        // fixes the order the Parcel constructor reads in.
        dest.writeValue(_package);
        dest.writeValue(timeStamp);
        dest.writeValue(sign);
        dest.writeValue(partnerId);
        dest.writeValue(appId);
        dest.writeValue(prepayId);
        dest.writeValue(nonceStr);
    }

    /**
     * Android looks up a public static final field with exactly this name when unparceling, so
     * renaming it breaks rebuilding.
     */
    public static final Creator<Meta___> CREATOR = new Creator<Meta___>() {
        @Override
        public Meta___ createFromParcel(Parcel in) {
            return new Meta___(in);
        }

        @Override
        public Meta___[] newArray(int size) {
            // Returns an array of size null slots, as Android needs when unparceling typed arrays.
            return new Meta___[size];
        }
    };
}
