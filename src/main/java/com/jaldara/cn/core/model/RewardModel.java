/*
 * Holds one member reward as a Realm object and converts the imported Reward type into it.
 * createFromReward copies the string fields as they are and parses the expiry and issue dates from
 * month/day/year text, letting a ParseException reach the caller. usageDescription and
 * alternativeUsageDescription are the two columns that Migration adds when moving stored data from
 * schema version 0 to 1. Each getter and setter goes through a realmGet$/realmSet$ accessor.
 */
package com.jaldara.cn.core.model;

import com.jaldara.cn.core.model.msrapi.Reward;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import io.realm.RealmObject;
import io.realm.RewardModelRealmProxyInterface;

public class RewardModel extends RealmObject implements RewardModelRealmProxyInterface {

    private String memberBenefitId;

    public String getBenefitId() {
        return realmGet$benefitId();
    }

    public void setBenefitId(String benefitId) {
        realmSet$benefitId(benefitId);
    }

    private String benefitId;

    public String getAlternativeDescription() {
        return realmGet$alternativeDescription();
    }

    public void setAlternativeDescription(String alternativeDescription) {
        realmSet$alternativeDescription(alternativeDescription);
    }

    private String alternativeDescription;

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    private String description;

    /**
     * Holds the value parsed in createFromReward, which is midnight of that day in the device's
     * default time zone.
     */
    public Date getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(Date expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    private Date expiryDate;

    public Date getIssueDate() {
        return realmGet$issueDate();
    }

    public void setIssueDate(Date issueDate) {
        realmSet$issueDate(issueDate);
    }

    private Date issueDate;

    public String getManuallyAddedReason() {
        return realmGet$manuallyAddedReason();
    }

    public void setManuallyAddedReason(String manuallyAddedReason) {
        realmSet$manuallyAddedReason(manuallyAddedReason);
    }

    private String manuallyAddedReason;

    public String getManuallyAddedUserName() {
        return realmGet$manuallyAddedUserName();
    }

    public void setManuallyAddedUserName(String manuallyAddedUserName) {
        realmSet$manuallyAddedUserName(manuallyAddedUserName);
    }

    private String manuallyAddedUserName;

    public String getMemberBenefitId() {
        return realmGet$memberBenefitId();
    }

    public void setMemberBenefitId(String memberBenefitId) {
        realmSet$memberBenefitId(memberBenefitId);
    }

    /**
     * Quantity is kept as text exactly as the Reward supplies it; it is not parsed into a number
     * here.
     */
    public String getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(String quantity) {
        realmSet$quantity(quantity);
    }

    private String quantity;

    /**
     * redeemedDate and startDate stay as raw strings, unlike expiryDate and issueDate, so no date
     * format is applied or checked for them.
     */
    public String getRedeemedDate() {
        return realmGet$redeemedDate();
    }

    public void setRedeemedDate(String redeemedDate) {
        realmSet$redeemedDate(redeemedDate);
    }

    private String redeemedDate;

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    private String startDate;

    /**
     * Status text is copied from the Reward unchanged; no values are checked here.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    private String status;

    public String getUsageDescription() {
        return realmGet$usageDescription();
    }
    public void setUsageDescription(String x) {
        realmSet$usageDescription(x);
    }
    /**
     * Column added by Migration's 0 to 1 step; rows that existed before that step read back null
     * here.
     */
    private String usageDescription;


    public String getAlternativeUsageDescription() {
        return realmGet$alternativeUsageDescription();
    }
    public void setAlternativeUsageDescription(String x) {
        realmSet$alternativeUsageDescription(x);
    }
    /**
     * Also added in the 0 to 1 migration and set to null for older rows.
     */
    private String alternativeUsageDescription;


    /**
     * Throws ParseException if either date text does not fit MM/dd/yyyy, and then no model is
     * returned; the string fields are copied without checks, so nulls from the Reward are stored
     * as nulls.
     */
    public static RewardModel createFromReward(Reward rw) throws ParseException {
        RewardModel result = new RewardModel();
        // The formatter is lenient by default, so a month field of 13 is accepted and rolls into
        // January of the following year rather than failing; parsing also stops after the year, so
        // trailing text such as a time is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.CHINA);

        result.setBenefitId(rw.getBenefitId());
        result.setAlternativeDescription(rw.getAlternativeDescription());
        result.setDescription(rw.getDescription());
        // The formatter is given no time zone, so the text is read in the device's default zone
        // and the stored instant is local midnight of that day.
        Date dt = sdf.parse(rw.getExpiryDate());
        // Setting the Calendar to dt and reading it back yields a new Date with the same instant,
        // so edt holds the same value as dt.
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        Date edt = c.getTime();
        result.setExpiryDate(edt);
        // issueDate is parsed with the same formatter and rules as the expiry date.
        result.setIssueDate(sdf.parse(rw.getIssueDate()));
        result.setManuallyAddedReason(rw.getManuallyAddedReason());
        result.setManuallyAddedUserName(rw.getManuallyAddedUserName());
        result.setMemberBenefitId(rw.getMemberBenefitId());
        result.setQuantity(rw.getQuantity());
        result.setRedeemedDate(rw.getRedeemedDate());
        result.setStartDate(rw.getStartDate());
        result.setStatus(rw.getStatus());
        result.setUsageDescription(rw.getUsageDescription());
        result.setAlternativeUsageDescription(rw.getAlternativeUsageDescription());

        return result;
    }

    /**
     * Accessors from the proxy interface; the public getters and setters call these so that a
     * Realm-managed copy can take over field access.
     */
    @Override
    public String realmGet$alternativeDescription() {
        return alternativeDescription;
    }

    @Override
    public String realmGet$alternativeUsageDescription() {
        return alternativeUsageDescription;
    }

    @Override
    public String realmGet$benefitId() {
        return benefitId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Date realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public Date realmGet$issueDate() {
        return issueDate;
    }

    @Override
    public String realmGet$manuallyAddedReason() {
        return manuallyAddedReason;
    }

    @Override
    public String realmGet$manuallyAddedUserName() {
        return manuallyAddedUserName;
    }

    @Override
    public String realmGet$memberBenefitId() {
        return memberBenefitId;
    }

    @Override
    public String realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$redeemedDate() {
        return redeemedDate;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$usageDescription() {
        return usageDescription;
    }

    @Override
    public void realmSet$alternativeDescription(String alternativeDescription) {
        this.alternativeDescription = alternativeDescription;
    }

    @Override
    public void realmSet$alternativeUsageDescription(String alternativeUsageDescription) {
        this.alternativeUsageDescription = alternativeUsageDescription;
    }

    @Override
    public void realmSet$benefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$expiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void realmSet$issueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public void realmSet$manuallyAddedReason(String manuallyAddedReason) {
        this.manuallyAddedReason = manuallyAddedReason;
    }

    @Override
    public void realmSet$manuallyAddedUserName(String manuallyAddedUserName) {
        this.manuallyAddedUserName = manuallyAddedUserName;
    }

    @Override
    public void realmSet$memberBenefitId(String memberBenefitId) {
        this.memberBenefitId = memberBenefitId;
    }

    @Override
    public void realmSet$quantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$redeemedDate(String redeemedDate) {
        this.redeemedDate = redeemedDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$usageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

}
