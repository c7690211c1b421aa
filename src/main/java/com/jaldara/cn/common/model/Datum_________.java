/*
 * Models one JSON entry with eighteen fields, filled by Gson and passed between Android components
 * as a Parcelable. The fields include id and name, contact, market and currency strings, nested
 * hours, time zone, address, coordinates and status objects, and four lists. writeToParcel and the
 * Parcel constructor walk the fields in one fixed sequence. The four lists use writeList/readList
 * and the other fourteen fields use writeValue/readValue, so any change to one side must be
 * mirrored on the other. equals and hashCode compare all eighteen fields, and toString lists them
 * in declaration order.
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

public class Datum_________
    implements
        Parcelable {

    /**
     * Declared as List<Object>, so it holds whatever generic values Gson builds for each JSON
     * element. Each element must also be a type Parcel.writeValue can handle for parceling to
     * succeed.
     */
    @SerializedName("extendedHours")
    @Expose
    @Valid
    private List<Object> extendedHours = new ArrayList<Object>();
    @SerializedName("timeZoneInfo")
    @Expose
    @Valid
    private TimeZoneInfo__ timeZoneInfo;
    /**
     * Initialised to an empty list, so a reply without "hoursNext7Days" leaves a non-null list. It
     * also means readList in the Parcel constructor has a list to append to.
     */
    @SerializedName("hoursNext7Days")
    @Expose
    @Valid
    private List<HoursNext7Day__> hoursNext7Days = new ArrayList<HoursNext7Day__>();
    @SerializedName("ownershipTypeCode")
    @Expose
    private String ownershipTypeCode;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates___ coordinates;
    @SerializedName("storeNumber")
    @Expose
    private String storeNumber;
    @SerializedName("regulations")
    @Expose
    @Valid
    private List<Object> regulations = new ArrayList<Object>();
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("address")
    @Expose
    @Valid
    private Address___ address;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("operatingStatus")
    @Expose
    @Valid
    private OperatingStatus__ operatingStatus;
    @SerializedName("features")
    @Expose
    @Valid
    private List<Object> features = new ArrayList<Object>();
    @SerializedName("regularHours")
    @Expose
    @Valid
    private RegularHours__ regularHours;
    @SerializedName("today")
    @Expose
    @Valid
    private Today___ today;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Gson creates instances through this no-argument constructor when one exists, which lets the
     * four list initialisers run before the JSON values are set.
     */
    public Datum_________() {
    }

    /**
     * Field initialisers have run before this body, so each readList appends into a fresh empty
     * list. The reads follow writeToParcel item by item: for example, the third item is the
     * hoursNext7Days list and the fourth is the ownershipTypeCode string.
     */
    protected Datum_________(Parcel in) {
        // Object's class loader is passed for the untyped lists. A null list written earlier by
        // writeList is read back here as an empty list.
        in.readList(extendedHours, Object.class.getClassLoader());
        timeZoneInfo = (TimeZoneInfo__) in.readValue(TimeZoneInfo__.class.getClassLoader());
        in.readList(hoursNext7Days, HoursNext7Day__.class.getClassLoader());
        ownershipTypeCode = (String) in.readValue(String.class.getClassLoader());
        coordinates = (Coordinates___) in.readValue(Coordinates___.class.getClassLoader());
        storeNumber = (String) in.readValue(String.class.getClassLoader());
        // regulations is the seventh item, written right after storeNumber. Moving this read alone
        // would shift every later field.
        in.readList(regulations, Object.class.getClassLoader());
        currency = (String) in.readValue(String.class.getClassLoader());
        brandName = (String) in.readValue(String.class.getClassLoader());
        phoneNumber = (String) in.readValue(String.class.getClassLoader());
        market = (String) in.readValue(String.class.getClassLoader());
        address = (Address___) in.readValue(Address___.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        operatingStatus = (OperatingStatus__) in.readValue(OperatingStatus__.class.getClassLoader());
        in.readList(features, Object.class.getClassLoader());
        regularHours = (RegularHours__) in.readValue(RegularHours__.class.getClassLoader());
        today = (Today___) in.readValue(Today___.class.getClassLoader());
        // name is the last of the eighteen items, matching the final write in writeToParcel.
        name = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * 
     * @return
     *     The extendedHours
     */
    public List<Object> getExtendedHours() {
        // Returns the live list rather than a copy, so callers that add to it change this object's
        // equality and hash.
        return extendedHours;
    }

    /**
     * 
     * @param extendedHours
     *     The extendedHours
     */
    public void setExtendedHours(List<Object> extendedHours) {
        // Stores the reference as given. A null stored here lasts until the object is parceled,
        // after which it comes back as an empty list.
        this.extendedHours = extendedHours;
    }

    /**
     * 
     * @return
     *     The timeZoneInfo
     */
    public TimeZoneInfo__ getTimeZoneInfo() {
        return timeZoneInfo;
    }

    /**
     * 
     * @param timeZoneInfo
     *     The timeZoneInfo
     */
    public void setTimeZoneInfo(TimeZoneInfo__ timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    /**
     * 
     * @return
     *     The hoursNext7Days
     */
    public List<HoursNext7Day__> getHoursNext7Days() {
        return hoursNext7Days;
    }

    /**
     * 
     * @param hoursNext7Days
     *     The hoursNext7Days
     */
    public void setHoursNext7Days(List<HoursNext7Day__> hoursNext7Days) {
        this.hoursNext7Days = hoursNext7Days;
    }

    /**
     * 
     * @return
     *     The ownershipTypeCode
     */
    public String getOwnershipTypeCode() {
        return ownershipTypeCode;
    }

    /**
     * 
     * @param ownershipTypeCode
     *     The ownershipTypeCode
     */
    public void setOwnershipTypeCode(String ownershipTypeCode) {
        this.ownershipTypeCode = ownershipTypeCode;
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
     *     The storeNumber
     */
    public String getStoreNumber() {
        return storeNumber;
    }

    /**
     * 
     * @param storeNumber
     *     The storeNumber
     */
    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    /**
     * 
     * @return
     *     The regulations
     */
    public List<Object> getRegulations() {
        return regulations;
    }

    /**
     * 
     * @param regulations
     *     The regulations
     */
    public void setRegulations(List<Object> regulations) {
        this.regulations = regulations;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @return
     *     The brandName
     */
    public String getBrandName() {
        return brandName;
    }

    /**
     * 
     * @param brandName
     *     The brandName
     */
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * 
     * @return
     *     The phoneNumber
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * 
     * @param phoneNumber
     *     The phoneNumber
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * 
     * @return
     *     The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * 
     * @param market
     *     The market
     */
    public void setMarket(String market) {
        this.market = market;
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
     *     The operatingStatus
     */
    public OperatingStatus__ getOperatingStatus() {
        return operatingStatus;
    }

    /**
     * 
     * @param operatingStatus
     *     The operatingStatus
     */
    public void setOperatingStatus(OperatingStatus__ operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    /**
     * 
     * @return
     *     The features
     */
    public List<Object> getFeatures() {
        return features;
    }

    /**
     * 
     * @param features
     *     The features
     */
    public void setFeatures(List<Object> features) {
        this.features = features;
    }

    /**
     * 
     * @return
     *     The regularHours
     */
    public RegularHours__ getRegularHours() {
        return regularHours;
    }

    /**
     * 
     * @param regularHours
     *     The regularHours
     */
    public void setRegularHours(RegularHours__ regularHours) {
        this.regularHours = regularHours;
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
        // Labels each value with its Java field name; in this class every label matches the JSON
        // key.
        return new ToStringBuilder(this).append("extendedHours", extendedHours).append("timeZoneInfo", timeZoneInfo).append("hoursNext7Days", hoursNext7Days).append("ownershipTypeCode", ownershipTypeCode).append("coordinates", coordinates).append("storeNumber", storeNumber).append("regulations", regulations).append("currency", currency).append("brandName", brandName).append("phoneNumber", phoneNumber).append("market", market).append("address", address).append("id", id).append("operatingStatus", operatingStatus).append("features", features).append("regularHours", regularHours).append("today", today).append("name", name).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same eighteen fields as equals, in a different but fixed order, so equal
        // entries hash alike. Each list contributes its element-wise List.hashCode.
        return new HashCodeBuilder().append(storeNumber).append(brandName).append(address).append(extendedHours).append(coordinates).append(hoursNext7Days).append(ownershipTypeCode).append(regularHours).append(market).append(features).append(timeZoneInfo).append(phoneNumber).append(regulations).append(today).append(name).append(currency).append(id).append(operatingStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Datum_________) == false) {
            return false;
        }
        Datum_________ rhs = ((Datum_________) other);
        // Lists compare with List.equals, so element order matters and a null list differs from an
        // empty one.
        return new EqualsBuilder().append(storeNumber, rhs.storeNumber).append(brandName, rhs.brandName).append(address, rhs.address).append(extendedHours, rhs.extendedHours).append(coordinates, rhs.coordinates).append(hoursNext7Days, rhs.hoursNext7Days).append(ownershipTypeCode, rhs.ownershipTypeCode).append(regularHours, rhs.regularHours).append(market, rhs.market).append(features, rhs.features).append(timeZoneInfo, rhs.timeZoneInfo).append(phoneNumber, rhs.phoneNumber).append(regulations, rhs.regulations).append(today, rhs.today).append(name, rhs.name).append(currency, rhs.currency).append(id, rhs.id).append(operatingStatus, rhs.operatingStatus).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // extendedHours goes first, as the Parcel constructor expects. writeList stores the list
        // size followed by each element through writeValue, or -1 for a null list.
        dest.writeList(extendedHours);
        dest.writeValue(timeZoneInfo);
        dest.writeList(hoursNext7Days);
        dest.writeValue(ownershipTypeCode);
        dest.writeValue(coordinates);
        dest.writeValue(storeNumber);
        dest.writeList(regulations);
        dest.writeValue(currency);
        dest.writeValue(brandName);
        dest.writeValue(phoneNumber);
        dest.writeValue(market);
        dest.writeValue(address);
        dest.writeValue(id);
        dest.writeValue(operatingStatus);
        // features is the fifteenth item, read with readList right after operatingStatus.
        dest.writeList(features);
        dest.writeValue(regularHours);
        dest.writeValue(today);
        dest.writeValue(name);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data carries no file descriptors.
        return  0;
    }

    /**
     * Parcel looks up this public static field by the name CREATOR when it rebuilds the object.
     * newArray serves typed array creation.
     */
    public final static Parcelable.Creator<Datum_________> CREATOR = new Creator<Datum_________>() {


        @Override
        public Datum_________ createFromParcel(Parcel in) {
            return new Datum_________(in);
        }

        @Override
        public Datum_________[] newArray(int size) {
            return (new Datum_________[size]);
        }

    }
            ;

}
