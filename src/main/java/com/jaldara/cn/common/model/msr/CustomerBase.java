/*
 * A plain Gson data holder for a customer profile: each private field maps to one JSON key through
 * @SerializedName, and each getter and setter reads or writes that field with no check or
 * conversion. Nothing is computed or shared between fields, so calls may come in any order. All
 * fields are reference types and start as null. A key missing from the JSON leaves its field null,
 * and a null field is left out when Gson serializes unless that Gson is set to serialize nulls.
 * The JSON key comes from the annotation, not the Java field name.
 */
package com.jaldara.cn.common.model.msr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer profile fields that the MSR API takes when a customer is created and returns as the
 * base of {@link Customer}.
 */
public class CustomerBase {

    @Expose
    @SerializedName("userName")
    private String userName;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("cellPhone")
    private String cellPhone;

    /**
     * The flag is typed as String, so callers get the raw text and compare it themselves; nothing
     * here turns it into a boolean.
     */
    @Expose
    @SerializedName("cellPhoneValidFlag")
    private String cellPhoneValidFlag;

    @Expose
    @SerializedName("homePhone")
    private String homePhone;

    /**
     * Birthday is a String, so no date parsing or format check happens here, and whatever text the
     * JSON holds is kept as it is.
     */
    @Expose
    @SerializedName("birthday")
    private String birthday;

    @Expose
    @SerializedName("language")
    private String language;

    @Expose
    @SerializedName("favouriteProduct")
    private String favouriteProduct;

    @Expose
    @SerializedName("favouriteProductAlternate")
    private String favouriteProductAlternate;

    @Expose
    @SerializedName("hobbies")
    private String hobbies;

    @Expose
    @SerializedName("primaryAddress")
    private String primaryAddress;

    @Expose
    @SerializedName("primaryCity")
    private String primaryCity;

    @Expose
    @SerializedName("primaryCountry")
    private String primaryCountry;

    @Expose
    @SerializedName("primaryState")
    private String primaryState;

    @Expose
    @SerializedName("primaryZip")
    private String primaryZip;

    @Expose
    @SerializedName("loyaltyTier")
    private String loyaltyTier;

    /**
     * The boxed Double lets an absent value stay null rather than 0.0. A JSON integer such as 120
     * reads as 120.0, so code that shows a whole count must convert it.
     */
    @Expose
    @SerializedName("loyaltyPoints")
    private Double loyaltyPoints;

    /**
     * Also a Double, so a value sent as 1 reads back as 1.0 and equals Double 1.0 but not Integer
     * 1. The same key in UpdateCustomerData is a Double too.
     */
    @Expose
    @SerializedName("optOut")
    private Double optOut;

    /**
     * The card number is a String, so leading zeros survive, which a numeric type would drop.
     */
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("cardPassword")
    private String cardPassword;

    /**
     * Every accessor below is a direct read or write of one field. Setters accept null, keep the
     * reference as given and check nothing, so any validation has to happen before a value is set.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCellPhoneValidFlag() {
        return cellPhoneValidFlag;
    }

    public void setCellPhoneValidFlag(String cellPhoneValidFlag) {
        this.cellPhoneValidFlag = cellPhoneValidFlag;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getFavouriteProduct() {
        return favouriteProduct;
    }

    public void setFavouriteProduct(String favouriteProduct) {
        this.favouriteProduct = favouriteProduct;
    }

    public String getFavouriteProductAlternate() {
        return favouriteProductAlternate;
    }

    public void setFavouriteProductAlternate(String favouriteProductAlternate) {
        this.favouriteProductAlternate = favouriteProductAlternate;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    public String getPrimaryAddress() {
        return primaryAddress;
    }

    public void setPrimaryAddress(String primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public String getPrimaryCity() {
        return primaryCity;
    }

    public void setPrimaryCity(String primaryCity) {
        this.primaryCity = primaryCity;
    }

    public String getPrimaryCountry() {
        return primaryCountry;
    }

    public void setPrimaryCountry(String primaryCountry) {
        this.primaryCountry = primaryCountry;
    }

    public String getPrimaryState() {
        return primaryState;
    }

    public void setPrimaryState(String primaryState) {
        this.primaryState = primaryState;
    }

    public String getPrimaryZip() {
        return primaryZip;
    }

    public void setPrimaryZip(String primaryZip) {
        this.primaryZip = primaryZip;
    }

    public String getLoyaltyTier() {
        return loyaltyTier;
    }

    public void setLoyaltyTier(String loyaltyTier) {
        this.loyaltyTier = loyaltyTier;
    }

    public Double getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(Double loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public Double getOptOut() {
        return optOut;
    }

    public void setOptOut(Double optOut) {
        this.optOut = optOut;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardPassword() {
        return cardPassword;
    }

    public void setCardPassword(String cardPassword) {
        this.cardPassword = cardPassword;
    }
}
