/*
 * Holds one store record read from JSON by Gson and passed between Android components as a
 * Parcelable. Simple values sit in String fields, except phoneNumber, which is an untyped Object.
 * Nested records sit in typed fields, and four lists start out empty. writeToParcel and the Parcel
 * constructor move all eighteen fields in one fixed order, so the two must change together;
 * CREATOR calls that constructor when Android rebuilds the object. equals and hashCode compare
 * every field through the commons-lang builders, and toString prints every field.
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

public class Store_ implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("storeNumber")
    @Expose
    private String storeNumber;
    /**
     * Typed as Object, so Gson stores whatever the JSON holds here: a String, a Double, a Boolean,
     * a map or list for nested JSON, or null. writeValue must support that runtime type when the
     * store is parcelled.
     */
    @SerializedName("phoneNumber")
    @Expose
    private Object phoneNumber;
    @SerializedName("ownershipTypeCode")
    @Expose
    private String ownershipTypeCode;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("operatingStatus")
    @Expose
    @Valid
    private OperatingStatus operatingStatus;
    @SerializedName("address")
    @Expose
    @Valid
    private Address address;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates coordinates;
    /**
     * Starts as an empty list rather than null. The Parcel constructor relies on this because
     * readList adds into the existing list. Gson builds the object through the no-arg constructor,
     * so the list also stays empty when the JSON has no features key. The same holds for
     * regulations and extendedHours.
     */
    @SerializedName("features")
    @Expose
    @Valid
    private List<Object> features = new ArrayList<Object>();
    @SerializedName("regulations")
    @Expose
    @Valid
    private List<Object> regulations = new ArrayList<Object>();
    @SerializedName("timeZoneInfo")
    @Expose
    @Valid
    private TimeZoneInfo timeZoneInfo;
    @SerializedName("regularHours")
    @Expose
    @Valid
    private RegularHours regularHours;
    @SerializedName("extendedHours")
    @Expose
    @Valid
    private List<Object> extendedHours = new ArrayList<Object>();
    @SerializedName("hoursNext7Days")
    @Expose
    @Valid
    private List<HoursNext7Day> hoursNext7Days = new ArrayList<HoursNext7Day>();
    @SerializedName("today")
    @Expose
    @Valid
    private Today today;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Android looks up this field by the name CREATOR when it unparcels a Store_, so it must stay
     * public, static and named exactly so.
     */
    public final static Parcelable.Creator<Store_> CREATOR = new Creator<Store_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Store_ createFromParcel(Parcel in) {
            return new Store_(in);
        }

        // Returns an array with size slots, all null, for code that unparcels several stores into
        // an array.
        public Store_[] newArray(int size) {
            return (new Store_[size]);
        }

    }
    ;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, from id through currency.
     * readValue reads back the type tag that writeValue stored, so a field written as null comes
     * back null. If only one side is reordered, later values land in the wrong fields. For
     * example, swapping name and brandName in writeToParcel alone turns name "A", brandName "B"
     * into name "B", brandName "A" after a round trip. A mismatch between types throws
     * ClassCastException at the cast.
     */
    protected Store_(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.brandName = ((String) in.readValue((String.class.getClassLoader())));
        this.storeNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.phoneNumber = ((Object) in.readValue((Object.class.getClassLoader())));
        this.ownershipTypeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.market = ((String) in.readValue((String.class.getClassLoader())));
        this.operatingStatus = ((OperatingStatus) in.readValue((OperatingStatus.class.getClassLoader())));
        this.address = ((Address) in.readValue((Address.class.getClassLoader())));
        this.coordinates = ((Coordinates) in.readValue((Coordinates.class.getClassLoader())));
        // The field initializer has already set this.features to an empty list before this body
        // runs, and readList appends to that list. A list written as null carries a length of -1
        // and adds nothing, so it comes back empty rather than null.
        in.readList(this.features, (Object.class.getClassLoader()));
        in.readList(this.regulations, (Object.class.getClassLoader()));
        this.timeZoneInfo = ((TimeZoneInfo) in.readValue((TimeZoneInfo.class.getClassLoader())));
        this.regularHours = ((RegularHours) in.readValue((RegularHours.class.getClassLoader())));
        in.readList(this.extendedHours, (Object.class.getClassLoader()));
        in.readList(this.hoursNext7Days, (HoursNext7Day.class.getClassLoader()));
        this.today = ((Today) in.readValue((Today.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and by code that builds a store field by field. All nested objects start null
     * and the four lists start empty.
     */
    public Store_() {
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
     *     The phoneNumber
     */
    public Object getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * 
     * @param phoneNumber
     *     The phoneNumber
     */
    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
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
     *     The operatingStatus
     */
    public OperatingStatus getOperatingStatus() {
        return operatingStatus;
    }

    /**
     * 
     * @param operatingStatus
     *     The operatingStatus
     */
    public void setOperatingStatus(OperatingStatus operatingStatus) {
        this.operatingStatus = operatingStatus;
    }

    /**
     * 
     * @return
     *     The address
     */
    public Address getAddress() {
        return address;
    }

    /**
     * 
     * @param address
     *     The address
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * 
     * @return
     *     The coordinates
     */
    public Coordinates getCoordinates() {
        return coordinates;
    }

    /**
     * 
     * @param coordinates
     *     The coordinates
     */
    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * 
     * @return
     *     The features
     */
    public List<Object> getFeatures() {
        // Returns the field itself, not a copy, so adding to the result changes this store, its
        // hashCode and what writeToParcel sends.
        return features;
    }

    /**
     * 
     * @param features
     *     The features
     */
    public void setFeatures(List<Object> features) {
        // Replaces the list reference and accepts null. After a parcel round trip a null list
        // comes back empty, and EqualsBuilder treats null and an empty list as unequal.
        this.features = features;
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
     *     The timeZoneInfo
     */
    public TimeZoneInfo getTimeZoneInfo() {
        return timeZoneInfo;
    }

    /**
     * 
     * @param timeZoneInfo
     *     The timeZoneInfo
     */
    public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    /**
     * 
     * @return
     *     The regularHours
     */
    public RegularHours getRegularHours() {
        return regularHours;
    }

    /**
     * 
     * @param regularHours
     *     The regularHours
     */
    public void setRegularHours(RegularHours regularHours) {
        this.regularHours = regularHours;
    }

    /**
     * 
     * @return
     *     The extendedHours
     */
    public List<Object> getExtendedHours() {
        return extendedHours;
    }

    /**
     * 
     * @param extendedHours
     *     The extendedHours
     */
    public void setExtendedHours(List<Object> extendedHours) {
        this.extendedHours = extendedHours;
    }

    /**
     * 
     * @return
     *     The hoursNext7Days
     */
    public List<HoursNext7Day> getHoursNext7Days() {
        return hoursNext7Days;
    }

    /**
     * 
     * @param hoursNext7Days
     *     The hoursNext7Days
     */
    public void setHoursNext7Days(List<HoursNext7Day> hoursNext7Days) {
        this.hoursNext7Days = hoursNext7Days;
    }

    /**
     * 
     * @return
     *     The today
     */
    public Today getToday() {
        return today;
    }

    /**
     * 
     * @param today
     *     The today
     */
    public void setToday(Today today) {
        this.today = today;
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
     * Prints the class name, the identity hash and every field in declaration order in
     * ToStringBuilder's default style; nested objects and lists show through their own toString.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("name", name).append("brandName", brandName).append("storeNumber", storeNumber).append("phoneNumber", phoneNumber).append("ownershipTypeCode", ownershipTypeCode).append("market", market).append("operatingStatus", operatingStatus).append("address", address).append("coordinates", coordinates).append("features", features).append("regulations", regulations).append("timeZoneInfo", timeZoneInfo).append("regularHours", regularHours).append("extendedHours", extendedHours).append("hoursNext7Days", hoursNext7Days).append("today", today).append("currency", currency).toString();
    }

    @Override
    public int hashCode() {
        // Feeds the same eighteen fields that equals compares, so equal stores give the same hash.
        // A field added to the class must go into both builders; lists contribute their
        // List.hashCode, which depends on element order.
        return new HashCodeBuilder().append(brandName).append(storeNumber).append(address).append(extendedHours).append(coordinates).append(ownershipTypeCode).append(hoursNext7Days).append(regularHours).append(market).append(features).append(timeZoneInfo).append(phoneNumber).append(regulations).append(today).append(name).append(currency).append(id).append(operatingStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if ((other instanceof Store_) == false) {
            return false;
        }
        Store_ rhs = ((Store_) other);
        // EqualsBuilder compares each pair with equals: two nulls count as equal, and null against
        // a value does not. Lists match only when they hold equal elements in the same order, and
        // nested types count as equal only as far as their own equals allows. Once one pair
        // differs, the later pairs are not checked.
        return new EqualsBuilder().append(brandName, rhs.brandName).append(storeNumber, rhs.storeNumber).append(address, rhs.address).append(extendedHours, rhs.extendedHours).append(coordinates, rhs.coordinates).append(ownershipTypeCode, rhs.ownershipTypeCode).append(hoursNext7Days, rhs.hoursNext7Days).append(regularHours, rhs.regularHours).append(market, rhs.market).append(features, rhs.features).append(timeZoneInfo, rhs.timeZoneInfo).append(phoneNumber, rhs.phoneNumber).append(regulations, rhs.regulations).append(today, rhs.today).append(name, rhs.name).append(currency, rhs.currency).append(id, rhs.id).append(operatingStatus, rhs.operatingStatus).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return  0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, and ignores flags.
     * writeValue tags each value with its type and throws for a runtime type Parcel cannot write,
     * which matters for phoneNumber and the Object lists.
     */
    @Override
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
        // writeList writes the size and then each element through writeValue; a null list is
        // written as size -1.
        dest.writeList(features);
        dest.writeList(regulations);
        dest.writeValue(timeZoneInfo);
        dest.writeValue(regularHours);
        dest.writeList(extendedHours);
        dest.writeList(hoursNext7Days);
        dest.writeValue(today);
        dest.writeValue(currency);
    }

}
