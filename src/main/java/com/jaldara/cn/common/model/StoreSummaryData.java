/*
 * Holds a short store record, with name, id, address, coordinates and today's data, as Gson maps
 * it from JSON, and passes it between Android components as a Parcelable. The protected
 * constructor reads the five fields in the same order writeToParcel writes them, since a Parcel
 * keeps only that sequence. equals and hashCode compare and hash all five fields.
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

public class StoreSummaryData implements Parcelable {
    @SerializedName("today")
    @Expose
    @Valid
    private Today___ today;
    @SerializedName("address")
    @Expose
    @Valid
    private Address___ address;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates___ coordinates;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Android reads this public static field to rebuild instances; createFromParcel delegates to
     * the protected constructor and newArray returns an array of nulls.
     */
    public final static Creator<StoreSummaryData> CREATOR = new Creator<StoreSummaryData>() {


        public StoreSummaryData createFromParcel(Parcel in) {
            return new StoreSummaryData(in);
        }

        public StoreSummaryData[] newArray(int size) {
            return (new StoreSummaryData[size]);
        }

    }
    ;

    /**
     * Order must match writeToParcel: today, address, id, coordinates, name; a null written for
     * any field comes back as null.
     */
    protected StoreSummaryData(Parcel in) {
        this.today = ((Today___) in.readValue((Today___.class.getClassLoader())));
        this.address = ((Address___) in.readValue((Address___.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.coordinates = ((Coordinates___) in.readValue((Coordinates___.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and by setter-based callers; all five fields start null.
     */
    public StoreSummaryData() {
    }

    /**
     * 
     * @return
     *     The today
     */
    public Today___ getToday() {
        return today;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(Today___ today) {
        this.today = today;
    }

    /**
     * 
     * @return
     *     The address
     */
    public Address___ getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(Address___ address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The coordinates
     */
    public Coordinates___ getCoordinates() {
        return coordinates;
    }

    /**
     * 
     * @param coordinates
     *     The coordinates
     */
    public void setCoordinates(Coordinates___ coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("today", today).append("address", address).append("id", id).append("coordinates", coordinates).append("name", name).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same five fields as equals, so equal objects give equal hashes; a new field
        // must be added to both and to the parcel methods.
        return new HashCodeBuilder().append(coordinates).append(name).append(address).append(id).append(today).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for any object that is not this type; subclasses pass.
        if ((other instanceof StoreSummaryData) == false) {
            return false;
        }
        StoreSummaryData rhs = ((StoreSummaryData) other);
        return new EqualsBuilder().append(coordinates, rhs.coordinates).append(name, rhs.name).append(address, rhs.address).append(id, rhs.id).append(today, rhs.today).isEquals();
    }

    /**
     * flags is unused; each field goes through writeValue, which tags its type so readValue can
     * rebuild it.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(today);
        dest.writeValue(address);
        dest.writeValue(id);
        dest.writeValue(coordinates);
        dest.writeValue(name);
    }

    /**
     * Zero means no file descriptors are carried.
     */
    public int describeContents() {
        return  0;
    }

}
