/*
 * Models one JSON entry holding an id, a name and three nested objects under "today", "address"
 * and "coordinates", filled by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the five fields in the order today, address, id, coordinates, name, and the
 * Parcel constructor reads them in that same order. Changing the order on one side alone casts a
 * value into the wrong field and throws ClassCastException. The nested objects go through
 * writeValue, so their types must be ones Parcel can write and rebuild. equals and hashCode cover
 * all five fields.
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

public class Datum________ implements Parcelable {

    @SerializedName("today")
    @Expose
    @Valid
    private Today__ today;
    @SerializedName("address")
    @Expose
    @Valid
    private Address__ address;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates__ coordinates;
    @SerializedName("name")
    @Expose
    private String name;

    protected Datum________(Parcel in) {
        this.today = ((Today__) in.readValue((Today__.class.getClassLoader())));
        this.address = ((Address__) in.readValue((Address__.class.getClassLoader())));
        // id and name are both Strings. Reading these two out of order would raise no error but
        // would quietly swap their values.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.coordinates = ((Coordinates__) in.readValue((Coordinates__.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Datum________() {
    }

    /**
     * 
     * @return
     *     The today
     */
    public Today__ getToday() {
        return today;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(Today__ today) {
        this.today = today;
    }

    /**
     * 
     * @return
     *     The address
     */
    public Address__ getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(Address__ address) {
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
    public Coordinates__ getCoordinates() {
        return coordinates;
    }

    /**
     * 
     * @param coordinates
     *     The coordinates
     */
    public void setCoordinates(Coordinates__ coordinates) {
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
        // The fields are appended in a different order than in toString. The set of five fields is
        // the same one equals uses, so equal entries still get equal hash codes.
        return new HashCodeBuilder().append(coordinates).append(name).append(address).append(id).append(today).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Datum________) == false) {
            return false;
        }
        Datum________ rhs = ((Datum________) other);
        // EqualsBuilder treats identical references as equal, otherwise fails on a single null,
        // otherwise calls equals. Two entries whose fields are all null are therefore equal.
        return new EqualsBuilder().append(coordinates, rhs.coordinates).append(name, rhs.name).append(address, rhs.address).append(id, rhs.id).append(today, rhs.today).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(today);
        dest.writeValue(address);
        dest.writeValue(id);
        dest.writeValue(coordinates);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Datum________> CREATOR = new Creator<Datum________>() {


        @Override
        public Datum________ createFromParcel(Parcel in) {
            return new Datum________(in);
        }

        @Override
        public Datum________[] newArray(int size) {
            return (new Datum________[size]);
        }

    }
            ;

}
