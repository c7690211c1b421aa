/*
 * Carries one benefit record as Gson reads it from JSON: eleven string fields, plus three fields
 * typed as Object that keep whatever JSON value arrives. The same fourteen fields drive every path
 * through the class. Gson fills them, writeToParcel flattens them into a Parcel, and the Parcel
 * constructor reads them back in the same order. equals, hashCode and toString each cover all
 * fourteen. Adding or removing a field therefore means touching each of these places and keeping
 * the write and read positions aligned.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MsrApiRewardsResponseBody implements Parcelable
{

    @SerializedName("benefitId")
    @Expose
    private String benefitId;
    @SerializedName("alternativeDescription")
    @Expose
    private String alternativeDescription;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Dates are held as the text the JSON supplies and nothing here parses them. Comparing two
     * records with equals is therefore a plain string comparison, so two spellings of the same
     * instant count as different.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("issueDate")
    @Expose
    private String issueDate;
    /**
     * Typed Object, so Gson's default handling stores null, a String, a Double for any JSON
     * number, a Boolean, a List or a Map here, depending on what the response holds.
     */
    @SerializedName("manuallyAddedReason")
    @Expose
    private Object manuallyAddedReason;
    @SerializedName("manuallyAddedUserName")
    @Expose
    private Object manuallyAddedUserName;
    @SerializedName("memberBenefitId")
    @Expose
    private String memberBenefitId;
    /**
     * The quantity stays text, so a number has to be parsed from it. Values such as "2" and "02"
     * make two otherwise identical records unequal.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("redeemedDate")
    @Expose
    private Object redeemedDate;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    /**
     * Any string is accepted; the class enforces no set of allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("usageDescription")
    @Expose
    private String usageDescription;
    @SerializedName("alternativeUsageDescription")
    @Expose
    private String alternativeUsageDescription;
    /**
     * Android looks up this public static CREATOR field by reflection when it rebuilds an instance
     * from a Parcel; newArray only allocates an array of nulls.
     */
    public final static Parcelable.Creator<MsrApiRewardsResponseBody> CREATOR = new Parcelable.Creator<MsrApiRewardsResponseBody>() {


        @Override
        public MsrApiRewardsResponseBody createFromParcel(Parcel in) {
            return new MsrApiRewardsResponseBody(in);
        }

        @Override
        public MsrApiRewardsResponseBody[] newArray(int size) {
            return (new MsrApiRewardsResponseBody[size]);
        }

    };

    /**
     * Mirrors writeToParcel field for field: benefitId first, then alternativeDescription, and so
     * on, with alternativeUsageDescription fourteenth. Because most fields are Strings, a
     * misaligned read usually does not fail but shifts text into the wrong field. For example,
     * reading expiryDate before description would put the description text into expiryDate.
     */
    protected MsrApiRewardsResponseBody(Parcel in) {
        this.benefitId = ((String) in.readValue((String.class.getClassLoader())));
        this.alternativeDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.expiryDate = ((String) in.readValue((String.class.getClassLoader())));
        this.issueDate = ((String) in.readValue((String.class.getClassLoader())));
        // For the Object fields, readValue returns the type that writeValue tagged. A Map comes
        // back as a HashMap and a List as an ArrayList, and both still compare equal to the
        // originals because Map and List equality look only at contents.
        this.manuallyAddedReason = ((Object) in.readValue((Object.class.getClassLoader())));
        this.manuallyAddedUserName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.memberBenefitId = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((String) in.readValue((String.class.getClassLoader())));
        this.redeemedDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.usageDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.alternativeUsageDescription = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used when fields are filled afterwards, as Gson does when a no-argument constructor exists;
     * every field starts null.
     */
    public MsrApiRewardsResponseBody() {
    }

    /**
     * 
     * @return
     *     The benefitId
     */
    public String getBenefitId() {
        return benefitId;
    }

    /**
     * 
     * @param benefitId
     *     The benefitId
     */
    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    /**
     * 
     * @return
     *     The alternativeDescription
     */
    public String getAlternativeDescription() {
        return alternativeDescription;
    }

    /**
     * 
     * @param alternativeDescription
     *     The alternativeDescription
     */
    public void setAlternativeDescription(String alternativeDescription) {
        this.alternativeDescription = alternativeDescription;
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

    /**
     * 
     * @return
     *     The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @param expiryDate
     *     The expiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * 
     * @return
     *     The issueDate
     */
    public String getIssueDate() {
        return issueDate;
    }

    /**
     * 
     * @param issueDate
     *     The issueDate
     */
    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * 
     * @return
     *     The manuallyAddedReason
     */
    public Object getManuallyAddedReason() {
        return manuallyAddedReason;
    }

    /**
     * 
     * @param manuallyAddedReason
     *     The manuallyAddedReason
     */
    public void setManuallyAddedReason(Object manuallyAddedReason) {
        this.manuallyAddedReason = manuallyAddedReason;
    }

    /**
     * 
     * @return
     *     The manuallyAddedUserName
     */
    public Object getManuallyAddedUserName() {
        return manuallyAddedUserName;
    }

    /**
     * 
     * @param manuallyAddedUserName
     *     The manuallyAddedUserName
     */
    public void setManuallyAddedUserName(Object manuallyAddedUserName) {
        this.manuallyAddedUserName = manuallyAddedUserName;
    }

    /**
     * 
     * @return
     *     The memberBenefitId
     */
    public String getMemberBenefitId() {
        return memberBenefitId;
    }

    /**
     * 
     * @param memberBenefitId
     *     The memberBenefitId
     */
    public void setMemberBenefitId(String memberBenefitId) {
        this.memberBenefitId = memberBenefitId;
    }

    /**
     * 
     * @return
     *     The quantity
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * 
     * @param quantity
     *     The quantity
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * 
     * @return
     *     The redeemedDate
     */
    public Object getRedeemedDate() {
        return redeemedDate;
    }

    /**
     * 
     * @param redeemedDate
     *     The redeemedDate
     */
    public void setRedeemedDate(Object redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The usageDescription
     */
    public String getUsageDescription() {
        return usageDescription;
    }

    /**
     * 
     * @param usageDescription
     *     The usageDescription
     */
    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    /**
     * 
     * @return
     *     The alternativeUsageDescription
     */
    public String getAlternativeUsageDescription() {
        return alternativeUsageDescription;
    }

    /**
     * 
     * @param alternativeUsageDescription
     *     The alternativeUsageDescription
     */
    public void setAlternativeUsageDescription(String alternativeUsageDescription) {
        this.alternativeUsageDescription = alternativeUsageDescription;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("benefitId", benefitId).append("alternativeDescription", alternativeDescription).append("description", description).append("expiryDate", expiryDate).append("issueDate", issueDate).append("manuallyAddedReason", manuallyAddedReason).append("manuallyAddedUserName", manuallyAddedUserName).append("memberBenefitId", memberBenefitId).append("quantity", quantity).append("redeemedDate", redeemedDate).append("startDate", startDate).append("status", status).append("usageDescription", usageDescription).append("alternativeUsageDescription", alternativeUsageDescription).toString();
    }

    @Override
    public int hashCode() {
        // Draws on all fourteen fields, the same set that equals compares, in an order unlike the
        // declarations. Reordering the appends changes the resulting number but keeps equal
        // objects hashing alike.
        return new HashCodeBuilder().append(quantity).append(manuallyAddedReason).append(description).append(manuallyAddedUserName).append(usageDescription).append(benefitId).append(memberBenefitId).append(expiryDate).append(alternativeUsageDescription).append(redeemedDate).append(alternativeDescription).append(issueDate).append(startDate).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Fails for null and for unrelated types. An instance of a subclass passes and is then
        // compared on these fields alone.
        if ((other instanceof MsrApiRewardsResponseBody) == false) {
            return false;
        }
        MsrApiRewardsResponseBody rhs = ((MsrApiRewardsResponseBody) other);
        // Every field must match. Two records sharing benefitId and memberBenefitId but differing
        // only in status are unequal, so no single field acts as an identity key.
        return new EqualsBuilder().append(quantity, rhs.quantity).append(manuallyAddedReason, rhs.manuallyAddedReason).append(description, rhs.description).append(manuallyAddedUserName, rhs.manuallyAddedUserName).append(usageDescription, rhs.usageDescription).append(benefitId, rhs.benefitId).append(memberBenefitId, rhs.memberBenefitId).append(expiryDate, rhs.expiryDate).append(alternativeUsageDescription, rhs.alternativeUsageDescription).append(redeemedDate, rhs.redeemedDate).append(alternativeDescription, rhs.alternativeDescription).append(issueDate, rhs.issueDate).append(startDate, rhs.startDate).append(status, rhs.status).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field round-trips as null. Each
        // Object field must hold a type Parcel can marshal, or writeValue throws.
        dest.writeValue(benefitId);
        dest.writeValue(alternativeDescription);
        dest.writeValue(description);
        dest.writeValue(expiryDate);
        dest.writeValue(issueDate);
        dest.writeValue(manuallyAddedReason);
        dest.writeValue(manuallyAddedUserName);
        dest.writeValue(memberBenefitId);
        dest.writeValue(quantity);
        dest.writeValue(redeemedDate);
        dest.writeValue(startDate);
        dest.writeValue(status);
        dest.writeValue(usageDescription);
        dest.writeValue(alternativeUsageDescription);
    }

    /**
     * Zero: nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return  0;
    }

}
