/*
 * Holds one sold line as Gson decodes it from JSON and carries it between Android components as a
 * Parcel. Gson fills the six fields through the no-argument constructor, matching JSON keys to the
 * serialized names. writeToParcel and the protected Parcel constructor move the same six fields in
 * one fixed order, and the two methods must keep that order identical. equals, hashCode and
 * toString all cover those same six fields, so a new field has to be added to each of them and to
 * both Parcel paths.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SoldItem implements Parcelable
{

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("alternateDescription")
    @Expose
    private String alternateDescription;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("salesStandIncTax")
    @Expose
    private String salesStandIncTax;
    @SerializedName("salesIncTax")
    @Expose
    private String salesIncTax;
    @SerializedName("salesDiscount")
    @Expose
    @Valid
    private List<SalesDiscount> salesDiscount = new ArrayList<SalesDiscount>();
    /**
     * Android finds this field by the name CREATOR when it rebuilds a SoldItem from a Parcel;
     * newArray only allocates an empty typed array of the requested size.
     */
    public static final Creator<SoldItem> CREATOR = new Creator<SoldItem>() {


        public SoldItem createFromParcel(Parcel in) {
            return new SoldItem(in);
        }

        public SoldItem[] newArray(int size) {
            return (new SoldItem[size]);
        }

    }
    ;

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Each readValue returns
     * a value tagged with its type, so a String that was null when written comes back as null.
     */
    protected SoldItem(Parcel in) {
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.alternateDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((String) in.readValue((String.class.getClassLoader())));
        this.salesStandIncTax = ((String) in.readValue((String.class.getClassLoader())));
        this.salesIncTax = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list made by the field initializer, which runs before this
        // constructor body; without that list there would be nothing to fill. Elements are rebuilt
        // with SalesDiscount's class loader.
        in.readList(this.salesDiscount, (SalesDiscount.class.getClassLoader()));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public SoldItem() {
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The alternateDescription
     */
    public String getAlternateDescription() {
        return alternateDescription;
    }

    /**
     * 
     * @param alternateDescription
     *     The alternateDescription
     */
    public void setAlternateDescription(String alternateDescription) {
        this.alternateDescription = alternateDescription;
    }

    /**
     * 
     * @return
     *     The quantity
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * 
     * @param quantity
     *     The quantity
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * 
     * @return
     *     The salesStandIncTax
     */
    public String getSalesStandIncTax() {
        return salesStandIncTax;
    }

    /**
     * 
     * @param salesStandIncTax
     *     The salesStandIncTax
     */
    public void setSalesStandIncTax(String salesStandIncTax) {
        this.salesStandIncTax = salesStandIncTax;
    }

    /**
     * 
     * @return
     *     The salesIncTax
     */
    public String getSalesIncTax() {
        return salesIncTax;
    }

    /**
     * 
     * @param salesIncTax
     *     The salesIncTax
     */
    public void setSalesIncTax(String salesIncTax) {
        this.salesIncTax = salesIncTax;
    }

    /**
     * 
     * @return
     *     The salesDiscount
     */
    public List<SalesDiscount> getSalesDiscount() {
        // Returns the field itself, not a copy, so changes a caller makes to the list show up in
        // this item and in its equals and hashCode.
        return salesDiscount;
    }

    /**
     * 
     * @param salesDiscount
     *     The salesDiscount
     */
    public void setSalesDiscount(List<SalesDiscount> salesDiscount) {
        this.salesDiscount = salesDiscount;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("description", description).append("alternateDescription", alternateDescription).append("quantity", quantity).append("salesStandIncTax", salesStandIncTax).append("salesIncTax", salesIncTax).append("salesDiscount", salesDiscount).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals; only the order differs, which changes the number but
        // not the contract. In HashCodeBuilder a null field just multiplies the running total by
        // 37, and an empty salesDiscount list adds 1, the hash of an empty ArrayList.
        return new HashCodeBuilder().append(quantity).append(salesStandIncTax).append(description).append(salesIncTax).append(salesDiscount).append(alternateDescription).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses of SoldItem.
        if ((other instanceof SoldItem) == false) {
            return false;
        }
        SoldItem rhs = ((SoldItem) other);
        // Compares each pair with equals, so two items are equal only when every field is null on
        // both sides or equal. The discount lists compare element by element, in order.
        return new EqualsBuilder().append(quantity, rhs.quantity).append(salesStandIncTax, rhs.salesStandIncTax).append(description, rhs.description).append(salesIncTax, rhs.salesIncTax).append(salesDiscount, rhs.salesDiscount).append(alternateDescription, rhs.alternateDescription).isEquals();
    }

    /**
     * No special contents are flagged, so this returns 0.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * The order here is the wire format. Moving, adding or removing a write without the same
     * change in the Parcel constructor shifts every later field onto the wrong read and can make
     * its cast fail.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(description);
        dest.writeValue(alternateDescription);
        dest.writeValue(quantity);
        dest.writeValue(salesStandIncTax);
        dest.writeValue(salesIncTax);
        dest.writeList(salesDiscount);
    }

}
