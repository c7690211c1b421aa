/*
 * Stores the strings found under the JSON keys "rule", "rule@2x" and "rule@3x" and lets the object
 * travel between Android components as a Parcel. Gson maps each key onto a field with "_" in place
 * of "@". writeToParcel writes the three strings one after another, and the parcel constructor
 * reads them back in that same order. Equality and hashing use all three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks___ implements Parcelable
{

    @SerializedName("rule")
    @Expose
    private String rule;
    @SerializedName("rule@2x")
    @Expose
    private String rule_2x;
    @SerializedName("rule@3x")
    @Expose
    private String rule_3x;
    /**
     * Android finds this through the field name CREATOR and uses it to rebuild objects from a
     * Parcel and to create arrays for them.
     */
    public final static Creator<Artworks___> CREATOR = new Creator<Artworks___>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Artworks___ createFromParcel(Parcel in) {
            return new Artworks___(in);
        }

        public Artworks___[] newArray(int size) {
            return (new Artworks___[size]);
        }

    }
    ;

    /**
     * The read order has to mirror writeToParcel exactly; as all three values are strings, a
     * mismatch would go unnoticed and would put values into the wrong fields.
     */
    protected Artworks___(Parcel in) {
        this.rule = ((String) in.readValue((String.class.getClassLoader())));
        this.rule_2x = ((String) in.readValue((String.class.getClassLoader())));
        this.rule_3x = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public Artworks___() {
    }

    /**
     * 
     * @return
     *     The rule
     */
    public String getRule() {
        return rule;
    }

    /**
     * 
     * @param rule
     *     The rule
     */
    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * 
     * @return
     *     The rule_2x
     */
    public String getRule_2x() {
        return rule_2x;
    }

    /**
     * 
     * @param rule_2x
     *     The rule@2x
     */
    public void setRule_2x(String rule_2x) {
        this.rule_2x = rule_2x;
    }

    /**
     * 
     * @return
     *     The rule_3x
     */
    public String getRule_3x() {
        return rule_3x;
    }

    /**
     * 
     * @param rule_3x
     *     The rule@3x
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
        // Built from the same fields as equals, so objects that are equal also share a hash code,
        // which HashMap and HashSet rely on.
        return new HashCodeBuilder().append(rule).append(rule_3x).append(rule_2x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks___) == false) {
            return false;
        }
        Artworks___ rhs = ((Artworks___) other);
        return new EqualsBuilder().append(rule, rhs.rule).append(rule_3x, rhs.rule_3x).append(rule_2x, rhs.rule_2x).isEquals();
    }

    /**
     * Returns zero because no value written carries a file descriptor.
     */
    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rule);
        dest.writeValue(rule_2x);
        dest.writeValue(rule_3x);
    }

}
