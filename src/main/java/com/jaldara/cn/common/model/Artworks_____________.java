/*
 * Holds three strings that Gson fills from the JSON keys rule, rule@2x and rule@3x, and moves them
 * between Android components through a Parcel. The write order and the read order must match, and
 * equals and hashCode compare and hash the same three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_____________ implements Parcelable {

    /**
     * Each '@' key is bound to a field with '_' in its place, since '@' cannot appear in a Java
     * identifier. A key absent from the input leaves the field null.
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

    public static final Creator<Artworks_____________> CREATOR = new Creator<Artworks_____________>() {
        @Override
        public Artworks_____________ createFromParcel(Parcel in) {
            return new Artworks_____________(in);
        }

        @Override
        public Artworks_____________[] newArray(int size) {
            return new Artworks_____________[size];
        }
    };

    /**
     * Reads the values in the same order writeToParcel writes them: rule, rule_2x, rule_3x.
     * Casting to String fails if another type sits in that slot.
     */
    protected Artworks_____________(Parcel in) {
        rule = (String) in.readValue((String.class.getClassLoader()));
        rule_2x = (String) in.readValue((String.class.getClassLoader()));
        rule_3x = (String) in.readValue((String.class.getClassLoader()));
    }

    public Artworks_____________() {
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
        return new ToStringBuilder(this)
                .append("rule", rule)
                .append("rule_2x", rule_2x)
                .append("rule_3x", rule_3x)
                .toString();
    }

    @Override
    public int hashCode() {
        // Worked example: with rule = "a" (hash 97) and the other two fields null, the steps are
        // 17 * 37 + 97 = 726, then 726 * 37 = 26862, then 26862 * 37 = 993894.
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
        if ((other instanceof Artworks_____________) == false) {
            return false;
        }
        Artworks_____________ rhs = ((Artworks_____________) other);
        // Every field is compared once, in an order different from the declarations. Two nulls
        // count as equal, and comparison stops at the first mismatch.
        return new EqualsBuilder()
                .append(rule, rhs.rule)
                .append(rule_3x, rhs.rule_3x)
                .append(rule_2x, rhs.rule_2x)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rule);
        dest.writeValue(rule_2x);
        dest.writeValue(rule_3x);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, with no file descriptors.
        return 0;
    }

}
