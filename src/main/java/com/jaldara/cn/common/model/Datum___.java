/*
 * Holds one sku with a Long amount and a default flag, filled by Gson from JSON and passed between
 * Android components as a Parcelable. The Parcel constructor reads the three values in the order
 * writeToParcel writes them.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Datum___ implements Parcelable
{

    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("amount")
    @Expose
    private Long amount;
    /**
     * The JSON key "default" is a Java keyword, so the field is named _default and is reached
     * through getDefault and setDefault. It stays null when the key is absent.
     */
    @SerializedName("default")
    @Expose
    private Boolean _default;
    public final static Parcelable.Creator<Datum___> CREATOR = new Creator<Datum___>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Datum___ createFromParcel(Parcel in) {
            return new Datum___(in);
        }

        public Datum___[] newArray(int size) {
            return (new Datum___[size]);
        }

    }
    ;

    /**
     * Reads sku, amount, then _default, the same order as writeToParcel. Reading them in any other
     * order would cast one value to another value's type.
     */
    protected Datum___(Parcel in) {
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Long) in.readValue((Long.class.getClassLoader())));
        this._default = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public Datum___() {
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("sku", sku).append("amount", amount).append("_default", _default).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(_default).append(amount).append(sku).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Datum___) == false) {
            return false;
        }
        Datum___ rhs = ((Datum___) other);
        // Compares all three fields, the same set hashCode uses. amount is compared as a Long
        // object, so an amount of 5 and a null amount are unequal.
        return new EqualsBuilder().append(_default, rhs._default).append(amount, rhs.amount).append(sku, rhs.sku).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sku);
        dest.writeValue(amount);
        dest.writeValue(_default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
