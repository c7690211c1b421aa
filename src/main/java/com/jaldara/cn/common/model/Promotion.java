/*
 * Describes one promotion read from JSON through Gson and passed through Android Parcels. It holds
 * two string lists, launchStart and launchEnd strings, two labels, and nested Modal, Rule and
 * Libra_rule objects. writeToParcel and the Parcel constructor handle all ten fields in the same
 * order, using writeList and readList for the lists and writeValue and readValue for everything
 * else. equals and hashCode cover all ten fields and call the nested objects' own equals and
 * hashCode.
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

public class Promotion implements Parcelable {
    /**
     * Both list fields start as empty ArrayLists, so a promotion built with the no-argument
     * constructor has an empty list rather than null when the key is absent. The Parcel
     * constructor also relies on these lists being present.
     */
    @Expose
    @SerializedName("payment_provider")
    @Valid
    private List<String> payment_provider = new ArrayList<String>();
    @Expose
    @SerializedName("appliedTo")
    @Valid
    private List<String> appliedTo = new ArrayList<String>();
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("launchStart")
    private String launchStart;
    @Expose
    @SerializedName("launchEnd")
    private String launchEnd;
    @Expose
    @SerializedName("labelZH")
    private String labelZH;
    @Expose
    @SerializedName("labelEN")
    private String labelEN;
    @Expose
    @SerializedName("modal")
    @Valid
    private Modal modal;
    @Expose
    @SerializedName("rule")
    @Valid
    private Rule rule;
    @Expose
    @SerializedName("libra_rule")
    @Valid
    private Libra_rule libra_rule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this promotion and its
     * hash code.
     */
    public List<String> getPayment_provider() {
        return payment_provider;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setPayment_provider(List<String> payment_provider) {
        this.payment_provider = payment_provider;
    }

    public String getLaunchStart() {
        return launchStart;
    }

    public void setLaunchStart(String launchStart) {
        this.launchStart = launchStart;
    }

    public String getLaunchEnd() {
        return launchEnd;
    }

    public void setLaunchEnd(String launchEnd) {
        this.launchEnd = launchEnd;
    }

    public List<String> getAppliedTo() {
        return appliedTo;
    }

    public void setAppliedTo(List<String> appliedTo) {
        this.appliedTo = appliedTo;
    }

    public String getLabelZH() {
        return labelZH;
    }

    public void setLabelZH(String labelZH) {
        this.labelZH = labelZH;
    }

    public String getLabelEN() {
        return labelEN;
    }

    public void setLabelEN(String labelEN) {
        this.labelEN = labelEN;
    }

    public Modal getModal() {
        return modal;
    }

    public void setModal(Modal modal) {
        this.modal = modal;
    }

    public Rule getRule() {
        return rule;
    }

    public void setRule(Rule rule) {
        this.rule = rule;
    }

    public Libra_rule getLibra_rule() {
        return libra_rule;
    }

    public void setLibra_rule(Libra_rule libra_rule) {
        this.libra_rule = libra_rule;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("payment_provider", payment_provider)
                .append("launchStart", launchStart)
                .append("launchEnd", launchEnd)
                .append("appliedTo", appliedTo)
                .append("labelZH", labelZH)
                .append("labelEN", labelEN)
                .append("modal", modal)
                .append("rule", rule)
                .append("libra_rule", libra_rule)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares. Lists hash by content and element
        // order, so ["a","b"] and ["b","a"] give different results.
        return new HashCodeBuilder().append(appliedTo).append(labelEN).append(payment_provider).append(labelZH).append(rule).append(launchEnd).append(libra_rule).append(id).append(modal).append(launchStart).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Promotion) == false) {
            return false;
        }
        Promotion rhs = ((Promotion) other);
        // Lists match only when they hold equal elements in the same order; two null labels count
        // as equal.
        return new EqualsBuilder().append(appliedTo, rhs.appliedTo).append(labelEN, rhs.labelEN).append(payment_provider, rhs.payment_provider).append(labelZH, rhs.labelZH).append(rule, rhs.rule).append(launchEnd, rhs.launchEnd).append(libra_rule, rhs.libra_rule).append(id, rhs.id).append(modal, rhs.modal).append(launchStart, rhs.launchStart).isEquals();
    }

    /**
     * Reads fields in write order: id, payment_provider, launchStart, launchEnd, appliedTo, the
     * two labels, then the three nested objects.
     */
    protected Promotion(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list created by the field initializer, which runs before this
        // constructor body. Without that initializer, there would be no list to append to.
        in.readList(this.payment_provider, (String.class.getClassLoader()));
        this.launchStart = ((String) in.readValue((String.class.getClassLoader())));
        this.launchEnd = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.appliedTo, (String.class.getClassLoader()));
        this.labelZH = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEN = ((String) in.readValue((String.class.getClassLoader())));
        // Restoring a nested object with readValue requires it to have been written as a type
        // writeValue accepts, such as a Parcelable or Serializable, or as null.
        this.modal = ((Modal) in.readValue((Modal.class.getClassLoader())));
        this.rule = ((Rule) in.readValue((Rule.class.getClassLoader())));
        this.libra_rule = ((Libra_rule) in.readValue((Libra_rule.class.getClassLoader())));
    }

    /**
     * Leaves both lists empty and every other field null.
     */
    public Promotion() {
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so the content bit mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeList(payment_provider);
        dest.writeValue(launchStart);
        dest.writeValue(launchEnd);
        dest.writeList(appliedTo);
        dest.writeValue(labelZH);
        dest.writeValue(labelEN);
        dest.writeValue(modal);
        dest.writeValue(rule);
        dest.writeValue(libra_rule);
    }

    /**
     * Android finds this public static CREATOR field by reflection when it reads a Promotion from
     * a Parcel, so it must keep this name.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Promotion> CREATOR = new Parcelable.Creator<Promotion>() {


        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }


    };

}
