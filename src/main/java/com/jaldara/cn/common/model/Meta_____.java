/*
 * Holds one JSON object of fifteen fields that Gson fills by the key in each @SerializedName, and
 * carries it between Android components as a Parcelable. Data comes in either through Gson with
 * the no-argument constructor and setters, or through CREATOR, which rebuilds an instance by
 * reading the fields back in the exact order writeToParcel wrote them. The numeric fields are
 * boxed Long values, so a key missing from the JSON leaves them null rather than zero. equals,
 * hashCode and toString all cover the same fifteen fields, so instances with equal field values
 * act as the same key in hashed collections.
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

public class Meta_____ implements Parcelable {

    /**
     * Android looks up this public static field by name when unparceling, so it must keep this
     * exact name and modifiers.
     */
    public final static Parcelable.Creator<Meta_____> CREATOR = new Creator<Meta_____>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Meta_____ createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which consumes the values in the
            // order writeToParcel produced them.
            return new Meta_____(in);
        }

        public Meta_____[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcel needs when
            // reading typed arrays of this class.
            return (new Meta_____[size]);
        }

    }
    ;
    @Expose
    @SerializedName("appId")
    private String appId;
    @Expose
    @SerializedName("partnerId")
    private String partnerId;
    @Expose
    @SerializedName("prepayId")
    private String prepayId;
    @Expose
    @SerializedName("nonceStr")
    private String nonceStr;
    /**
     * Boxed Long, so an absent or JSON-null timeStamp stays null; unboxing it without a null check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("timeStamp")
    private Long timeStamp;
    /**
     * The leading underscore is needed because package is a Java keyword; the JSON key is still
     * package, while toString labels the value _package.
     */
    @Expose
    @SerializedName("package")
    private String _package;
    @Expose
    @SerializedName("fmId")
    private String fmId;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("payTransId")
    private String payTransId;
    @Expose
    @SerializedName("paymentMethod")
    private String paymentMethod;
    @Expose
    @SerializedName("paymentMethodCode")
    private String paymentMethodCode;
    @Expose
    @SerializedName("responseData")
    @Valid
    private ResponseData responseData;
    @Expose
    @SerializedName("sign")
    private String sign;
    @Expose
    @SerializedName("statusCode")
    private Long statusCode;
    @Expose
    @SerializedName("ver")
    private Long ver;

    /**
     * Reads the fifteen values by position; this sequence must match writeToParcel exactly, since
     * a Parcel stores no field names. Swapping the nonceStr and timeStamp reads, for example,
     * would hand a Long to the String cast and throw ClassCastException.
     */
    protected Meta_____(Parcel in) {
        this.appId = ((String) in.readValue((String.class.getClassLoader())));
        this.partnerId = ((String) in.readValue((String.class.getClassLoader())));
        this.prepayId = ((String) in.readValue((String.class.getClassLoader())));
        this.nonceStr = ((String) in.readValue((String.class.getClassLoader())));
        this.timeStamp = ((Long) in.readValue((Long.class.getClassLoader())));
        this._package = ((String) in.readValue((String.class.getClassLoader())));
        this.fmId = ((String) in.readValue((String.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.payTransId = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentMethod = ((String) in.readValue((String.class.getClassLoader())));
        this.paymentMethodCode = ((String) in.readValue((String.class.getClassLoader())));
        this.responseData = ((ResponseData) in.readValue((ResponseData.class.getClassLoader())));
        this.sign = ((String) in.readValue((String.class.getClassLoader())));
        this.statusCode = ((Long) in.readValue((Long.class.getClassLoader())));
        this.ver = ((Long) in.readValue((Long.class.getClassLoader())));
    }

    /**
     * Used by Gson and by callers that fill the object through setters; every field starts null.
     */
    public Meta_____() {
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackage() {
        return _package;
    }

    public void setPackage(String _package) {
        this._package = _package;
    }

    public String getFmId() {
        return fmId;
    }

    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayTransId() {
        return payTransId;
    }

    public void setPayTransId(String payTransId) {
        this.payTransId = payTransId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public ResponseData getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseData responseData) {
        this.responseData = responseData;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public Long getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        // Renders all fifteen fields by their Java names, with null values shown as <null>, and
        // the nested responseData through its own toString.
        return new ToStringBuilder(this).append("appId", appId).append("partnerId", partnerId).append("prepayId", prepayId).append("nonceStr", nonceStr).append("timeStamp", timeStamp).append("_package", _package).append("fmId", fmId).append("message", message).append("payTransId", payTransId).append("paymentMethod", paymentMethod).append("paymentMethodCode", paymentMethodCode).append("responseData", responseData).append("sign", sign).append("statusCode", statusCode).append("ver", ver).toString();
    }

    @Override
    public int hashCode() {
        // Starts from HashCodeBuilder's default seed of 17 and, for each field in this order,
        // multiplies by 37 and adds the field's hash, with 0 for null. Because the fields are
        // mutable, changing one after the object is stored in a HashSet or used as a HashMap key
        // leaves it in the wrong bucket.
        return new HashCodeBuilder().append(paymentMethodCode).append(ver).append(payTransId).append(sign).append(responseData).append(message).append(nonceStr).append(timeStamp).append(fmId).append(_package).append(appId).append(paymentMethod).append(partnerId).append(prepayId).append(statusCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false; subclasses of this type are
        // accepted.
        if ((other instanceof Meta_____) == false) {
            return false;
        }
        Meta_____ rhs = ((Meta_____) other);
        // Compares the same fifteen fields that hashCode uses, so equal objects always hash alike;
        // EqualsBuilder treats two nulls as equal and skips the remaining comparisons after the
        // first mismatch.
        return new EqualsBuilder().append(paymentMethodCode, rhs.paymentMethodCode).append(ver, rhs.ver).append(payTransId, rhs.payTransId).append(sign, rhs.sign).append(responseData, rhs.responseData).append(message, rhs.message).append(nonceStr, rhs.nonceStr).append(timeStamp, rhs.timeStamp).append(fmId, rhs.fmId).append(_package, rhs._package).append(appId, rhs.appId).append(paymentMethod, rhs.paymentMethod).append(partnerId, rhs.partnerId).append(prepayId, rhs.prepayId).append(statusCode, rhs.statusCode).isEquals();
    }

    /**
     * writeValue prefixes each value with a type tag, which lets the constructor read a null back
     * as null; flags are not used.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(appId);
        dest.writeValue(partnerId);
        dest.writeValue(prepayId);
        dest.writeValue(nonceStr);
        dest.writeValue(timeStamp);
        dest.writeValue(_package);
        dest.writeValue(fmId);
        dest.writeValue(message);
        dest.writeValue(payTransId);
        dest.writeValue(paymentMethod);
        dest.writeValue(paymentMethodCode);
        dest.writeValue(responseData);
        dest.writeValue(sign);
        dest.writeValue(statusCode);
        dest.writeValue(ver);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
