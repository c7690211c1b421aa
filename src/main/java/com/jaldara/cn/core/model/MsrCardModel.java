/*
 * Represents one card record as a Realm object and builds it from a Gson JSON object.
 * createFromJsonData copies the card number, turns explicit JSON nulls in six text fields into
 * empty strings, parses three timestamps with one formatter, and reads an optional nested qrseed
 * object for a token, an open id and an expiry time. Parse failures are swallowed, so a card can
 * come back with some dates unset. All getters and setters route through realmGet$/realmSet$
 * accessors.
 */
package com.jaldara.cn.core.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import io.realm.MsrCardModelRealmProxyInterface;
import io.realm.RealmObject;

public class MsrCardModel extends RealmObject implements MsrCardModelRealmProxyInterface {

    /**
     * Text values defined for cardStatus; createFromJsonData stores whatever string the JSON
     * holds, without checking it against these.
     */
    public static String MSR_CARD_STATUS_REGISTERED = "Registered";
    public static String MSR_CARD_STATUS_DORMANT = "Dormant";
    public static String MSR_CARD_STATUS_OBSOLETE = "Obsolete";
    public static String MSR_CARD_STATUS_INTRANSIT = "InTransit";

    private String cardNumber;
    public void setCardNumber(String s) {
        realmSet$cardNumber(s);
    }
    public String getCardNumber() {
        return realmGet$cardNumber();
    }

    private String activeCardChannel;
    public void setActiveCardChannel(String s) { realmSet$activeCardChannel(s);}
    public String getActiveCardChannel() { return realmGet$activeCardChannel();}

    private String memberId;
    public void setMemberId(String s) { realmSet$memberId(s); }
    public String getMemberId() {  return realmGet$memberId(); }

    private String cardStatus;
    public void setCardStatus(String s) { realmSet$cardStatus(s); }
    public String getCardStatus() { return realmGet$cardStatus(); }

    private String cardType;
    public void setCardType(String s) { realmSet$cardType(s); }
    public String getCardType() { return realmGet$cardType(); }

    private Date expiryDate;
    public void setExpiryDate(Date d) { realmSet$expiryDate(d);}
    public Date getExpiryDate() {return realmGet$expiryDate(); }

    private Date dateCancelled;
    public void setDateCancelled(Date d) {realmSet$dateCancelled(d);}
    public Date getDateCancelled() {return realmGet$dateCancelled();}

    private Date purchaseDate;
    public void setPurchaseDate(Date d) {realmSet$purchaseDate(d);}
    public Date getPurchaseDate() {return realmGet$purchaseDate();}

    private String purchaseStore;
    public void setPurchaseStore(String s) {realmSet$purchaseStore(s);}
    public String getPurchaseStore() {return realmGet$purchaseStore();}

    private String reason;
    public void setReason(String s) {realmSet$reason(s);}
    public String getReason() { return realmGet$reason();}

    private String qrSeedToken;
    public void setQrSeedToken(String s) {realmSet$qrSeedToken(s);}
    public String getQrSeedToken() { return realmGet$qrSeedToken();}

    /**
     * Expiry instant of the QR seed; stays null when the qrseed object is absent or its expiredAt
     * fails to parse.
     */
    private Date qrSeedexpiredAt;
    public void setQrSeedexpiredAt(Date d) {realmSet$qrSeedexpiredAt(d);}
    public Date getQrSeedexpiredAt() {return realmGet$qrSeedexpiredAt();}

    private String qrOpenId;
    public void setQrOpenId(String s) {realmSet$qrOpenId(s);}
    public String getQrOpenId() {return realmGet$qrOpenId();}

    public static MsrCardModel createFromJsonData(JsonObject data) {
        MsrCardModel result = new MsrCardModel();
        // cardNumber is mandatory: a missing key or a JSON null makes getAsString throw before
        // anything else is set.
        result.setCardNumber(data.get("cardNumber").getAsString());
        // Only an explicit JSON null is replaced by an empty string; an absent key makes get
        // return Java null, which fails the instanceof test, so getAsString is then called on null
        // and throws. The same rule holds for the five checks below.
        if(!(data.get("activeCardChannel") instanceof JsonNull)) {
            result.setActiveCardChannel(data.get("activeCardChannel").getAsString());
        } else {
            result.setActiveCardChannel("");
        }
        if (!(data.get("memberId") instanceof JsonNull)) {
            result.setMemberId(data.get("memberId").getAsString());
        } else {
            result.setMemberId("");
        }
        if (!(data.get("cardType") instanceof JsonNull)) {
            result.setCardType(data.get("cardType").getAsString());
        } else {
            result.setCardType("");
        }
        if (!(data.get("cardStatus") instanceof JsonNull)) {
            result.setCardStatus(data.get("cardStatus").getAsString());
        } else {
            result.setCardStatus("");
        }
        if (!(data.get("reason") instanceof JsonNull)) {
            result.setReason(data.get("reason").getAsString());
        } else {
            result.setReason("");
        }
        if (!(data.get("purchaseStore") instanceof JsonNull)) {
            result.setPurchaseStore(data.get("purchaseStore").getAsString());
        } else {
            result.setPurchaseStore("");
        }

        // Each input has a trailing letter Z rewritten to +0000 before parsing, so the value has
        // the numeric offset form that the pattern's Z letter reads; the offset in the text
        // decides the instant parsed. This one formatter also serves the qrseed expiry below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        // All three dates share one try, so a ParseException on purchaseDate skips expiryDate and
        // dateCancelled, and the exception is dropped without a log; the card is still returned.
        try {
            // Each date needs the key present, not JSON null and not empty, otherwise its field
            // stays null. replaceAll takes a regex, so Z$ changes only a final Z: an ending of
            // .000Z becomes .000+0000.
            if (data.get("purchaseDate") !=null  && !(data.get("purchaseDate") instanceof JsonNull) && !data.get("purchaseDate").getAsString().equals("")) {
                Date purchaseDate = formatter.parse(data.get("purchaseDate").getAsString().replaceAll("Z$", "+0000"));
                result.setPurchaseDate(purchaseDate);
            }
            if (data.get("expiryDate") !=null  && !(data.get("expiryDate") instanceof JsonNull) && !data.get("expiryDate").getAsString().equals("")) {
                Date expiryDate = formatter.parse(data.get("expiryDate").getAsString().replaceAll("Z$", "+0000"));
                result.setExpiryDate(expiryDate);
            }
            if (data.get("dateCancelled") !=null  && !(data.get("dateCancelled") instanceof JsonNull) && !data.get("dateCancelled").getAsString().equals("")) {
                Date dateCancelled = formatter.parse(data.get("dateCancelled").getAsString().replaceAll("Z$", "+0000"));
                result.setDateCancelled(dateCancelled);
            }
        } catch (ParseException e) {

        }

        // qrseed is optional; an absent key or a JSON null leaves all three QR fields null.
        JsonElement qrSeedElement = data.get("qrseed");
        if (qrSeedElement != null && !(qrSeedElement instanceof JsonNull)) {
            JsonObject qrSeedObj = qrSeedElement.getAsJsonObject();
            // token and openId are set before the expiry is parsed, so a bad expiredAt keeps them
            // while qrSeedexpiredAt stays null. Only ParseException is caught; a missing token,
            // openId or expiredAt key, or a qrseed value that is not an object, still throws out
            // of the method.
            try {
                result.setQrSeedToken(qrSeedObj.get("token").getAsString());
                result.setQrOpenId(qrSeedObj.get("openId").getAsString());
                Date expiredAt = formatter.parse(qrSeedObj.get("expiredAt").getAsString().replaceAll("Z$", "+0000"));
                result.setQrSeedexpiredAt(expiredAt);
            } catch (ParseException e) {

            }
        }

        return result;
    }

    /**
     * Proxy-interface accessors that the public getters and setters call; on an unmanaged instance
     * each simply reads or writes its field.
     */
    @Override
    public String realmGet$activeCardChannel() { return activeCardChannel; }

    @Override
    public String realmGet$cardNumber() { return cardNumber; }

    @Override
    public String realmGet$cardStatus() { return cardStatus; }

    @Override
    public String realmGet$cardType() { return cardType; }

    @Override
    public Date realmGet$dateCancelled() { return dateCancelled; }

    @Override
    public Date realmGet$expiryDate() { return expiryDate; }

    @Override
    public String realmGet$memberId() { return memberId; }

    @Override
    public Date realmGet$purchaseDate() { return purchaseDate; }

    @Override
    public String realmGet$purchaseStore() { return purchaseStore; }

    @Override
    public String realmGet$qrOpenId() { return qrOpenId; }

    @Override
    public String realmGet$qrSeedToken() { return qrSeedToken; }

    @Override
    public Date realmGet$qrSeedexpiredAt() { return qrSeedexpiredAt; }

    @Override
    public String realmGet$reason() { return reason; }

    @Override
    public void realmSet$activeCardChannel(String activeCardChannel) { this.activeCardChannel = activeCardChannel; }

    @Override
    public void realmSet$cardNumber(String cardNumber) { this.cardNumber = cardNumber; }

    @Override
    public void realmSet$cardStatus(String cardStatus) { this.cardStatus = cardStatus; }

    @Override
    public void realmSet$cardType(String cardType) { this.cardType = cardType; }

    @Override
    public void realmSet$dateCancelled(Date dateCancelled) { this.dateCancelled = dateCancelled; }

    @Override
    public void realmSet$expiryDate(Date expiryDate) { this.expiryDate = expiryDate; }

    @Override
    public void realmSet$memberId(String memberId) { this.memberId = memberId; }

    @Override
    public void realmSet$purchaseDate(Date purchaseDate) { this.purchaseDate = purchaseDate; }

    @Override
    public void realmSet$purchaseStore(String purchaseStore) { this.purchaseStore = purchaseStore; }

    @Override
    public void realmSet$qrOpenId(String qrOpenId) { this.qrOpenId = qrOpenId; }

    @Override
    public void realmSet$qrSeedToken(String qrSeedToken) { this.qrSeedToken = qrSeedToken; }

    @Override
    public void realmSet$qrSeedexpiredAt(Date qrSeedexpiredAt) { this.qrSeedexpiredAt = qrSeedexpiredAt; }

    @Override
    public void realmSet$reason(String reason) { this.reason = reason; }
}
