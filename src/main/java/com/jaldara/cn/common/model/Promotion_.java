/*
 * Carries a promotion record that Gson parses from JSON and Android passes through Parcels. It
 * holds an appliedTo string list, launchStart and launchEnd strings, two labels, and nested
 * Modal_, Rule_ and Libra_rule_ objects. writeToParcel and the Parcel constructor move these nine
 * fields in one shared order. equals and hashCode both compare all nine fields.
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

public class Promotion_ implements Parcelable {
    /**
     * Starts as an empty ArrayList so that a Gson-built or default instance has a list rather than
     * null, and so that readList in the Parcel constructor has a list to fill.
     */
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
    private Modal_ modal;
    @Expose
    @SerializedName("rule")
    @Valid
    private Rule_ rule;
    @Expose
    @SerializedName("libra_rule")
    @Valid
    private Libra_rule_ libra_rule;

    /**
     * Leaves appliedTo empty and every other field null.
     */
    public Promotion_() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Returns the stored list itself, so edits made through it change this object's equality and
     * hash.
     */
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

    public Modal_ getModal() {
        return modal;
    }

    public void setModal(Modal_ modal) {
        this.modal = modal;
    }

    public Rule_ getRule() {
        return rule;
    }

    public void setRule(Rule_ rule) {
        this.rule = rule;
    }

    public Libra_rule_ getLibra_rule() {
        return libra_rule;
    }

    public void setLibra_rule(Libra_rule_ libra_rule) {
        this.libra_rule = libra_rule;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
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
        // Hashes the nine fields that equals compares. List order matters, so reordering appliedTo
        // changes the hash.
        return new HashCodeBuilder().append(appliedTo).append(labelEN).append(labelZH).append(rule).append(launchEnd).append(libra_rule).append(id).append(modal).append(launchStart).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Promotion_) == false) {
            return false;
        }
        Promotion_ rhs = ((Promotion_) other);
        // Two nulls in the same field compare equal, and lists must match element by element in
        // order.
        return new EqualsBuilder().append(appliedTo, rhs.appliedTo).append(labelEN, rhs.labelEN).append(labelZH, rhs.labelZH).append(rule, rhs.rule).append(launchEnd, rhs.launchEnd).append(libra_rule, rhs.libra_rule).append(id, rhs.id).append(modal, rhs.modal).append(launchStart, rhs.launchStart).isEquals();
    }

    /**
     * Reads id, launchStart, launchEnd, appliedTo, the two labels, then modal, rule and
     * libra_rule, mirroring writeToParcel. A change to one order without the other makes later
     * fields receive the wrong values.
     */
    protected Promotion_(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.launchStart = ((String) in.readValue((String.class.getClassLoader())));
        this.launchEnd = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds elements to the list already created by the field initializer rather than
        // replacing it.
        in.readList(this.appliedTo, (String.class.getClassLoader()));
        this.labelZH = ((String) in.readValue((String.class.getClassLoader())));
        this.labelEN = ((String) in.readValue((String.class.getClassLoader())));
        // Each nested value must be of a type writeValue accepts, such as Parcelable or
        // Serializable, or be null, for this round trip to work.
        this.modal = ((Modal_) in.readValue((Modal_.class.getClassLoader())));
        this.rule = ((Rule_) in.readValue((Rule_.class.getClassLoader())));
        this.libra_rule = ((Libra_rule_) in.readValue((Libra_rule_.class.getClassLoader())));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the order the Parcel constructor reads them; flags is unused.
        dest.writeValue(id);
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
     * Android reads this field reflectively by the name CREATOR, which is why the unused warning
     * is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Promotion_> CREATOR = new Parcelable.Creator<Promotion_>() {

        @Override
        public Promotion_ createFromParcel(Parcel in) {
            return new Promotion_(in);
        }

        @Override
        public Promotion_[] newArray(int size) {
            return new Promotion_[size];
        }

    };

}
