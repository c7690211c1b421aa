/*
 * Extends CustomerBase with reward, tier, coupon and card details for a customer account. Fields
 * carrying @SerializedName bind to fixed JSON keys. Unannotated fields either keep their defaults
 * or bind by field name, depending on how Gson is configured, unless a setter changes them. Most
 * fields have get and set pairs, but four fields have getters only.
 */
package com.jaldara.cn.common.model.msr;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldara.cn.common.model.NotifyPreference;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Customer
 * <p>
 */
public class Customer extends CustomerBase {

    /**
     * Unannotated doubles that start at 0.0 and change only through setters or name-based
     * deserialization.
     */
    private double b10G1purchasesNeeded;
    private double b10G1purchasesMade;

    /**
     * Held as a string and preset to "0". The implicit no-argument constructor runs this
     * initializer, so the value stays "0" when the payload has no rewardPoints key.
     */
    @Expose
    @SerializedName("rewardPoints")
    private String rewardPoints = "0";

    @Expose
    @SerializedName("notifyPreference")
    @Valid
    private NotifyPreference notifyPreference;

    @Expose
    @SerializedName("expire")
    private String expire;

    /**
     * The JSON key, welcometoGreenFlag, differs from the field name. Renaming the field or getter
     * leaves the key unchanged.
     */
    @Expose
    @SerializedName("welcometoGreenFlag")
    private String upgradeToGreenCoupon;

    @Expose
    @SerializedName("tasteofGoldFlag")
    private String tasteofGoldFlag;

    /**
     * Bound to the congratsGoldTime key, not to the field's own name.
     */
    @Expose
    @SerializedName("congratsGoldTime")
    private String upgradeToGoldCoupon;

    @Expose
    @SerializedName("oldPendingCount")
    private String oldPendingCount;

    /**
     * Unannotated; stays 0.0 until a setter or name-based mapping changes it.
     */
    private double pointsToNextTier;

    private float expiringGoldStar = 0;

    @Expose
    @Valid
    private List<com.jaldara.cn.account.common.model.Card> cards = new ArrayList<com.jaldara.cn.account.common.model.Card>();

    private float oldTierStar;
    private int cutoverSegment;

    private AccountDetail accountDetail;

    // Read by the older app's prefs (UserPrefsUtil.setCustomer), as the customer API names them.
    private String since;
    /**
     * These four fields, including since, have getters but no setters. In the code here, only
     * reflective deserialization fills them; otherwise inboxUnread reads 0 and the strings read
     * null.
     */
    private String memberStatus;
    private int inboxUnread;
    private String nextTierName;

    public String getSince() {
        return since;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public int getInboxUnread() {
        return inboxUnread;
    }

    public String getNextTierName() {
        return nextTierName;
    }

    public double getPointsToNextTier() {
        return pointsToNextTier;
    }
    public void setPointsToNextTier(double pointsToNextTier) {
        this.pointsToNextTier = pointsToNextTier;
    }
    public double getB10G1purchasesNeeded() {
        return b10G1purchasesNeeded;
    }
    public void setB10G1purchasesNeeded(double b10G1purchasesNeeded) {
        this.b10G1purchasesNeeded = b10G1purchasesNeeded;
    }
    public double getB10G1purchasesMade() {
        return b10G1purchasesMade;
    }
    public void setB10G1purchasesMade(double b10G1purchasesMade) {
        this.b10G1purchasesMade = b10G1purchasesMade;
    }
    public String getRewardPoints() {
        return rewardPoints;
    }
    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }
    public NotifyPreference getNotifyPreference() {
        return notifyPreference;
    }

    public void setNotifyPreference(NotifyPreference notifyPreference) {
        this.notifyPreference = notifyPreference;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
    public String getUpgradeToGreenCoupon() {
        return upgradeToGreenCoupon;
    }
    public void setUpgradeToGreenCoupon(String upgradeToGreenCoupon) {
        this.upgradeToGreenCoupon = upgradeToGreenCoupon;
    }
    public String getTasteofGoldFlag() {
        return tasteofGoldFlag;
    }
    public void setTasteofGoldFlag(String tasteofGoldFlag) {
        this.tasteofGoldFlag = tasteofGoldFlag;
    }
    public String getUpgradeToGoldCoupon() {
        return upgradeToGoldCoupon;
    }
    public void setUpgradeToGoldCoupon(String upgradeToGoldCoupon) {
        this.upgradeToGoldCoupon = upgradeToGoldCoupon;
    }
    public float getExpiringGoldStar() {
        return expiringGoldStar;
    }
    public void setExpiringGoldStar(float expiringGoldStar) {
        this.expiringGoldStar = expiringGoldStar;
    }
    /**
     * Returns the held list itself rather than a copy, so changes a caller makes to it alter this
     * customer's cards.
     */
    public List<com.jaldara.cn.account.common.model.Card> getCards() {
        return cards;
    }
    public void setCards(List<com.jaldara.cn.account.common.model.Card> cards) {
        this.cards = cards;
    }

    public AccountDetail getAccountDetail() {
        return accountDetail;
    }
    public void setAccountDetail(AccountDetail accountDetail) {
        this.accountDetail = accountDetail;
    }

    public int getCutoverSegment() {
        return cutoverSegment;
    }
    public void setCutoverSegment(int cutoverSegment) {
        this.cutoverSegment = cutoverSegment;
    }

    public float getOldTierStar() {
        return oldTierStar;
    }
    public void setOldTierStar(float oldTierStar) {
        this.oldTierStar = oldTierStar;
    }

    public String getOldPendingCount() {
        return oldPendingCount;
    }
    public void setOldPendingCount(String oldPendingCount) {
        this.oldPendingCount = oldPendingCount;
    }
}
