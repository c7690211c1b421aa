/*
 * Models a stored-value card as a Realm object and builds it from server JSON. createFromJsonData
 * reads id, balance, status and sku, then parses the server date strings with a UTC formatter that
 * expects milliseconds and a numeric offset. It sets updatedAt from a caller-supplied id/date map
 * or to the Unix epoch, and copies optional QR seed data. As in the artwork model, each public
 * accessor delegates to a realmGet$/realmSet$ method that reads or writes the private field on an
 * unmanaged instance.
 */
package com.jaldara.cn.core.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import io.realm.SvcModelRealmProxyInterface;
import io.realm.RealmObject;

public class SvcModel extends RealmObject implements SvcModelRealmProxyInterface {


    /**
     * Status codes are plain strings compared against the value stored by setStatus.
     * createFromJsonData copies the server status unchecked, so other codes can also appear.
     */
    public static final String CARD_STATUS_AVAILABLE = "06"; // 可用
    public static final String CARD_STATUS_UNAVAILABLE = "01"; // 不可用
    public static final String CARD_STATUS_REPORT_LOST = "10"; // 挂失
    public static final String CARD_STATUS_FROZEN = "12"; // 冻结
    public static final String CARD_STATUS_INACTIVATED = "04"; // 未激活
    public static final String CARD_STATUS_OBSOLETE = "20"; // 废除
    public static final String CARD_STATUS_WRITTENOFF = "21"; // 核销
    public static final String CARD_STATUS_EXPIRED = "28"; // 过期

    private String id;
    private double balance;
    private String status;
    private String sku;

    private Date expiredAt;
    private Date createdAt;
    private Date updatedAt;
    private Date boundAt;
    /**
     * No public accessor or JSON key sets this flag, so parsed cards keep the default false; only
     * realmSet$isDefault changes it.
     */
    private boolean isDefault;

    // QR Code info begin
    private String qrSeedToken;
    private Date qrSeedexpiredAt;
    private String qrOpenId;
    // QR Code info end

    public SvcModel() {

    }

    public void setId(String _id){
        realmSet$id(_id);
    }

    public String getId(){
        return realmGet$id();
    }

    public void setBalance(double _balance){
        realmSet$balance(_balance);
    }

    public double getBalance(){
        return realmGet$balance();
    }

    public void setStatus(String _status){
        realmSet$status(_status);
    }

    public String getStatus(){
        return realmGet$status();
    }

    public void setSku(String _sku){
        realmSet$sku(_sku);
    }

    public String getSku(){
        return realmGet$sku();
    }

    public void setExpiredAt(Date _expiredAt){
        realmSet$expiredAt(_expiredAt);
    }

    public Date getExpiredAt(){
        return realmGet$expiredAt();
    }

    public void setCreatedAt(Date _createdAt){
        realmSet$createdAt(_createdAt);
    }

    public Date getCreatedAt(){
        return realmGet$createdAt();
    }

    public void setBoundAt(Date _boundAt){
        realmSet$boundAt(_boundAt);
    }

    public Date getBoundAt(){
        return realmGet$boundAt();
    }

    public void setUpdatedAt(Date _updatedAt){
        realmSet$updatedAt(_updatedAt);
    }

    public Date getUpdatedAt(){
        return realmGet$updatedAt();
    }

    public void setQrSeedToken(String _qrSeedToken){
        realmSet$qrSeedToken(_qrSeedToken);
    }

    public String getQrSeedToken(){
        return realmGet$qrSeedToken();
    }

    public void setQrSeedexpiredAt(Date _qrSeedexpiredAt){
        realmSet$qrSeedexpiredAt(_qrSeedexpiredAt);
    }

    public Date getQrSeedexpiredAt(){
        return realmGet$qrSeedexpiredAt();
    }

    public void setQrOpenId(String _qrOpenId){
        realmSet$qrOpenId(_qrOpenId);
    }

    public String getQrOpenId(){
        return realmGet$qrOpenId();
    }

    /**
     * Factory method use to create svc instance from json object
     * @param data json svc formatted object
     * @return the svc model instance
     */
    public static SvcModel createFromJsonData(JsonObject data, Map<String, String> lruSvcIdAtDate) {
        SvcModel card = new SvcModel();
        // The pattern requires milliseconds and a numeric offset such as +0000, so a trailing Z
        // must be rewritten before parsing. The fixed locale keeps parsing independent of the
        // device default.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // These four keys are required: a missing one makes get return null and the chained call
        // throws before any date is read.
        card.setId(data.get("id").getAsString());
        card.setBalance(data.get("balance").getAsDouble());
        card.setStatus(data.get("status").getAsString());
        card.setSku(data.get("sku").getAsString());
        // Each server date is parsed on its own, so a bad one leaves only that date null. A
        // ParseException on updatedAt leaves it unset.
        try {
            // Only a missing key or an empty string skips a date; in both cases the field stays
            // null.
            if (data.get("createdAt") != null&&
                    !data.get("createdAt").getAsString().equals("")) {
                card.setCreatedAt(parseDate(format, data.get("createdAt").getAsString()));
            }

            if (data.get("boundAt") != null&&
                    !data.get("boundAt").getAsString().equals("")) {
                card.setBoundAt(parseDate(format, data.get("boundAt").getAsString()));
            }

            if (data.get("expiredAt") != null&&
                    !data.get("expiredAt").getAsString().equals("")) {
                card.setExpiredAt(parseDate(format, data.get("expiredAt").getAsString()));
            }

            // Without a map, every card gets the Unix epoch as updatedAt, the same value given to
            // cards whose id does not match.
            if (lruSvcIdAtDate == null){
                card.setUpdatedAt(format.parse("1970-01-01T00:00:00.000+0000"));
            }else{
                // The map must carry an "id" entry, because id.equals is called on it. Its "date"
                // string is parsed as is, with no Z rewrite, so it must already end in a numeric
                // offset.
                String id = lruSvcIdAtDate.get("id");
                String dateStr = lruSvcIdAtDate.get("date");
                String dataId = data.get("id").getAsString();
                // Matching compares the map's id with this card's id from the JSON; a mismatch
                // falls back to the epoch.
                if (id.equals(dataId)){
                    card.setUpdatedAt(format.parse(dateStr));
                }else{
                    card.setUpdatedAt(format.parse("1970-01-01T00:00:00.000+0000"));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The QR seed is optional: an absent key or a JSON null skips it and leaves all three QR
        // fields null.
        JsonElement qrSeed = data.get("qrseed");
        if (qrSeed != null && !(qrSeed instanceof JsonNull)){
            JsonObject obj = qrSeed.getAsJsonObject();
            try {
                // Token and openId are set before the expiry is parsed, so a bad expiry string
                // leaves them set while qrSeedexpiredAt stays null. The ParseException is dropped
                // with no trace, but a missing key inside the seed still throws.
                card.setQrSeedToken(obj.get("token").getAsString());
                card.setQrOpenId(obj.get("openId").getAsString());
                card.setQrSeedexpiredAt(format.parse(obj.get("expiredAt").getAsString().replaceAll("Z$", "+0000")));
            } catch (ParseException e) {
            }
        }
        return card;
    }

    /**
     * Returns null instead of throwing, so a malformed date string yields a null field while the
     * other fields are still parsed.
     */
    private static Date parseDate(SimpleDateFormat format, String date) {
        try {
            // Only a Z at the very end becomes +0000; for example, ...T08:30:00.000Z parses as
            // ...T08:30:00.000+0000, and a string without milliseconds still fails.
            return format.parse(date.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The realm accessors below only return or assign the private fields, with no conversion or
     * validation; the public getters and setters above depend on them.
     */
    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean _isDefault) { this.isDefault = _isDefault;}

    @Override
    public double realmGet$balance() {
        return balance;
    }

    @Override
    public Date realmGet$boundAt() {
        return boundAt;
    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Date realmGet$expiredAt() {
        return expiredAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$qrOpenId() {
        return qrOpenId;
    }

    @Override
    public String realmGet$qrSeedToken() {
        return qrSeedToken;
    }

    @Override
    public Date realmGet$qrSeedexpiredAt() {
        return qrSeedexpiredAt;
    }

    @Override
    public String realmGet$sku() {
        return sku;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public Date realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$balance(double _balance) { this.balance = _balance;}

    @Override
    public void realmSet$boundAt(Date _boundAt) { this.boundAt = _boundAt;}

    @Override
    public void realmSet$createdAt(Date _createdAt) {
        this.createdAt = _createdAt;
    }

    @Override
    public void realmSet$expiredAt(Date _expiredAt) {
        this.expiredAt = _expiredAt;
    }

    @Override
    public void realmSet$id(String _id) {
        this.id = _id;
    }

    @Override
    public void realmSet$qrOpenId(String _qrOpenId) {
        this.qrOpenId = _qrOpenId;
    }

    @Override
    public void realmSet$qrSeedToken(String _qrSeedToken) {
        this.qrSeedToken = _qrSeedToken;
    }

    @Override
    public void realmSet$qrSeedexpiredAt(Date _qrSeedexpiredAt) {
        this.qrSeedexpiredAt = _qrSeedexpiredAt;
    }

    @Override
    public void realmSet$sku(String _sku) {
        this.sku = _sku;
    }

    @Override
    public void realmSet$status(String _status) {
        this.status = _status;
    }

    @Override
    public void realmSet$updatedAt(Date _updatedAt) {
        this.updatedAt = _updatedAt;
    }
}
