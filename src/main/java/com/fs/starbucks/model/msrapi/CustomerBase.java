/*
 * Holds the customer fields exchanged with the member API as private values behind plain get and
 * set pairs. Nothing converts or validates, so each String stays null until set and optOut starts
 * at 0.0. Card number and card password sit beside the profile, so one object carries both account
 * and card data. Customer extends it with tier progress.
 */
package com.fs.starbucks.model.msrapi;

/**
 * The customer record sent to and read from the member API: account, name, address, contact,
 * profile and card fields. Customer adds tier progress to it.
 */
public class CustomerBase {

	/**
	 * gender is free text; no set of allowed values is enforced here.
	 */
	private String gender;
	/**
	 * userName is kept apart from email; setting one leaves the other unchanged.
	 */
	private String userName;
	private String password;
	private String firstName;
	private String lastName;
	/**
	 * The primary fields (state, country, city, address, zip) together make up one postal address,
	 * and each may be set or left null on its own.
	 */
	private String primaryState;
	private String primaryCountry;
	private String primaryCity;
	private String primaryAddress;
	private String primaryZip;
	private String email;
	/**
	 * cellPhone and homePhone are independent; neither is copied into the other.
	 */
	private String cellPhone;
	private String homePhone;
	/**
	 * birthday is a single string whose format is not checked here.
	 */
	private String birthday;
	private String hobbies;
	private String favouriteProduct;
	/**
	 * The alternate product is a second choice kept apart from favouriteProduct; both may be null.
	 */
	private String favouriteProductAlternate;
	/**
	 * language is text as given, with no check against a list of codes.
	 */
	private String language;
	/**
	 * cardNumber and cardPassword are held exactly as set; spaces from a formatted input field are
	 * not stripped here.
	 */
	private String cardNumber;
	private String cardPassword;
	/**
	 * optOut is a double, not a boolean, so callers must pass a number; it reads 0.0 until set.
	 */
	private double optOut;

	// Accessors & Mutators.
	public String getGender() { return gender; }
	public void setGender(String gender) { this.gender = gender; }

	public String getUserName() { return userName; }
	public void setUserName(String userName) { this.userName = userName; }

	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }

	public String getFirstName() { return firstName; }
	public void setFirstName(String firstName) { this.firstName = firstName; }

	public String getLastName() { return lastName; }
	public void setLastName(String lastName) { this.lastName = lastName; }

	public String getPrimaryState() { return primaryState; }
	public void setPrimaryState(String primaryState) { this.primaryState = primaryState; }

	public String getPrimaryCountry() { return primaryCountry; }
	public void setPrimaryCountry(String primaryCountry) { this.primaryCountry = primaryCountry; }

	public String getPrimaryCity() { return primaryCity; }
	public void setPrimaryCity(String primaryCity) { this.primaryCity = primaryCity; }

	public String getPrimaryAddress() { return primaryAddress; }
	public void setPrimaryAddress(String primaryAddress) { this.primaryAddress = primaryAddress; }

	public String getPrimaryZip() { return primaryZip; }
	public void setPrimaryZip(String primaryZip) { this.primaryZip = primaryZip; }

	public String getEmail() { return email; }
	public void setEmail(String email) { this.email = email; }

	public String getCellPhone() { return cellPhone; }
	public void setCellPhone(String cellPhone) { this.cellPhone = cellPhone; }

	public String getHomePhone() { return homePhone; }
	public void setHomePhone(String homePhone) { this.homePhone = homePhone; }

	public String getBirthday() { return birthday; }
	public void setBirthday(String birthday) { this.birthday = birthday; }

	public String getHobbies() { return hobbies; }
	public void setHobbies(String hobbies) { this.hobbies = hobbies; }

	public String getFavouriteProduct() { return favouriteProduct; }
	public void setFavouriteProduct(String favouriteProduct) { this.favouriteProduct = favouriteProduct; }

	public String getFavouriteProductAlternate() { return favouriteProductAlternate; }
	public void setFavouriteProductAlternate(String favouriteProductAlternate) { this.favouriteProductAlternate = favouriteProductAlternate; }

	public String getLanguage() { return language; }
	public void setLanguage(String language) { this.language = language; }

	/**
	 * Returns the stored string unchanged, which may be null if it was never set.
	 */
	public String getCardNumber() { return cardNumber; }
	public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }

	public String getCardPassword() { return cardPassword; }
	public void setCardPassword(String cardPassword) { this.cardPassword = cardPassword; }

	/**
	 * Returns the primitive value, so a field that was never set reads as 0.0 rather than null.
	 */
	public double getOptOut() { return optOut; }
	public void setOptOut(double optOut) { this.optOut = optOut; }
}
