/*
 * A read-only holder: fourteen private String fields, each exposed by a getter, with no setter and
 * no declared constructor, so nothing in the class writes a value.
 */
package com.jaldara.cn.core.model.msrapi;

/**
 * A member reward as the MSR API lists it (GetRewardsListRequest); every field is the text the server sends,
 * and RewardModel.createFromReward parses the dates.
 */
public class Reward {
    /**
     * No field has an initializer, so any value missing from whatever filled the object reads back
     * as null from its getter.
     */
    private String benefitId;
    private String alternativeDescription;
    private String description;
    private String expiryDate;
    private String issueDate;
    private String manuallyAddedReason;
    private String manuallyAddedUserName;
    private String memberBenefitId;
    /**
     * Kept as text like the other fields. Code that needs a number must parse it and cope with
     * null or non-numeric input.
     */
    private String quantity;
    private String redeemedDate;
    private String startDate;
    /**
     * Returned as received; the class gives no meaning to any status text.
     */
    private String status;
    private String usageDescription;
    private String alternativeUsageDescription;

    public String getBenefitId() {
        return benefitId;
    }

    public String getAlternativeDescription() {
        return alternativeDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getManuallyAddedReason() {
        return manuallyAddedReason;
    }

    public String getManuallyAddedUserName() {
        return manuallyAddedUserName;
    }

    public String getMemberBenefitId() {
        return memberBenefitId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRedeemedDate() {
        return redeemedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public String getAlternativeUsageDescription() {
        return alternativeUsageDescription;
    }
}
