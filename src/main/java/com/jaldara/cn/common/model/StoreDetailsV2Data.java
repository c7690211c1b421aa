/*
 * Holds the detailed record of one store as Gson maps it from JSON and lets it travel between
 * Android components as a Parcelable. Gson fills the fields through the no-arg constructor, so the
 * field initializers leave every list empty rather than null. The protected constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel carries no field
 * names, only a sequence of tagged values. equals and hashCode cover all 23 fields, so two
 * instances match only when every scalar, nested object and list matches.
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

public class StoreDetailsV2Data implements Parcelable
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
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("ownershipTypeCode")
    @Expose
    private String ownershipTypeCode;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("operatingStatus")
    @Expose
    @Valid
    private OperatingStatus__ operatingStatus;
    @SerializedName("address")
    @Expose
    @Valid
    private Address__ address;
    @SerializedName("coordinates")
    @Expose
    @Valid
    private Coordinates__ coordinates;
    /**
     * The empty list here is needed by the parcel constructor, which calls readList on this field
     * and would throw if it were null; it also means a JSON reply without this key yields an empty
     * list.
     */
    @SerializedName("features")
    @Expose
    @Valid
    private List<String> features = new ArrayList<String>();
    @SerializedName("regulations")
    @Expose
    @Valid
    private List<Object> regulations = new ArrayList<Object>();
    @SerializedName("timeZoneInfo")
    @Expose
    @Valid
    private TimeZoneInfo__ timeZoneInfo;
    @SerializedName("regularHours")
    @Expose
    @Valid
    private RegularHours__ regularHours;
    @SerializedName("extendedHours")
    @Expose
    @Valid
    private List<Object> extendedHours = new ArrayList<Object>();
    @SerializedName("hoursNext7Days")
    @Expose
    @Valid
    private List<HoursNext7Day__> hoursNext7Days = new ArrayList<HoursNext7Day__>();
    @SerializedName("today")
    @Expose
    @Valid
    private Today__ today;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Kept as a boxed Boolean so a missing key stays null and is told apart from false; writeValue
     * and readValue carry that null across a Parcel.
     */
    @SerializedName("hasArtwork")
    @Expose
    private Boolean hasArtwork;
    @SerializedName("geo")
    @Expose
    @Valid
    private Geo geo;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("artworks")
    @Expose
    @Valid
    private List<Artwork> artworks = new ArrayList<Artwork>();
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Android finds this public static field by reflection when unparceling, so it must keep this
     * exact name and stay static.
     */
    public final static Creator<StoreDetailsV2Data> CREATOR = new Creator<StoreDetailsV2Data>() {


        // Delegates to the protected constructor, which reads the fields back in write order.
        public StoreDetailsV2Data createFromParcel(Parcel in) {
            return new StoreDetailsV2Data(in);
        }

        // Returns an array of nulls; the framework fills the slots itself.
        public StoreDetailsV2Data[] newArray(int size) {
            return (new StoreDetailsV2Data[size]);
        }

    }
    ;

    /**
     * Reads in exactly the order writeToParcel writes; if, for example, name and brandName were
     * swapped here but not there, each would silently receive the other's text, and a type change
     * in one slot would shift into a ClassCastException on a later cast.
     */
    protected StoreDetailsV2Data(Parcel in) {
        // readValue returns null when null was written, and the cast of null succeeds, so any
        // scalar field may round-trip as null.
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.brandName = ((String) in.readValue((String.class.getClassLoader())));
        this.storeNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.phoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.ownershipTypeCode = ((String) in.readValue((String.class.getClassLoader())));
        this.market = ((String) in.readValue((String.class.getClassLoader())));
        // The nested object comes back with whatever readValue rebuilds from its type tag; the
        // class loader passed lets the app's own classes be found.
        this.operatingStatus = ((OperatingStatus__) in.readValue((OperatingStatus__.class.getClassLoader())));
        this.address = ((Address__) in.readValue((Address__.class.getClassLoader())));
        this.coordinates = ((Coordinates__) in.readValue((Coordinates__.class.getClassLoader())));
        // readList appends into the list already created by the field initializer rather than
        // replacing it; a list written as null has no entries to read, so a field set to null
        // before parceling comes back as an empty list and no longer equals the original.
        in.readList(this.features, (String.class.getClassLoader()));
        in.readList(this.regulations, (Object.class.getClassLoader()));
        this.timeZoneInfo = ((TimeZoneInfo__) in.readValue((TimeZoneInfo__.class.getClassLoader())));
        this.regularHours = ((RegularHours__) in.readValue((RegularHours__.class.getClassLoader())));
        in.readList(this.extendedHours, (Object.class.getClassLoader()));
        in.readList(this.hoursNext7Days, (HoursNext7Day__.class.getClassLoader()));
        this.today = ((Today__) in.readValue((Today__.class.getClassLoader())));
        this.currency = ((String) in.readValue((String.class.getClassLoader())));
        this.hasArtwork = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.geo = ((Geo) in.readValue((Geo.class.getClassLoader())));
        this.updatedAt = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.artworks, (com.jaldara.cn.common.model.Artwork.class.getClassLoader()));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson and by callers that fill the object through setters; all fields start null
     * except the lists, which start empty.
     */
    public StoreDetailsV2Data() {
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
     *     The features
     */
    public List<String> getFeatures() {
        // Returns the field itself, so changes made by the caller alter this object and its
        // hashCode.
        return features;
    }

    /**
     * 
     * @param features
     *     The features
     */
    public void setFeatures(List<String> features) {
        // Stores the given reference as is; null is accepted, though parceling turns it into an
        // empty list.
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
     *     The hasArtwork
     */
    public Boolean getHasArtwork() {
        return hasArtwork;
    }

    /**
     * 
     * @param hasArtwork
     *     The hasArtwork
     */
    public void setHasArtwork(Boolean hasArtwork) {
        this.hasArtwork = hasArtwork;
    }

    /**
     * 
     * @return
     *     The geo
     */
    public Geo getGeo() {
        return geo;
    }

    /**
     * 
     * @param geo
     *     The geo
     */
    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The artworks
     */
    public List<Artwork> getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(List<Artwork> artworks) {
        this.artworks = artworks;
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

    @Override
    public String toString() {
        // Prints every field by name; nested objects and lists show through their own toString.
        return new ToStringBuilder(this).append("id", id).append("name", name).append("brandName", brandName).append("storeNumber", storeNumber).append("phoneNumber", phoneNumber).append("ownershipTypeCode", ownershipTypeCode).append("market", market).append("operatingStatus", operatingStatus).append("address", address).append("coordinates", coordinates).append("features", features).append("regulations", regulations).append("timeZoneInfo", timeZoneInfo).append("regularHours", regularHours).append("extendedHours", extendedHours).append("hoursNext7Days", hoursNext7Days).append("today", today).append("currency", currency).append("hasArtwork", hasArtwork).append("geo", geo).append("updatedAt", updatedAt).append("artworks", artworks).append("description", description).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike; a new field must go into
        // both, and into the two parcel methods, or equality and parceling drift apart.
        return new HashCodeBuilder().append(brandName).append(storeNumber).append(address).append(extendedHours).append(coordinates).append(ownershipTypeCode).append(hoursNext7Days).append(description).append(regularHours).append(market).append(geo).append(features).append(timeZoneInfo).append(phoneNumber).append(artworks).append(regulations).append(today).append(name).append(hasArtwork).append(currency).append(id).append(operatingStatus).append(updatedAt).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips all field comparisons.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass
        // this check.
        if ((other instanceof StoreDetailsV2Data) == false) {
            return false;
        }
        StoreDetailsV2Data rhs = ((StoreDetailsV2Data) other);
        // EqualsBuilder compares each pair with null-safe equals, so lists must hold equal
        // elements in the same order; an empty list and a null list do not match.
        return new EqualsBuilder().append(brandName, rhs.brandName).append(storeNumber, rhs.storeNumber).append(address, rhs.address).append(extendedHours, rhs.extendedHours).append(coordinates, rhs.coordinates).append(ownershipTypeCode, rhs.ownershipTypeCode).append(hoursNext7Days, rhs.hoursNext7Days).append(description, rhs.description).append(regularHours, rhs.regularHours).append(market, rhs.market).append(geo, rhs.geo).append(features, rhs.features).append(timeZoneInfo, rhs.timeZoneInfo).append(phoneNumber, rhs.phoneNumber).append(artworks, rhs.artworks).append(regulations, rhs.regulations).append(today, rhs.today).append(name, rhs.name).append(hasArtwork, rhs.hasArtwork).append(currency, rhs.currency).append(id, rhs.id).append(operatingStatus, rhs.operatingStatus).append(updatedAt, rhs.updatedAt).isEquals();
    }

    /**
     * flags is not used; every field is written with writeValue or writeList, in the order the
     * protected constructor reads them.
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
        // writeList writes the size, then each element through writeValue; a null list is written
        // as -1 with no elements.
        dest.writeList(features);
        dest.writeList(regulations);
        dest.writeValue(timeZoneInfo);
        dest.writeValue(regularHours);
        dest.writeList(extendedHours);
        dest.writeList(hoursNext7Days);
        dest.writeValue(today);
        dest.writeValue(currency);
        dest.writeValue(hasArtwork);
        dest.writeValue(geo);
        dest.writeValue(updatedAt);
        dest.writeList(artworks);
        dest.writeValue(description);
    }

    /**
     * Zero tells the framework no file descriptors are carried in this object.
     */
    public int describeContents() {
        return  0;
    }

}
