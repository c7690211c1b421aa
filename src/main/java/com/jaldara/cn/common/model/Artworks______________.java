/*
 * Holds three strings that Gson fills from the JSON keys rule, rule@2x and rule@3x, and passes
 * them between Android components as a Parcelable. The Parcel constructor must read the fields in
 * the order writeToParcel writes them, and equals and hashCode use the same three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks______________ implements Parcelable {

    @Expose
    @SerializedName("rule")
    private String rule;
    @Expose
    @SerializedName("rule@2x")
    private String rule_2x;
    @Expose
    @SerializedName("rule@3x")
    private String rule_3x;

    public static final Creator<Artworks______________> CREATOR = new Creator<Artworks______________>() {
        @Override
        public Artworks______________ createFromParcel(Parcel in) {
            return new Artworks______________(in);
        }

        @Override
        public Artworks______________[] newArray(int size) {
            return new Artworks______________[size];
        }
    };

    /**
     * Reads rule, rule_2x and rule_3x in writeToParcel's order. readValue turns a written null
     * back into null.
     */
    protected Artworks______________(Parcel in) {
        rule = (String) in.readValue((String.class.getClassLoader()));
        rule_2x = (String) in.readValue((String.class.getClassLoader()));
        rule_3x = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Leaves all three fields null until Gson or the setters fill them.
     */
    public Artworks______________() {
    }

    /**
     * @return The rule
     */
    public String getRule() {
        return rule;
    }

    /**
     * @param rule The rule
     */
    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * @return The rule_2x
     */
    public String getRule_2x() {
        return rule_2x;
    }

    /**
     * @param rule_2x The rule@2x
     */
    public void setRule_2x(String rule_2x) {
        this.rule_2x = rule_2x;
    }

    /**
     * @return The rule_3x
     */
    public String getRule_3x() {
        return rule_3x;
    }

    /**
     * @param rule_3x The rule@3x
     */
    public void setRule_3x(String rule_3x) {
        this.rule_3x = rule_3x;
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name, an identity hash and name=value
        // pairs, showing null fields as <null>.
        return new ToStringBuilder(this)
                .append("rule", rule)
                .append("rule_2x", rule_2x)
                .append("rule_3x", rule_3x)
                .toString();
    }

    @Override
    public int hashCode() {
        // total = total * 37 + field hash, starting at 17 and adding 0 for a null; with every
        // field null the result is 861101. A field added to equals must also be appended here to
        // keep equal objects hashing alike.
        return new HashCodeBuilder()
                .append(rule)
                .append(rule_3x)
                .append(rule_2x)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks______________) == false) {
            return false;
        }
        Artworks______________ rhs = ((Artworks______________) other);
        return new EqualsBuilder()
                .append(rule, rhs.rule)
                .append(rule_3x, rhs.rule_3x)
                .append(rule_2x, rhs.rule_2x)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor; writeValue stores a type tag before each
        // value so that nulls round-trip.
        dest.writeValue(rule);
        dest.writeValue(rule_2x);
        dest.writeValue(rule_3x);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
