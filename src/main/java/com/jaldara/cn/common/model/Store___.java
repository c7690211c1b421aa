/*
 * Holds one JSON object of eighteen fields (eight strings, six nested objects and four lists) and
 * carries it across Android components as a Parcelable. Gson fills it through the no-argument
 * constructor and the keys in each @SerializedName, while CREATOR rebuilds it from a Parcel by
 * reading eighteen values in the sequence writeToParcel emits them. Single values travel with
 * writeValue and readValue and the four lists with writeList and readList, so both methods must
 * pair each field with the same kind of call at the same position. equals and hashCode cover all
 * eighteen fields, including list contents.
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

public class Store___ implements Parcelable
{

    /**
     * Required under this exact name so Android can rebuild Store___ values, including when
     * Store__ reads its nested store from a Parcel.
     */
    public final static Parcelable.Creator<Store___> CREATOR = new Parcelable.Creator<Store___>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Store___ createFromParcel(Parcel in) {
            return new Store___(in);
        }

        public Store___[] newArray(int size) {
            return (new Store___[size]);
        }

    }
    ;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("brandName")
    private String brandName;
    @Expose
    @SerializedName("storeNumber")
    private String storeNumber;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("ownershipTypeCode")
    private String ownershipTypeCode;
    @Expose
    @SerializedName("market")
    private String market;
    @Expose
    @SerializedName("operatingStatus")
    @Valid
    private OperatingStatus_ operatingStatus;
    @Expose
    @SerializedName("address")
    @Valid
    private Address_ address;
    @Expose
    @SerializedName("coordinates")
    @Valid
    private Coordinates_ coordinates;
    /**
     * Starts as an empty ArrayList, which the Parcel constructor relies on, since readList appends
     * into an existing list instead of creating one; its elements are plain Object, so each must
     * be a type Parcel can write.
     */
    @Expose
    @SerializedName("features")
    @Valid
    private List<Object> features = new ArrayList<Object>();
    @Expose
    @SerializedName("regulations")
    @Valid
    private List<Object> regulations = new ArrayList<Object>();
    @Expose
    @SerializedName("timeZoneInfo")
    @Valid
    private TimeZoneInfo_ timeZoneInfo;
    @Expose
    @SerializedName("regularHours")
    @Valid
    private RegularHours_ regularHours;
    @Expose
    @SerializedName("extendedHours")
    @Valid
    private List<Object> extendedHours = new ArrayList<Object>();
    /**
     * Unlike the other three lists this one is typed, and the Parcel constructor passes the class
     * loader of HoursNext7Day_ so its elements can be resolved when read back.
     */
    @Expose
    @SerializedName("hoursNext7Days")
    @Valid
    private List<HoursNext7Day_> hoursNext7Days = new ArrayList<HoursNext7Day_>();
    @Expose
    @SerializedName("today")
    @Valid
    private Today_ today;
    @Expose
    @SerializedName("currency")
    private String currency;

    /**
     * Used by Gson; the four lists start empty and every other field starts null.
     */
    public Store___() {
    }

    /**
     * Field initializers have already run when this body starts, so the four lists exist as empty
     * ArrayLists before readList fills them.
     */
    protected Store___(Parcel in) {
        // Reads strictly in writeToParcel's order: seven strings, three nested objects, two lists,
        // two nested objects, two more lists, one nested object, then currency.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.brandName = ((String) in.readValue((String.class.getClassLoader())));
        this.storeNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.phoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.ownershipTypeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.market = ((String) in.readValue((String.class.getClassLoader())));
        this.operatingStatus = ((OperatingStatus_) in.readValue((OperatingStatus_.class.getClassLoader())));
        this.address = ((Address_) in.readValue((Address_.class.getClassLoader())));
        this.coordinates = ((Coordinates_) in.readValue((Coordinates_.class.getClassLoader())));
        // readList pairs with writeList, not writeValue; mixing the two kinds of call for one slot
        // would misread it and misalign every later field.
        in.readList(this.features, (Object.class.getClassLoader()));
        in.readList(this.regulations, (Object.class.getClassLoader()));
        this.timeZoneInfo = ((TimeZoneInfo_) in.readValue((TimeZoneInfo_.class.getClassLoader())));
        this.regularHours = ((RegularHours_) in.readValue((RegularHours_.class.getClassLoader())));
        in.readList(this.extendedHours, (Object.class.getClassLoader()));
        in.readList(this.hoursNext7Days, (HoursNext7Day_.class.getClassLoader()));
        this.today = ((Today_) in.readValue((Today_.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getOwnershipTypeCode() {
        return ownershipTypeCode;
    }

    public void setOwnershipTypeCode(String ownershipTypeCode) {
        this.ownershipTypeCode = ownershipTypeCode;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public OperatingStatus_ getOperatingStatus() {
        return operatingStatus;
    }

    public void setOperatingStatus(OperatingStatus_ operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    public Address_ getAddress() {
        return address;
    }

    public void setAddress(Address_ address) {
        this.address = address;
    }

    public Coordinates_ getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates_ coordinates) {
        this.coordinates = coordinates;
    }

    public List<Object> getFeatures() {
        // Returns the live list, not a copy, so adding to it changes this store and the results of
        // its equals and hashCode.
        return features;
    }

    public void setFeatures(List<Object> features) {
        // Keeps the caller's list rather than copying it, so later changes through either
        // reference are shared.
        this.features = features;
    }

    public List<Object> getRegulations() {
        return regulations;
    }

    public void setRegulations(List<Object> regulations) {
        this.regulations = regulations;
    }

    public TimeZoneInfo_ getTimeZoneInfo() {
        return timeZoneInfo;
    }

    public void setTimeZoneInfo(TimeZoneInfo_ timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    public RegularHours_ getRegularHours() {
        return regularHours;
    }

    public void setRegularHours(RegularHours_ regularHours) {
        this.regularHours = regularHours;
    }

    public List<Object> getExtendedHours() {
        return extendedHours;
    }

    public void setExtendedHours(List<Object> extendedHours) {
        this.extendedHours = extendedHours;
    }

    public List<HoursNext7Day_> getHoursNext7Days() {
        return hoursNext7Days;
    }

    public void setHoursNext7Days(List<HoursNext7Day_> hoursNext7Days) {
        this.hoursNext7Days = hoursNext7Days;
    }

    public Today_ getToday() {
        return today;
    }

    public void setToday(Today_ today) {
        this.today = today;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("name", name).append("brandName", brandName).append("storeNumber", storeNumber).append("phoneNumber", phoneNumber).append("ownershipTypeCode", ownershipTypeCode).append("market", market).append("operatingStatus", operatingStatus).append("address", address).append("coordinates", coordinates).append("features", features).append("regulations", regulations).append("timeZoneInfo", timeZoneInfo).append("regularHours", regularHours).append("extendedHours", extendedHours).append("hoursNext7Days", hoursNext7Days).append("today", today).append("currency", currency).toString();
    }

    @Override
    public int hashCode() {
        // Combines all eighteen fields in an order unrelated to the declaration order;
        // List.hashCode folds in each element, so two stores whose lists hold equal elements hash
        // alike even when the lists are different instances.
        return new HashCodeBuilder().append(brandName).append(storeNumber).append(address).append(extendedHours).append(coordinates).append(ownershipTypeCode).append(hoursNext7Days).append(regularHours).append(market).append(features).append(timeZoneInfo).append(phoneNumber).append(regulations).append(today).append(name).append(currency).append(id).append(operatingStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Store___) == false) {
            return false;
        }
        Store___ rhs = ((Store___) other);
        // Lists are compared with List.equals, element by element in order, so the same features
        // listed in another order make two stores unequal.
        return new EqualsBuilder().append(brandName, rhs.brandName).append(storeNumber, rhs.storeNumber).append(address, rhs.address).append(extendedHours, rhs.extendedHours).append(coordinates, rhs.coordinates).append(ownershipTypeCode, rhs.ownershipTypeCode).append(hoursNext7Days, rhs.hoursNext7Days).append(regularHours, rhs.regularHours).append(market, rhs.market).append(features, rhs.features).append(timeZoneInfo, rhs.timeZoneInfo).append(phoneNumber, rhs.phoneNumber).append(regulations, rhs.regulations).append(today, rhs.today).append(name, rhs.name).append(currency, rhs.currency).append(id, rhs.id).append(operatingStatus, rhs.operatingStatus).isEquals();
    }

    /**
     * Adding or moving a field here must be mirrored at the same position in the Parcel
     * constructor, because values are read back purely by position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(brandName);
        dest.writeValue(storeNumber);
        dest.writeValue(phoneNumber);
        dest.writeValue(ownershipTypeCode);
        dest.writeValue(market);
        dest.writeValue(operatingStatus);
        dest.writeValue(address);
        dest.writeValue(coordinates);
        // writeList writes the size and then each element through writeValue, so an element of a
        // type writeValue does not accept makes writing fail with a RuntimeException.
        dest.writeList(features);
        dest.writeList(regulations);
        dest.writeValue(timeZoneInfo);
        dest.writeValue(regularHours);
        dest.writeList(extendedHours);
        dest.writeList(hoursNext7Days);
        dest.writeValue(today);
        dest.writeValue(currency);
    }

    /**
     * Returns 0: no file descriptors are declared for this object.
     */
    public int describeContents() {
        return 0;
    }
}
