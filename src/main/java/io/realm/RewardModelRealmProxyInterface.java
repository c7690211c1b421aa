/*
 * Declares getter and setter pairs for fourteen reward fields. Only issueDate and expiryDate are
 * typed Date; every other field, including startDate, redeemedDate and quantity, is a String.
 */
package io.realm;

import java.util.Date;

public interface RewardModelRealmProxyInterface {
    public String realmGet$status();
    /**
     * startDate is a String while issueDate below is a Date, so comparing or ordering the two
     * needs startDate converted first.
     */
    public String realmGet$startDate();
    public String realmGet$benefitId();
    public Date realmGet$issueDate();
    public Date realmGet$expiryDate();
    public String realmGet$redeemedDate();
    public String realmGet$memberBenefitId();
    /**
     * quantity is a String rather than a number, so arithmetic needs parsing first, and parsing
     * fails on non-numeric text.
     */
    public String realmGet$quantity();
    public String realmGet$description();
    /**
     * Each description has an alternative held in its own String field, so the code treats the
     * pair as two separate values.
     */
    public String realmGet$alternativeDescription();
    public String realmGet$usageDescription();
    public String realmGet$alternativeUsageDescription();
    public String realmGet$manuallyAddedUserName();
    public String realmGet$manuallyAddedReason();
    public void realmSet$status(String value);
    public void realmSet$startDate(String value);
    public void realmSet$benefitId(String value);
    public void realmSet$issueDate(Date value);
    public void realmSet$expiryDate(Date value);
    public void realmSet$redeemedDate(String value);
    public void realmSet$memberBenefitId(String value);
    public void realmSet$quantity(String value);
    public void realmSet$description(String value);
    public void realmSet$alternativeDescription(String value);
    public void realmSet$usageDescription(String value);
    public void realmSet$alternativeUsageDescription(String value);
    public void realmSet$manuallyAddedUserName(String value);
    public void realmSet$manuallyAddedReason(String value);
}
