/*
 * Holds a weekly opening-hours record with the same JSON keys as RegularHours_, but built from the
 * Monday__ to Sunday__ types, with fields declared in weekday order. Gson fills the seven day
 * objects and the open24x7 Boolean by key. writeToParcel and the protected Parcel constructor,
 * reached through CREATOR, move the eight fields in one shared sequence. equals and hashCode
 * compare and mix all eight.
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

public class RegularHours__ implements Parcelable
{

    @SerializedName("monday")
    @Expose
    @Valid
    private Monday__ monday;
    @SerializedName("tuesday")
    @Expose
    @Valid
    private Tuesday__ tuesday;
    @SerializedName("wednesday")
    @Expose
    @Valid
    private Wednesday__ wednesday;
    @SerializedName("thursday")
    @Expose
    @Valid
    private Thursday__ thursday;
    @SerializedName("friday")
    @Expose
    @Valid
    private Friday__ friday;
    @SerializedName("saturday")
    @Expose
    @Valid
    private Saturday__ saturday;
    @SerializedName("sunday")
    @Expose
    @Valid
    private Sunday__ sunday;
    /**
     * Boxed, so it is null when the key is absent; nothing here defaults it to false.
     */
    @SerializedName("open24x7")
    @Expose
    private Boolean open24x7;
    /**
     * The framework finds this field by its exact name; newArray returns an array of nulls of the
     * requested length.
     */
    public final static Parcelable.Creator<RegularHours__> CREATOR = new Creator<RegularHours__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public RegularHours__ createFromParcel(Parcel in) {
            return new RegularHours__(in);
        }

        public RegularHours__[] newArray(int size) {
            return (new RegularHours__[size]);
        }

    }
    ;

    /**
     * Reads monday to sunday, then open24x7, the same order writeToParcel writes; both sides must
     * change together, or later values shift into the wrong fields and a cast can throw
     * ClassCastException.
     */
    protected RegularHours__(Parcel in) {
        this.monday = ((Monday__) in.readValue((Monday__.class.getClassLoader())));
        this.tuesday = ((Tuesday__) in.readValue((Tuesday__.class.getClassLoader())));
        this.wednesday = ((Wednesday__) in.readValue((Wednesday__.class.getClassLoader())));
        this.thursday = ((Thursday__) in.readValue((Thursday__.class.getClassLoader())));
        this.friday = ((Friday__) in.readValue((Friday__.class.getClassLoader())));
        this.saturday = ((Saturday__) in.readValue((Saturday__.class.getClassLoader())));
        this.sunday = ((Sunday__) in.readValue((Sunday__.class.getClassLoader())));
        this.open24x7 = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * Gson's entry point; every field starts null.
     */
    public RegularHours__() {
    }

    /**
     * 
     * @return
     *     The monday
     */
    public Monday__ getMonday() {
        return monday;
    }

    /**
     * 
     * @param monday
     *     The monday
     */
    public void setMonday(Monday__ monday) {
        this.monday = monday;
    }

    /**
     * 
     * @return
     *     The tuesday
     */
    public Tuesday__ getTuesday() {
        return tuesday;
    }

    /**
     * 
     * @param tuesday
     *     The tuesday
     */
    public void setTuesday(Tuesday__ tuesday) {
        this.tuesday = tuesday;
    }

    /**
     * 
     * @return
     *     The wednesday
     */
    public Wednesday__ getWednesday() {
        return wednesday;
    }

    /**
     * 
     * @param wednesday
     *     The wednesday
     */
    public void setWednesday(Wednesday__ wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * 
     * @return
     *     The thursday
     */
    public Thursday__ getThursday() {
        return thursday;
    }

    /**
     * 
     * @param thursday
     *     The thursday
     */
    public void setThursday(Thursday__ thursday) {
        this.thursday = thursday;
    }

    /**
     * 
     * @return
     *     The friday
     */
    public Friday__ getFriday() {
        return friday;
    }

    /**
     * 
     * @param friday
     *     The friday
     */
    public void setFriday(Friday__ friday) {
        this.friday = friday;
    }

    /**
     * 
     * @return
     *     The saturday
     */
    public Saturday__ getSaturday() {
        return saturday;
    }

    /**
     * 
     * @param saturday
     *     The saturday
     */
    public void setSaturday(Saturday__ saturday) {
        this.saturday = saturday;
    }

    /**
     * 
     * @return
     *     The sunday
     */
    public Sunday__ getSunday() {
        return sunday;
    }

    /**
     * 
     * @param sunday
     *     The sunday
     */
    public void setSunday(Sunday__ sunday) {
        this.sunday = sunday;
    }

    /**
     * 
     * @return
     *     The open24x7
     */
    public Boolean getOpen24x7() {
        return open24x7;
    }

    /**
     * 
     * @param open24x7
     *     The open24x7
     */
    public void setOpen24x7(Boolean open24x7) {
        // Accepts null; equals then matches this object only against another null flag.
        this.open24x7 = open24x7;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("monday", monday).append("tuesday", tuesday).append("wednesday", wednesday).append("thursday", thursday).append("friday", friday).append("saturday", saturday).append("sunday", sunday).append("open24x7", open24x7).toString();
    }

    @Override
    public int hashCode() {
        // Mixes open24x7, sunday, saturday, tuesday, wednesday, thursday, friday, monday, the same
        // fields in the same order as equals; HashCodeBuilder multiplies by 37 at each step and
        // adds 0 for a null field.
        return new HashCodeBuilder().append(open24x7).append(sunday).append(saturday).append(tuesday).append(wednesday).append(thursday).append(friday).append(monday).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null or non-RegularHours__ argument is unequal; subclass instances pass this check.
        if ((other instanceof RegularHours__) == false) {
            return false;
        }
        RegularHours__ rhs = ((RegularHours__) other);
        // EqualsBuilder skips the remaining comparisons once a pair differs; nested day objects
        // compare through their own equals.
        return new EqualsBuilder().append(open24x7, rhs.open24x7).append(sunday, rhs.sunday).append(saturday, rhs.saturday).append(tuesday, rhs.tuesday).append(wednesday, rhs.wednesday).append(thursday, rhs.thursday).append(friday, rhs.friday).append(monday, rhs.monday).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue writes a type tag and then the value, so a null day is stored as a null
        // tag and read back as null.
        dest.writeValue(monday);
        dest.writeValue(tuesday);
        dest.writeValue(wednesday);
        dest.writeValue(thursday);
        dest.writeValue(friday);
        dest.writeValue(saturday);
        dest.writeValue(sunday);
        dest.writeValue(open24x7);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parcelled values.
        return  0;
    }

}
