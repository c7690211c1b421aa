/*
 * Holds one reward entry that Gson fills from JSON and that is passed between Android components
 * as a Parcel. Gson matches each private field to the key in its @SerializedName, and the getters
 * and setters read and write the fields directly, with no checks or conversion. writeToParcel
 * writes all eighteen fields with writeValue, and the Parcel constructor reads them back in the
 * same order, so the two lists have to be changed together. equals and hashCode both cover the
 * same eighteen fields by value.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MsrRewardItem
        implements Parcelable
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
     * The dates stay as the raw strings from JSON. Nothing here parses or checks their format, so
     * any caller that compares or shows them has to parse them and handle null itself.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("issueDate")
    @Expose
    private String issueDate;
    /**
     * Because the field is declared as Object, Gson chooses the runtime type from the JSON token:
     * a string gives String, a number gives Double, true or false gives Boolean, an object gives a
     * map and an array gives a list. A JSON null or a missing key leaves the field null.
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
     * The quantity is kept as text. Any arithmetic needs the caller to parse it and to cope with
     * null or non-numeric values.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Like the two manuallyAdded fields, this date is typed as Object, so a caller must check its
     * runtime type before casting it. The other date fields are plain Strings.
     */
    @SerializedName("redeemedDate")
    @Expose
    private Object redeemedDate;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("usageDescription")
    @Expose
    private String usageDescription;
    @SerializedName("alternativeUsageDescription")
    @Expose
    private String alternativeUsageDescription;
    @SerializedName("pOSID")
    @Expose
    private String pOSID;
    @SerializedName("mODFlag")
    @Expose
    private String mODFlag;
    @SerializedName("mOPFlag")
    @Expose
    private String mOPFlag;
    @SerializedName("pOSFlag")
    @Expose
    private String pOSFlag;
    /**
     * Android finds this public static field named CREATOR by reflection and uses it to rebuild
     * items from a Parcel. newArray only allocates an array of nulls, which the framework then
     * fills.
     */
    public final static Parcelable.Creator<MsrRewardItem> CREATOR = new Creator<MsrRewardItem>() {


        @SuppressWarnings({
                "unchecked"
        })
        public MsrRewardItem createFromParcel(Parcel in) {
            // Hands the work to the protected constructor, so the read order is kept in one place.
            return new MsrRewardItem(in);
        }

        public MsrRewardItem[] newArray(int size) {
            return (new MsrRewardItem[size]);
        }

    }
    ;

    /**
     * Must read in exactly the order writeToParcel writes, from benefitId first to pOSFlag last.
     * Each writeValue stores a type tag, so a null field comes back as null and does not shift the
     * fields after it.
     */
    protected MsrRewardItem(Parcel in) {
        this.benefitId = ((String) in.readValue((String.class.getClassLoader())));
        this.alternativeDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        this.expiryDate = ((String) in.readValue((String.class.getClassLoader())));
        this.issueDate = ((String) in.readValue((String.class.getClassLoader())));
        // The Object-typed fields come back as whatever runtime type writeValue tagged, such as a
        // String, a Double or a map.
        this.manuallyAddedReason = ((Object) in.readValue((Object.class.getClassLoader())));
        this.manuallyAddedUserName = ((Object) in.readValue((Object.class.getClassLoader())));
        this.memberBenefitId = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((String) in.readValue((String.class.getClassLoader())));
        this.redeemedDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.startDate = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.usageDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.alternativeUsageDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.pOSID = ((String) in.readValue((String.class.getClassLoader())));
        this.mODFlag = ((String) in.readValue((String.class.getClassLoader())));
        this.mOPFlag = ((String) in.readValue((String.class.getClassLoader())));
        this.pOSFlag = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null. Gson can build an instance through it, and callers then fill the
     * fields with the setters.
     */
    public MsrRewardItem() {
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getAlternativeDescription() {
        return alternativeDescription;
    }

    public void setAlternativeDescription(String alternativeDescription) {
        this.alternativeDescription = alternativeDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * The result is whatever type Gson produced for this key, so check it with instanceof before
     * casting.
     */
    public Object getManuallyAddedReason() {
        return manuallyAddedReason;
    }

    public void setManuallyAddedReason(Object manuallyAddedReason) {
        this.manuallyAddedReason = manuallyAddedReason;
    }

    public Object getManuallyAddedUserName() {
        return manuallyAddedUserName;
    }

    public void setManuallyAddedUserName(Object manuallyAddedUserName) {
        this.manuallyAddedUserName = manuallyAddedUserName;
    }

    public String getMemberBenefitId() {
        return memberBenefitId;
    }

    public void setMemberBenefitId(String memberBenefitId) {
        this.memberBenefitId = memberBenefitId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Object getRedeemedDate() {
        return redeemedDate;
    }

    public void setRedeemedDate(Object redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    public String getAlternativeUsageDescription() {
        return alternativeUsageDescription;
    }

    public void setAlternativeUsageDescription(String alternativeUsageDescription) {
        this.alternativeUsageDescription = alternativeUsageDescription;
    }

    public String getPOSID() {
        return pOSID;
    }

    public void setPOSID(String pOSID) {
        this.pOSID = pOSID;
    }

    public String getMODFlag() {
        return mODFlag;
    }

    public void setMODFlag(String mODFlag) {
        this.mODFlag = mODFlag;
    }

    public String getMOPFlag() {
        return mOPFlag;
    }

    public void setMOPFlag(String mOPFlag) {
        this.mOPFlag = mOPFlag;
    }

    public String getPOSFlag() {
        return pOSFlag;
    }

    public void setPOSFlag(String pOSFlag) {
        this.pOSFlag = pOSFlag;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order. It gives debugging text only and plays
        // no part in equality.
        return new ToStringBuilder(this).append("benefitId", benefitId).append("alternativeDescription", alternativeDescription).append("description", description).append("expiryDate", expiryDate).append("issueDate", issueDate).append("manuallyAddedReason", manuallyAddedReason).append("manuallyAddedUserName", manuallyAddedUserName).append("memberBenefitId", memberBenefitId).append("quantity", quantity).append("redeemedDate", redeemedDate).append("startDate", startDate).append("status", status).append("usageDescription", usageDescription).append("alternativeUsageDescription", alternativeUsageDescription).append("pOSID", pOSID).append("mODFlag", mODFlag).append("mOPFlag", mOPFlag).append("pOSFlag", pOSFlag).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same eighteen fields that equals compares, which keeps equal items hashing
        // alike. The append order differs from the declaration order, which changes the number
        // produced but not that guarantee. A field added to equals but not here, or the reverse,
        // would break HashMap and HashSet lookups.
        return new HashCodeBuilder().append(pOSID).append(quantity).append(mOPFlag).append(manuallyAddedReason).append(description).append(manuallyAddedUserName).append(usageDescription).append(benefitId).append(memberBenefitId).append(expiryDate).append(alternativeUsageDescription).append(redeemedDate).append(alternativeDescription).append(mODFlag).append(pOSFlag).append(issueDate).append(startDate).append(status).toHashCode();
    }


    @Override
    public boolean equals(Object other) {
        // This identity check returns early. The instanceof test below also rejects null, because
        // null is never an instance of any type.
        if (other == this) {
            return true;
        }
        if ((other instanceof MsrRewardItem) == false) {
            return false;
        }
        MsrRewardItem rhs = ((MsrRewardItem) other);
        // EqualsBuilder compares each pair with equals and counts two nulls as equal but a null
        // and a value as unequal. Once one pair differs, it skips the remaining comparisons.
        return new EqualsBuilder().append(pOSID, rhs.pOSID).append(quantity, rhs.quantity).append(mOPFlag, rhs.mOPFlag).append(manuallyAddedReason, rhs.manuallyAddedReason).append(description, rhs.description).append(manuallyAddedUserName, rhs.manuallyAddedUserName).append(usageDescription, rhs.usageDescription).append(benefitId, rhs.benefitId).append(memberBenefitId, rhs.memberBenefitId).append(expiryDate, rhs.expiryDate).append(alternativeUsageDescription, rhs.alternativeUsageDescription).append(redeemedDate, rhs.redeemedDate).append(alternativeDescription, rhs.alternativeDescription).append(mODFlag, rhs.mODFlag).append(pOSFlag, rhs.pOSFlag).append(issueDate, rhs.issueDate).append(startDate, rhs.startDate).append(status, rhs.status).isEquals();
    }

    @Override
    public int describeContents() {
        // Returning zero declares that no file descriptors are in the flattened data.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format that the Parcel constructor reads back. Inserting a field here
        // without inserting it at the same place there shifts every later field. The flags
        // argument is not used.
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
        dest.writeValue(pOSID);
        dest.writeValue(mODFlag);
        dest.writeValue(mOPFlag);
        dest.writeValue(pOSFlag);
    }

}
