/*
 * Holds three strings that Gson fills from the JSON keys rule, rule@2x and rule@3x, and carries
 * them between Android components as a Parcelable. The Parcel constructor reads the fields in the
 * order writeToParcel writes them, and equals and hashCode use the same three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks________________ implements Parcelable {

    /**
     * '@' cannot appear in a Java identifier, so each key maps to a field with '_' in its place. A
     * key that is not in the JSON leaves the field null.
     */
    @Expose
    @SerializedName("rule")
    private String rule;
    @Expose
    @SerializedName("rule@2x")
    private String rule_2x;
    @Expose
    @SerializedName("rule@3x")
    private String rule_3x;

    public static final Creator<Artworks________________> CREATOR = new Creator<Artworks________________>() {
        @Override
        public Artworks________________ createFromParcel(Parcel in) {
            return new Artworks________________(in);
        }

        @Override
        public Artworks________________[] newArray(int size) {
            return new Artworks________________[size];
        }
    };

    /**
     * Reads in writeToParcel's order: rule, rule_2x, rule_3x. Each cast to String throws if the
     * parcel holds a different type in that slot.
     */
    protected Artworks________________(Parcel in) {
        rule = (String) in.readValue((String.class.getClassLoader()));
        rule_2x = (String) in.readValue((String.class.getClassLoader()));
        rule_3x = (String) in.readValue((String.class.getClassLoader()));
    }

    public Artworks________________() {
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
        // Stores the value unchecked, so null is accepted and is later written to the parcel as
        // null.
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
        return new ToStringBuilder(this)
                .append("rule", rule)
                .append("rule_2x", rule_2x)
                .append("rule_3x", rule_3x)
                .toString();
    }

    @Override
    public int hashCode() {
        // With all three fields null, the result is 17 * 37 * 37 * 37 = 861101. Each non-null
        // field adds its String hash at its own step in the order rule, rule_3x, rule_2x.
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
        // instanceof is false for null, so equals(null) returns false.
        if ((other instanceof Artworks________________) == false) {
            return false;
        }
        Artworks________________ rhs = ((Artworks________________) other);
        return new EqualsBuilder()
                .append(rule, rhs.rule)
                .append(rule_3x, rhs.rule_3x)
                .append(rule_2x, rhs.rule_2x)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the constructor's reads; writeValue stores a type tag with each
        // value, and readValue uses that tag to restore nulls.
        dest.writeValue(rule);
        dest.writeValue(rule_2x);
        dest.writeValue(rule_3x);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
