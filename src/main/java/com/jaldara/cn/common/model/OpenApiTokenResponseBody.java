/*
 * Holds the body of a token response: access and refresh tokens, token and return types, a
 * lifetime value, and four loosely typed fields (extended, scope, state, uri). Gson maps each
 * field by the snake_case JSON key in its annotation. The object is Parcelable: writeToParcel
 * writes nine values in declaration order and the protected constructor reads them back in that
 * order. equals and hashCode compare all nine fields, and toString prints all of them as well,
 * token strings included.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class OpenApiTokenResponseBody implements Parcelable {

    /**
     * Expose affects Gson only when it is built with excludeFieldsWithoutExposeAnnotation;
     * otherwise every field is mapped anyway.
     */
    @Expose
    @SerializedName("access_token")
    private String access_token;
    /**
     * A boxed Long, so a response without "expires_in" leaves it null rather than zero; callers
     * must check before unboxing.
     */
    @Expose
    @SerializedName("expires_in")
    private Long expires_in;
    /**
     * Declared as Object, so Gson stores whatever the JSON value turns out to be, such as a
     * string, number, boolean, list or map, and callers must check its type before casting. scope,
     * state and uri are handled the same way.
     */
    @Expose
    @SerializedName("extended")
    private Object extended;
    @Expose
    @SerializedName("refresh_token")
    private String refresh_token;
    @Expose
    @SerializedName("return_type")
    private String return_type;
    @Expose
    @SerializedName("scope")
    private Object scope;
    @Expose
    @SerializedName("state")
    private Object state;
    @Expose
    @SerializedName("token_type")
    private String token_type;
    @Expose
    @SerializedName("uri")
    private Object uri;
    /**
     * Android finds this static field by name when unparceling; createFromParcel passes the Parcel
     * to the protected constructor.
     */
    public final static Parcelable.Creator<OpenApiTokenResponseBody> CREATOR = new Creator<OpenApiTokenResponseBody>() {


        public OpenApiTokenResponseBody createFromParcel(Parcel in) {
            return new OpenApiTokenResponseBody(in);
        }

        public OpenApiTokenResponseBody[] newArray(int size) {
            return (new OpenApiTokenResponseBody[size]);
        }

    }
    ;

    /**
     * Nine reads in the order writeToParcel writes: access_token, expires_in, extended,
     * refresh_token, return_type, scope, state, token_type, uri. Any change must be made at the
     * same position in both methods.
     */
    protected OpenApiTokenResponseBody(Parcel in) {
        this.access_token = ((String) in.readValue((String.class.getClassLoader())));
        this.expires_in = ((Long) in.readValue((Long.class.getClassLoader())));
        // readValue rebuilds the value from the type tag writeValue stored, so the cast to Object
        // succeeds for any supported value or null.
        this.extended = ((Object) in.readValue((Object.class.getClassLoader())));
        this.refresh_token = ((String) in.readValue((String.class.getClassLoader())));
        this.return_type = ((String) in.readValue((String.class.getClassLoader())));
        this.scope = ((Object) in.readValue((Object.class.getClassLoader())));
        this.state = ((Object) in.readValue((Object.class.getClassLoader())));
        this.token_type = ((String) in.readValue((String.class.getClassLoader())));
        this.uri = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public OpenApiTokenResponseBody() {
    }

    /**
     * 
     * @return
     *     The access_token
     */
    public String getAccess_token() {
        return access_token;
    }

    /**
     * 
     * @param access_token
     *     The access_token
     */
    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * 
     * @return
     *     The expires_in
     */
    public Long getExpires_in() {
        return expires_in;
    }

    /**
     * 
     * @param expires_in
     *     The expires_in
     */
    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }

    /**
     * 
     * @return
     *     The extended
     */
    public Object getExtended() {
        return extended;
    }

    /**
     * 
     * @param extended
     *     The extended
     */
    public void setExtended(Object extended) {
        this.extended = extended;
    }

    /**
     * 
     * @return
     *     The refresh_token
     */
    public String getRefresh_token() {
        return refresh_token;
    }

    /**
     * 
     * @param refresh_token
     *     The refresh_token
     */
    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    /**
     * 
     * @return
     *     The return_type
     */
    public String getReturn_type() {
        return return_type;
    }

    /**
     * 
     * @param return_type
     *     The return_type
     */
    public void setReturn_type(String return_type) {
        this.return_type = return_type;
    }

    /**
     * 
     * @return
     *     The scope
     */
    public Object getScope() {
        return scope;
    }

    /**
     * 
     * @param scope
     *     The scope
     */
    public void setScope(Object scope) {
        this.scope = scope;
    }

    /**
     * 
     * @return
     *     The state
     */
    public Object getState() {
        return state;
    }

    /**
     * 
     * @param state
     *     The state
     */
    public void setState(Object state) {
        this.state = state;
    }

    /**
     * 
     * @return
     *     The token_type
     */
    public String getToken_type() {
        return token_type;
    }

    /**
     * 
     * @param token_type
     *     The token_type
     */
    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    /**
     * 
     * @return
     *     The uri
     */
    public Object getUri() {
        return uri;
    }

    /**
     * 
     * @param uri
     *     The uri
     */
    public void setUri(Object uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        // The output includes the full access_token and refresh_token strings along with every
        // other field.
        return new ToStringBuilder(this).append("access_token", access_token).append("expires_in", expires_in).append("extended", extended).append("refresh_token", refresh_token).append("return_type", return_type).append("scope", scope).append("state", state).append("token_type", token_type).append("uri", uri).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields equals compares, in a different order, which keeps the
        // equals and hashCode contract.
        return new HashCodeBuilder().append(access_token).append(return_type).append(refresh_token).append(scope).append(state).append(token_type).append(expires_in).append(uri).append(extended).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OpenApiTokenResponseBody) == false) {
            return false;
        }
        OpenApiTokenResponseBody rhs = ((OpenApiTokenResponseBody) other);
        // The Object fields are compared with their own equals, so a map in scope matches only an
        // equal map.
        return new EqualsBuilder().append(access_token, rhs.access_token).append(return_type, rhs.return_type).append(refresh_token, rhs.refresh_token).append(scope, rhs.scope).append(state, rhs.state).append(token_type, rhs.token_type).append(expires_in, rhs.expires_in).append(uri, rhs.uri).append(extended, rhs.extended).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag and accepts null, so a partly filled response still
        // parcels.
        dest.writeValue(access_token);
        dest.writeValue(expires_in);
        dest.writeValue(extended);
        dest.writeValue(refresh_token);
        dest.writeValue(return_type);
        dest.writeValue(scope);
        dest.writeValue(state);
        dest.writeValue(token_type);
        dest.writeValue(uri);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so zero is returned.
        return  0;
    }

}
