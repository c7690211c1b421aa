/*
 * Holds one weekly opening-hours record as Gson parses it: seven nested objects under the JSON
 * keys monday to sunday and a Boolean under open24x7, any of which may be null. Gson fills fields
 * by key after the no-arg constructor runs. writeToParcel writes the eight fields, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in the same sequence.
 * equals and hashCode use the same eight fields.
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

public class RegularHours_ implements Parcelable
{

    @SerializedName("monday")
    @Expose
    @Valid
    private Monday_ monday;
    @SerializedName("tuesday")
    @Expose
    @Valid
    private Tuesday_ tuesday;
    /**
     * Fields are declared monday, tuesday, friday, wednesday, thursday, saturday; Gson matches by
     * key and the parcel follows writeToParcel, so this order changes neither.
     */
    @SerializedName("friday")
    @Expose
    @Valid
    private Friday_ friday;
    @SerializedName("wednesday")
    @Expose
    @Valid
    private Wednesday_ wednesday;
    @SerializedName("thursday")
    @Expose
    @Valid
    private Thursday_ thursday;
    @SerializedName("saturday")
    @Expose
    @Valid
    private Saturday_ saturday;

    /**
     * 
     * @return
     *     The monday
     */
    public Monday_ getMonday() {
        return monday;
    }

    /**
     * 
     * @param monday
     *     The monday
     */
    public void setMonday(Monday_ monday) {
        this.monday = monday;
    }

    /**
     * 
     * @return
     *     The tuesday
     */
    public Tuesday_ getTuesday() {
        return tuesday;
    }

    /**
     * 
     * @param tuesday
     *     The tuesday
     */
    public void setTuesday(Tuesday_ tuesday) {
        this.tuesday = tuesday;
    }

    /**
     * 
     * @return
     *     The friday
     */
    public Friday_ getFriday() {
        return friday;
    }

    /**
     * 
     * @param friday
     *     The friday
     */
    public void setFriday(Friday_ friday) {
        this.friday = friday;
    }

    /**
     * 
     * @return
     *     The wednesday
     */
    public Wednesday_ getWednesday() {
        return wednesday;
    }

    /**
     * 
     * @param wednesday
     *     The wednesday
     */
    public void setWednesday(Wednesday_ wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * 
     * @return
     *     The thursday
     */
    public Thursday_ getThursday() {
        return thursday;
    }

    /**
     * 
     * @param thursday
     *     The thursday
     */
    public void setThursday(Thursday_ thursday) {
        this.thursday = thursday;
    }

    /**
     * 
     * @return
     *     The saturday
     */
    public Saturday_ getSaturday() {
        return saturday;
    }

    /**
     * 
     * @param saturday
     *     The saturday
     */
    public void setSaturday(Saturday_ saturday) {
        this.saturday = saturday;
    }
    /**
     * Declared after the accessors, which Java permits; it still takes part in JSON, parcel,
     * equals and hashCode.
     */
    @SerializedName("sunday")
    @Expose
    @Valid
    private Sunday_ sunday;
    /**
     * A boxed Boolean, so an absent key leaves null rather than false; unboxing it straight into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("open24x7")
    @Expose
    private Boolean open24x7;
    /**
     * Android reads this exact static field name when unparcelling; createFromParcel defers to the
     * protected constructor.
     */
    public final static Parcelable.Creator<RegularHours_> CREATOR = new Creator<RegularHours_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public RegularHours_ createFromParcel(Parcel in) {
            return new RegularHours_(in);
        }

        public RegularHours_[] newArray(int size) {
            return (new RegularHours_[size]);
        }

    }
    ;

    /**
     * Reads monday, tuesday, friday, wednesday, thursday, saturday, sunday, open24x7, matching
     * writeToParcel position for position; a mismatch hands a value to the wrong field, and the
     * cast can then throw ClassCastException.
     */
    protected RegularHours_(Parcel in) {
        this.monday = ((Monday_) in.readValue((Monday_.class.getClassLoader())));
        this.tuesday = ((Tuesday_) in.readValue((Tuesday_.class.getClassLoader())));
        this.friday = ((Friday_) in.readValue((Friday_.class.getClassLoader())));
        this.wednesday = ((Wednesday_) in.readValue((Wednesday_.class.getClassLoader())));
        this.thursday = ((Thursday_) in.readValue((Thursday_.class.getClassLoader())));
        this.saturday = ((Saturday_) in.readValue((Saturday_.class.getClassLoader())));
        this.sunday = ((Sunday_) in.readValue((Sunday_.class.getClassLoader())));
        this.open24x7 = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * Gson's entry point; every field starts null.
     */
    public RegularHours_() {
    }

    /**
     * 
     * @return
     *     The sunday
     */
    public Sunday_ getSunday() {
        return sunday;
    }

    /**
     * 
     * @param sunday
     *     The sunday
     */
    public void setSunday(Sunday_ sunday) {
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
        this.open24x7 = open24x7;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("monday", monday).append("tuesday", tuesday).append("friday", friday).append("wednesday", wednesday).append("thursday", thursday).append("saturday", saturday).append("sunday", sunday).append("open24x7", open24x7).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, from open24x7 back to monday; each step multiplies
        // the running total by 37 and adds the value's hash, or 0 for null, so reordering the
        // appends changes the hash.
        return new HashCodeBuilder().append(open24x7).append(sunday).append(saturday).append(tuesday).append(friday).append(wednesday).append(thursday).append(monday).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof rejects null, so equals(null) is false.
        if ((other instanceof RegularHours_) == false) {
            return false;
        }
        RegularHours_ rhs = ((RegularHours_) other);
        // Two null days count as equal; a null day against a set one does not.
        return new EqualsBuilder().append(open24x7, rhs.open24x7).append(sunday, rhs.sunday).append(saturday, rhs.saturday).append(tuesday, rhs.tuesday).append(friday, rhs.friday).append(wednesday, rhs.wednesday).append(thursday, rhs.thursday).append(monday, rhs.monday).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(monday);
        dest.writeValue(tuesday);
        dest.writeValue(friday);
        dest.writeValue(wednesday);
        dest.writeValue(thursday);
        dest.writeValue(saturday);
        dest.writeValue(sunday);
        dest.writeValue(open24x7);
    }

    public int describeContents() {
        // No file descriptors are written, so no content flag bits are set.
        return  0;
    }

}
