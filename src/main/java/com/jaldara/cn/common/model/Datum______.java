/*
 * Models one JSON entry with a "sku" string, an "amount" number and a "default" flag, mapped by
 * Gson and passed across Android Parcels. All three fields are boxed types, so any of them stays
 * null when the JSON leaves it out. writeToParcel and the Parcel constructor handle the fields in
 * the order sku, amount, _default, and that order must match on both sides. equals and hashCode
 * both use all three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Datum______ implements Parcelable {

    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("amount")
    @Expose
    private Long amount;
    /**
     * default is a Java keyword, so the field takes a leading underscore while the annotation
     * keeps the JSON key as "default". toString still labels the field "_default".
     */
    @SerializedName("default")
    @Expose
    private Boolean _default;

    protected Datum______(Parcel in) {
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue records each value's type in the Parcel, so a Long comes back as a Long and a
        // written null comes back as null.
        this.amount = ((Long) in.readValue((Long.class.getClassLoader())));
        this._default = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public Datum______() {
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
        // Worked example with HashCodeBuilder's 17 and 37: _default null gives 629, amount 5 gives
        // 629 × 37 + 5 = 23278, and sku null gives 23278 × 37 = 861286.
        return new HashCodeBuilder().append(_default).append(amount).append(sku).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Datum______) == false) {
            return false;
        }
        Datum______ rhs = ((Datum______) other);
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

    public final static Parcelable.Creator<Datum______> CREATOR = new Creator<Datum______>() {


        @Override
        public Datum______ createFromParcel(Parcel in) {
            return new Datum______(in);
        }

        @Override
        public Datum______[] newArray(int size) {
            return (new Datum______[size]);
        }

    }
            ;

}
