/*
 * Holds the details of one store as Gson decodes them from JSON. It has eight strings such as
 * storeNumber, currency and phoneNumber, six nested objects such as address, coordinates and
 * regularHours, and four lists. The object travels between Android components as a Parcel:
 * writeToParcel and the protected Parcel constructor move all eighteen fields in one shared order,
 * with lists going through writeList and readList and everything else through writeValue and
 * readValue. equals, hashCode and toString cover the same eighteen fields, so a new field must go
 * into each of them and into both Parcel paths.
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

public class StoreDetailsData implements Parcelable
{

    /**
     * Typed as Object, so Gson builds each element from the JSON shape itself: strings, doubles,
     * booleans, maps or lists. It starts empty, so a missing key leaves an empty list and the
     * Parcel constructor has a list to append into.
     */
    @SerializedName("extendedHours")
    @Expose
    @Valid
    private List<Object> extendedHours = new ArrayList<Object>();
    @SerializedName("timeZoneInfo")
    @Expose
    @Valid
    private TimeZoneInfo_ timeZoneInfo;
    /**
     * Elements are HoursNext7Day_ objects; the list starts empty for the same reasons as
     * extendedHours.
     */
    @SerializedName("hoursNext7Days")
    @Expose
    @Valid
    private List<HoursNext7Day_> hoursNext7Days = new ArrayList<HoursNext7Day_>();
    @SerializedName("ownershipTypeCode")
    @Expose
    private String ownershipTypeCode;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates_ coordinates;
    @SerializedName("storeNumber")
    @Expose
    private String storeNumber;
    /**
     * Another untyped list that starts empty, like extendedHours; features below works the same
     * way.
     */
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
    private Address_ address;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("operatingStatus")
    @Expose
    @Valid
    private OperatingStatus_ operatingStatus;
    @SerializedName("features")
    @Expose
    @Valid
    private List<Object> features = new ArrayList<Object>();
    @SerializedName("regularHours")
    @Expose
    @Valid
    private RegularHours_ regularHours;
    @SerializedName("today")
    @Expose
    @Valid
    private Today_ today;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Android finds this field by the name CREATOR to rebuild a StoreDetailsData; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<StoreDetailsData> CREATOR = new Creator<StoreDetailsData>() {


        public StoreDetailsData createFromParcel(Parcel in) {
            return new StoreDetailsData(in);
        }

        public StoreDetailsData[] newArray(int size) {
            return (new StoreDetailsData[size]);
        }

    }
    ;

    /**
     * No args constructor for use in serialization
     * 
     */
    public StoreDetailsData() {
    }

    /**
     * Must read the eighteen fields in exactly the order writeToParcel writes them. For example,
     * swapping the reads of storeNumber and currency would silently give each field the other's
     * string, because both are Strings and no cast fails.
     */
    protected StoreDetailsData(Parcel in) {
        // readList appends into the list made by the field initializer. For untyped lists the
        // Object class loader is passed, which covers the standard types writeValue writes, such
        // as strings, numbers, maps and lists.
        in.readList(this.extendedHours, (java.lang.Object.class.getClassLoader()));
        // Nested objects come back through readValue and their own class loader; a value written
        // as another type fails the cast.
        this.timeZoneInfo = ((TimeZoneInfo_) in.readValue((TimeZoneInfo_.class.getClassLoader())));
        // HoursNext7Day_ elements are rebuilt with their own class loader, which readList needs to
        // find that class.
        in.readList(this.hoursNext7Days, (HoursNext7Day_.class.getClassLoader()));
        this.ownershipTypeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.coordinates = ((Coordinates_) in.readValue((Coordinates_.class.getClassLoader())));
        this.storeNumber = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.regulations, (java.lang.Object.class.getClassLoader()));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.brandName = ((String) in.readValue((String.class.getClassLoader())));
        this.phoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.market = ((String) in.readValue((String.class.getClassLoader())));
        this.address = ((Address_) in.readValue((Address_.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.operatingStatus = ((OperatingStatus_) in.readValue((OperatingStatus_.class.getClassLoader())));
        in.readList(this.features, (java.lang.Object.class.getClassLoader()));
        this.regularHours = ((RegularHours_) in.readValue((RegularHours_.class.getClassLoader())));
        this.today = ((Today_) in.readValue((Today_.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * 
     * @return
     *     The extendedHours
     */
    public List<Object> getExtendedHours() {
        // Returns the live list, not a copy, so a caller's changes alter this object and its
        // equals and hashCode.
        return extendedHours;
    }

    /**
     * 
     * @param extendedHours
     *     The extendedHours
     */
    public void setExtendedHours(List<Object> extendedHours) {
        // Stores the given list as is, with no copy, so the caller and this object share it
        // afterward.
        this.extendedHours = extendedHours;
    }

    /**
     * 
     * @return
     *     The timeZoneInfo
     */
    public TimeZoneInfo_ getTimeZoneInfo() {
        return timeZoneInfo;
    }

    /**
     * 
     * @param timeZoneInfo
     *     The timeZoneInfo
     */
    public void setTimeZoneInfo(TimeZoneInfo_ timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    /**
     * 
     * @return
     *     The hoursNext7Days
     */
    public List<HoursNext7Day_> getHoursNext7Days() {
        // Also returns the live list; sorting or editing it reorders the hours this object holds.
        return hoursNext7Days;
    }

    /**
     * 
     * @param hoursNext7Days
     *     The hoursNext7Days
     */
    public void setHoursNext7Days(List<HoursNext7Day_> hoursNext7Days) {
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
    public Coordinates_ getCoordinates() {
        return coordinates;
    }

    /**
     * 
     * @param coordinates
     *     The coordinates
     */
    public void setCoordinates(Coordinates_ coordinates) {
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
    public Address_ getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(Address_ address) {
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
    public OperatingStatus_ getOperatingStatus() {
        return operatingStatus;
    }

    /**
     * 
     * @param operatingStatus
     *     The operatingStatus
     */
    public void setOperatingStatus(OperatingStatus_ operatingStatus) {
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
    public RegularHours_ getRegularHours() {
        return regularHours;
    }

    /**
     * 
     * @param regularHours
     *     The regularHours
     */
    public void setRegularHours(RegularHours_ regularHours) {
        this.regularHours = regularHours;
    }

    /**
     * 
     * @return
     *     The today
     */
    public Today_ getToday() {
        return today;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(Today_ today) {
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
        return new ToStringBuilder(this).append("extendedHours", extendedHours).append("timeZoneInfo", timeZoneInfo).append("hoursNext7Days", hoursNext7Days).append("ownershipTypeCode", ownershipTypeCode).append("coordinates", coordinates).append("storeNumber", storeNumber).append("regulations", regulations).append("currency", currency).append("brandName", brandName).append("phoneNumber", phoneNumber).append("market", market).append("address", address).append("id", id).append("operatingStatus", operatingStatus).append("features", features).append("regularHours", regularHours).append("today", today).append("name", name).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields as equals, in its own order. Lists contribute their
        // List.hashCode, which depends on element order, and a null field just multiplies the
        // running total by 37.
        return new HashCodeBuilder().append(storeNumber).append(brandName).append(address).append(extendedHours).append(coordinates).append(hoursNext7Days).append(ownershipTypeCode).append(regularHours).append(market).append(features).append(timeZoneInfo).append(phoneNumber).append(regulations).append(today).append(name).append(currency).append(id).append(operatingStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if ((other instanceof StoreDetailsData) == false) {
            return false;
        }
        StoreDetailsData rhs = ((StoreDetailsData) other);
        // Each pair compares with equals, and a null matches only a null. Lists compare element by
        // element in order, so the same two hours entries in swapped order make two stores
        // unequal.
        return new EqualsBuilder().append(storeNumber, rhs.storeNumber).append(brandName, rhs.brandName).append(address, rhs.address).append(extendedHours, rhs.extendedHours).append(coordinates, rhs.coordinates).append(hoursNext7Days, rhs.hoursNext7Days).append(ownershipTypeCode, rhs.ownershipTypeCode).append(regularHours, rhs.regularHours).append(market, rhs.market).append(features, rhs.features).append(timeZoneInfo, rhs.timeZoneInfo).append(phoneNumber, rhs.phoneNumber).append(regulations, rhs.regulations).append(today, rhs.today).append(name, rhs.name).append(currency, rhs.currency).append(id, rhs.id).append(operatingStatus, rhs.operatingStatus).isEquals();
    }

    /**
     * No special contents are flagged, so this returns 0.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * The order is the wire format shared with the Parcel constructor; adding, removing or moving
     * one write without the matching read shifts every later field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, so every element of an untyped list must
        // be a type writeValue accepts. Gson's maps, lists, strings, doubles and booleans all are,
        // and a value it cannot handle makes the write throw.
        dest.writeList(extendedHours);
        dest.writeValue(timeZoneInfo);
        dest.writeList(hoursNext7Days);
        dest.writeValue(ownershipTypeCode);
        // Nested objects such as Coordinates_ go through writeValue, so they must be Parcelable or
        // Serializable for the write to succeed.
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
        dest.writeList(features);
        dest.writeValue(regularHours);
        dest.writeValue(today);
        // name is the last value written, matching the last read in the Parcel constructor.
        dest.writeValue(name);
    }

}
