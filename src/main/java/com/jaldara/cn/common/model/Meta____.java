/*
 * Holds fifteen values that Gson parses from JSON, including a nested ResponseData object and the
 * numeric statusCode and ver, and carries them between Android components as a Parcelable. Every
 * field is a boxed or object type, so a key absent from the JSON leaves its field null, and
 * callers unboxing statusCode or ver must check for null first. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order, and CREATOR rebuilds instances from that
 * stream. equals and hashCode cover the same fifteen fields, so equal instances hash alike.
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

public class Meta____ implements Parcelable {

    /**
     * appId
     * <p>
     */
    @SerializedName("appId")
    @Expose
    private String appId;
    /**
     * partnerId
     * <p>
     */
    @SerializedName("partnerId")
    @Expose
    private String partnerId;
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
     * timeStamp
     * <p>
     */
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp;
    /**
     * package
     * <p>
     */
    @SerializedName("package")
    @Expose
    private String _package;
    /**
     * fmId
     * <p>
     */
    @SerializedName("fmId")
    @Expose
    private String fmId;
    /**
     * message
     * <p>
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * payTransId
     * <p>
     */
    @SerializedName("payTransId")
    @Expose
    private String payTransId;
    /**
     * paymentMethod
     * <p>
     */
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;
    /**
     * paymentMethodCode
     * <p>
     */
    @SerializedName("paymentMethodCode")
    @Expose
    private String paymentMethodCode;
    /**
     * responseData
     * <p>
     */
    @SerializedName("responseData")
    @Expose
    @Valid
    private ResponseData responseData;
    /**
     * sign
     * <p>
     */
    @SerializedName("sign")
    @Expose
    private String sign;
    /**
     * statusCode
     * <p>
     */
    @SerializedName("statusCode")
    @Expose
    private Long statusCode;
    /**
     * ver
     * <p>
     */
    @SerializedName("ver")
    @Expose
    private Long ver;

    /**
     * Reads fifteen values back in exactly the order writeToParcel wrote them; adding a field
     * means adding its read and its write at the same position in both methods, or every later
     * field shifts.
     */
    protected Meta____(Parcel in) {
        appId = (String) in.readValue(String.class.getClassLoader());
        partnerId = (String) in.readValue(String.class.getClassLoader());
        prepayId = (String) in.readValue(String.class.getClassLoader());
        nonceStr = (String) in.readValue(String.class.getClassLoader());
        // The first Long sits between String reads, so if the write order moves it, this cast
        // throws ClassCastException instead of yielding a wrong number.
        timeStamp = (Long) in.readValue(Long.class.getClassLoader());
        _package = (String) in.readValue(String.class.getClassLoader());
        fmId = (String) in.readValue(String.class.getClassLoader());
        message = (String) in.readValue(String.class.getClassLoader());
        payTransId = (String) in.readValue(String.class.getClassLoader());
        paymentMethod = (String) in.readValue(String.class.getClassLoader());
        paymentMethodCode = (String) in.readValue(String.class.getClassLoader());
        // Uses ResponseData's class loader so readValue can locate that class when rebuilding the
        // nested value; a null written for it comes back as null.
        responseData = (ResponseData) in.readValue(ResponseData.class.getClassLoader());
        sign = (String) in.readValue(String.class.getClassLoader());
        statusCode = (Long) in.readValue(Long.class.getClassLoader());
        ver = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Gson can construct through this no-argument constructor, then set only the fields whose keys
     * appear in the JSON.
     */
    public Meta____() {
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
     * fmId
     * <p>
     *
     * @return The fmId
     */
    public String getFmId() {
        return fmId;
    }

    /**
     * fmId
     * <p>
     *
     * @param fmId The fmId
     */
    public void setFmId(String fmId) {
        this.fmId = fmId;
    }

    /**
     * message
     * <p>
     *
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * message
     * <p>
     *
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * payTransId
     * <p>
     *
     * @return The payTransId
     */
    public String getPayTransId() {
        return payTransId;
    }

    /**
     * payTransId
     * <p>
     *
     * @param payTransId The payTransId
     */
    public void setPayTransId(String payTransId) {
        this.payTransId = payTransId;
    }

    /**
     * paymentMethod
     * <p>
     *
     * @return The paymentMethod
     */
    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * paymentMethod
     * <p>
     *
     * @param paymentMethod The paymentMethod
     */
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * paymentMethodCode
     * <p>
     *
     * @return The paymentMethodCode
     */
    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    /**
     * paymentMethodCode
     * <p>
     *
     * @param paymentMethodCode The paymentMethodCode
     */
    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    /**
     * responseData
     * <p>
     *
     * @return The responseData
     */
    public ResponseData getResponseData() {
        // @Valid on responseData cascades Bean Validation into the nested object only when a
        // validator is run on this instance; Gson parsing itself ignores the annotation.
        return responseData;
    }

    /**
     * responseData
     * <p>
     *
     * @param responseData The responseData
     */
    public void setResponseData(ResponseData responseData) {
        // Stores the reference as given, so later changes to that ResponseData object also show
        // through this instance.
        this.responseData = responseData;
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
     * statusCode
     * <p>
     *
     * @return The statusCode
     */
    public Long getStatusCode() {
        // Returns the boxed value, possibly null; comparing two Long values with == compares
        // references outside the small cached range of -128 to 127, so compare with equals or
        // unbox after a null check.
        return statusCode;
    }

    /**
     * statusCode
     * <p>
     *
     * @param statusCode The statusCode
     */
    public void setStatusCode(Long statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * ver
     * <p>
     *
     * @return The ver
     */
    public Long getVer() {
        // Null when the JSON omitted ver; unboxing it directly then throws NullPointerException.
        return ver;
    }

    /**
     * ver
     * <p>
     *
     * @param ver The ver
     */
    public void setVer(Long ver) {
        this.ver = ver;
    }

    @Override
    public String toString() {
        // Prints all fifteen fields in declaration order, rendering responseData through its own
        // toString and unset fields as <null>.
        return new ToStringBuilder(this).append("appId", appId).append("partnerId", partnerId).append("prepayId", prepayId).append("nonceStr", nonceStr).append("timeStamp", timeStamp).append("_package", _package).append("fmId", fmId).append("message", message).append("payTransId", payTransId).append("paymentMethod", paymentMethod).append("paymentMethodCode", paymentMethodCode).append("responseData", responseData).append("sign", sign).append("statusCode", statusCode).append("ver", ver).toString();
    }

    @Override
    public int hashCode() {
        // The append order differs from declaration order; only the field set must match equals,
        // but the order still changes the number: with paymentMethodCode null the first step gives
        // 17*37+0 = 629, and each later field multiplies by 37 before adding its hash.
        return new HashCodeBuilder().append(paymentMethodCode).append(ver).append(payTransId).append(sign).append(responseData).append(message).append(nonceStr).append(timeStamp).append(fmId).append(_package).append(appId).append(paymentMethod).append(partnerId).append(prepayId).append(statusCode).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for any other type; a subclass instance passes this test.
        if ((other instanceof Meta____) == false) {
            return false;
        }
        Meta____ rhs = ((Meta____) other);
        // Compares all fifteen pairs with null-safe equals; equality of responseData rests on
        // ResponseData's own equals.
        return new EqualsBuilder().append(paymentMethodCode, rhs.paymentMethodCode).append(ver, rhs.ver).append(payTransId, rhs.payTransId).append(sign, rhs.sign).append(responseData, rhs.responseData).append(message, rhs.message).append(nonceStr, rhs.nonceStr).append(timeStamp, rhs.timeStamp).append(fmId, rhs.fmId).append(_package, rhs._package).append(appId, rhs.appId).append(paymentMethod, rhs.paymentMethod).append(partnerId, rhs.partnerId).append(prepayId, rhs.prepayId).append(statusCode, rhs.statusCode).isEquals();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag ahead of the value so nulls round-trip; the flags
        // argument is not consulted.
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
        // Succeeds only if ResponseData is a kind Parcel can write, such as a Parcelable or
        // Serializable; otherwise writeValue throws at runtime, and null is written as a null tag.
        dest.writeValue(responseData);
        dest.writeValue(sign);
        dest.writeValue(statusCode);
        dest.writeValue(ver);
    }

    /**
     * Android looks up this exact field name when unparceling a Meta____, so renaming it or
     * dropping static breaks rebuilding.
     */
    public static final Creator<Meta____> CREATOR = new Creator<Meta____>() {
        @Override
        public Meta____ createFromParcel(Parcel in) {
            return new Meta____(in);
        }

        @Override
        public Meta____[] newArray(int size) {
            // Creates an array of size null entries for typed-array unparceling.
            return new Meta____[size];
        }
    };
}
