/*
 * Describes one promotion from a configuration response: its id, the payment providers and targets
 * it applies to, launch window strings, labels in two languages, and nested modal, rule and
 * libra_rule objects. Gson fills every field from the JSON key given in its annotation, so the
 * Java names must match the keys through SerializedName and not the field names. The object is
 * Parcelable: writeToParcel writes ten values in a fixed order and the protected constructor reads
 * them back in that same order. equals and hashCode use all ten fields, and toString lists them in
 * declaration order.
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

/**
 * promotion 每项配置
 * 
 */
public class OmsPromotionConfigData implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Starts as an empty list so a response without this key yields an empty list, and so the
     * Parcel constructor has a list to read into.
     */
    @Expose
    @SerializedName("payment_provider")
    @Valid
    private List<String> payment_provider = new ArrayList<String>();
    /**
     * Kept as the raw JSON string; no parsing into a date or time happens here.
     */
    @Expose
    @SerializedName("launchStart")
    private String launchStart;
    @Expose
    @SerializedName("launchEnd")
    private String launchEnd;
    /**
     * Initialized for the same two reasons as payment_provider: an absent key gives an empty list,
     * and readList needs an existing instance to fill.
     */
    @Expose
    @SerializedName("appliedTo")
    @Valid
    private List<String> appliedTo = new ArrayList<String>();
    @Expose
    @SerializedName("labelZH")
    private String labelZH;
    @Expose
    @SerializedName("labelEN")
    private String labelEN;
    @Expose
    @SerializedName("modal")
    @Valid
    private Modal__ modal;
    @Expose
    @SerializedName("rule")
    @Valid
    private Rule__ rule;
    @Expose
    @SerializedName("libra_rule")
    @Valid
    private Libra_rule__ libra_rule;
    /**
     * Looked up by name by the Android framework when unparceling; createFromParcel delegates to
     * the protected constructor.
     */
    public final static Parcelable.Creator<OmsPromotionConfigData> CREATOR = new Creator<OmsPromotionConfigData>() {


        public OmsPromotionConfigData createFromParcel(Parcel in) {
            return new OmsPromotionConfigData(in);
        }

        public OmsPromotionConfigData[] newArray(int size) {
            return (new OmsPromotionConfigData[size]);
        }

    }
    ;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OmsPromotionConfigData() {
    }

    /**
     * The ten reads follow writeToParcel one for one: id, payment_provider, launchStart,
     * launchEnd, appliedTo, labelZH, labelEN, modal, rule, libra_rule. Inserting a field in only
     * one of the two methods shifts every later value.
     */
    protected OmsPromotionConfigData(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds the parceled strings onto the list created by the field initializer
        // instead of replacing it.
        in.readList(this.payment_provider, (String.class.getClassLoader()));
        this.launchStart = ((String) in.readValue((String.class.getClassLoader())));
        this.launchEnd = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.appliedTo, (String.class.getClassLoader()));
        this.labelZH = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEN = ((String) in.readValue((String.class.getClassLoader())));
        // The three nested objects are read with their own class loaders so readValue can resolve
        // each type from the tag writeValue stored.
        this.modal = ((Modal__) in.readValue((Modal__.class.getClassLoader())));
        this.rule = ((Rule__) in.readValue((Rule__.class.getClassLoader())));
        this.libra_rule = ((Libra_rule__) in.readValue((Libra_rule__.class.getClassLoader())));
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
     *     The payment_provider
     */
    public List<String> getPayment_provider() {
        return payment_provider;
    }

    /**
     * 
     * @param payment_provider
     *     The payment_provider
     */
    public void setPayment_provider(List<String> payment_provider) {
        // Replaces the whole list instance; the parceling code never calls this setter.
        this.payment_provider = payment_provider;
    }

    /**
     * 
     * @return
     *     The launchStart
     */
    public String getLaunchStart() {
        return launchStart;
    }

    /**
     * 
     * @param launchStart
     *     The launchStart
     */
    public void setLaunchStart(String launchStart) {
        this.launchStart = launchStart;
    }

    /**
     * 
     * @return
     *     The launchEnd
     */
    public String getLaunchEnd() {
        return launchEnd;
    }

    /**
     * 
     * @param launchEnd
     *     The launchEnd
     */
    public void setLaunchEnd(String launchEnd) {
        this.launchEnd = launchEnd;
    }

    /**
     * 
     * @return
     *     The appliedTo
     */
    public List<String> getAppliedTo() {
        return appliedTo;
    }

    /**
     * 
     * @param appliedTo
     *     The appliedTo
     */
    public void setAppliedTo(List<String> appliedTo) {
        this.appliedTo = appliedTo;
    }

    /**
     * 
     * @return
     *     The labelZH
     */
    public String getLabelZH() {
        return labelZH;
    }

    /**
     * 
     * @param labelZH
     *     The labelZH
     */
    public void setLabelZH(String labelZH) {
        this.labelZH = labelZH;
    }

    /**
     * 
     * @return
     *     The labelEN
     */
    public String getLabelEN() {
        return labelEN;
    }

    /**
     * 
     * @param labelEN
     *     The labelEN
     */
    public void setLabelEN(String labelEN) {
        this.labelEN = labelEN;
    }

    /**
     * 
     * @return
     *     The modal
     */
    public Modal__ getModal() {
        return modal;
    }

    /**
     * 
     * @param modal
     *     The modal
     */
    public void setModal(Modal__ modal) {
        this.modal = modal;
    }

    /**
     * 
     * @return
     *     The rule
     */
    public Rule__ getRule() {
        return rule;
    }

    /**
     * 
     * @param rule
     *     The rule
     */
    public void setRule(Rule__ rule) {
        this.rule = rule;
    }

    /**
     * 
     * @return
     *     The libra_rule
     */
    public Libra_rule__ getLibra_rule() {
        return libra_rule;
    }

    /**
     * 
     * @param libra_rule
     *     The libra_rule
     */
    public void setLibra_rule(Libra_rule__ libra_rule) {
        this.libra_rule = libra_rule;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("payment_provider", payment_provider).append("launchStart", launchStart).append("launchEnd", launchEnd).append("appliedTo", appliedTo).append("labelZH", labelZH).append("labelEN", labelEN).append("modal", modal).append("rule", rule).append("libra_rule", libra_rule).toString();
    }

    /**
     * Hashes the same ten fields that equals compares, only in a different order, so equal objects
     * keep equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(appliedTo).append(labelEN).append(payment_provider).append(labelZH).append(rule).append(launchEnd).append(libra_rule).append(id).append(modal).append(launchStart).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OmsPromotionConfigData) == false) {
            return false;
        }
        OmsPromotionConfigData rhs = ((OmsPromotionConfigData) other);
        // A single differing field, including a nested object or a list element, makes the two
        // configs unequal.
        return new EqualsBuilder().append(appliedTo, rhs.appliedTo).append(labelEN, rhs.labelEN).append(payment_provider, rhs.payment_provider).append(labelZH, rhs.labelZH).append(rule, rhs.rule).append(launchEnd, rhs.launchEnd).append(libra_rule, rhs.libra_rule).append(id, rhs.id).append(modal, rhs.modal).append(launchStart, rhs.launchStart).isEquals();
    }

    /**
     * Each list goes through writeList and each other value through writeValue, matching the
     * readList and readValue calls in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(payment_provider);
        dest.writeValue(launchStart);
        dest.writeValue(launchEnd);
        dest.writeList(appliedTo);
        dest.writeValue(labelZH);
        dest.writeValue(labelEN);
        // writeValue tolerates null, so a promotion without a modal, rule or libra_rule still
        // parcels.
        dest.writeValue(modal);
        dest.writeValue(rule);
        dest.writeValue(libra_rule);
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return  0;
    }

}
