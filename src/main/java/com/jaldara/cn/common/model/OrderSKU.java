/*
 * Holds one sku entry of three nullable values (sku, amount and a default flag), mapped by Gson
 * from JSON and passed between Android components as a Parcelable; writeToParcel and the Parcel
 * constructor behind CREATOR share the order sku, amount, default.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class OrderSKU implements Parcelable {

    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("amount")
    private Long amount;
    @Expose
    @SerializedName("default")
    private Boolean _default;
    public final static Parcelable.Creator<OrderSKU> CREATOR = new Creator<OrderSKU>() {

        @SuppressWarnings({
            "unchecked"
        })
        public OrderSKU createFromParcel(Parcel in) {
            return new OrderSKU(in);
        }

        public OrderSKU[] newArray(int size) {
            return (new OrderSKU[size]);
        }

    };

    /**
     * Reads sku, amount, then _default, the same order writeToParcel writes them; a mismatch fails
     * a cast or swaps values.
     */
    protected OrderSKU(Parcel in) {
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Long) in.readValue((Long.class.getClassLoader())));
        this._default = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public OrderSKU() {
    }

    /**
     * 
     * @return
     *     The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * 
     * @param sku
     *     The sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * 
     * @return
     *     The amount
     */
    public Long getAmount() {
        return amount;
    }

    /**
     * 
     * @param amount
     *     The amount
     */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    /**
     * 
     * @return
     *     The _default
     */
    public Boolean getDefault() {
        // Null when the JSON omitted default; unboxing it straight to boolean throws
        // NullPointerException.
        return _default;
    }

    /**
     * 
     * @param _default
     *     The default
     */
    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("sku", sku).append("amount", amount).append("_default", _default).toString();
    }

    @Override
    public int hashCode() {
        // For sku and amount null and _default true this is (17*37+1231)*37*37, that is 1860*1369
        // = 2546340, since Boolean true hashes to 1231 and each null only multiplies by 37.
        return new HashCodeBuilder().append(_default).append(amount).append(sku).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OrderSKU) == false) {
            return false;
        }
        OrderSKU rhs = ((OrderSKU) other);
        // Compares the same three fields in the same order as hashCode, null-safely, so equal
        // entries hash alike.
        return new EqualsBuilder().append(_default, rhs._default).append(amount, rhs.amount).append(sku, rhs.sku).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sku);
        dest.writeValue(amount);
        dest.writeValue(_default);
    }

}
