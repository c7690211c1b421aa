/*
 * Holds three string values read from JSON under the keys "rule", "rule@2x" and "rule@3x", and
 * carries them between Android components as a Parcelable. Gson fills the fields through their
 * SerializedName keys. The CREATOR rebuilds an instance from a Parcel by reading values in the
 * same order writeToParcel writes them. equals and hashCode compare all three fields, so two
 * instances with the same strings, including matching nulls, are equal and hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_________________ implements Parcelable
{

    @SerializedName("rule")
    @Expose
    private String rule;
    /**
     * The JSON key contains "@", which a Java identifier cannot, so the field takes another name
     * and SerializedName maps it back to the key.
     */
    @SerializedName("rule@2x")
    @Expose
    private String rule_2x;
    @SerializedName("rule@3x")
    @Expose
    private String rule_3x;
    /**
     * Android looks up this static field by name to unparcel instances, so it must stay public,
     * static and named CREATOR.
     */
    public final static Parcelable.Creator<Artworks_________________> CREATOR = new Creator<Artworks_________________>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Artworks_________________ createFromParcel(Parcel in) {
            return new Artworks_________________(in);
        }

        public Artworks_________________[] newArray(int size) {
            // Returns an array of size null slots; newArray(3) gives three empty slots for the
            // Parcel code to fill.
            return (new Artworks_________________[size]);
        }

    };

    /**
     * Reads rule, rule_2x and rule_3x in exactly the order writeToParcel writes them; reordering
     * either side puts values into the wrong fields.
     */
    protected Artworks_________________(Parcel in) {
        this.rule = ((String) in.readValue((String.class.getClassLoader())));
        this.rule_2x = ((String) in.readValue((String.class.getClassLoader())));
        this.rule_3x = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Artworks_________________() {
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
        return new ToStringBuilder(this).append("rule", rule).append("rule_2x", rule_2x).append("rule_3x", rule_3x).toString();
    }

    @Override
    public int hashCode() {
        // Starting from 17, each null field multiplies the total by 37, so with all three fields
        // null the result is 17 * 37 * 37 * 37 = 861101; the field order differs from equals, but
        // both cover the same three fields.
        return new HashCodeBuilder().append(rule).append(rule_3x).append(rule_2x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks_________________) == false) {
            return false;
        }
        Artworks_________________ rhs = ((Artworks_________________) other);
        return new EqualsBuilder().append(rule, rhs.rule).append(rule_3x, rhs.rule_3x).append(rule_2x, rhs.rule_2x).isEquals();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rule);
        dest.writeValue(rule_2x);
        dest.writeValue(rule_3x);
    }

}
