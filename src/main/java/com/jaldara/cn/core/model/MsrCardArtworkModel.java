/*
 * Holds one card artwork entry as a Realm object, with a label, url, code, pixel width and height
 * and a list of cards, and picks a code string that fits the device screen. createFromJsonData
 * fills the scalar fields from a Gson object. The three choose...FromScreenWidth methods each read
 * the default display's width and map it to a code through fixed pixel thresholds. Every public
 * getter and setter passes through the matching realmGet$/realmSet$ method, which on an unmanaged
 * instance just reads or writes the field.
 */
package com.jaldara.cn.core.model;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.JsonObject;

import io.realm.RealmList;

import io.realm.MsrCardArtworkModelRealmProxyInterface;
import io.realm.RealmObject;

public class MsrCardArtworkModel extends RealmObject implements MsrCardArtworkModelRealmProxyInterface {

    public void setCards(RealmList<MsrCardModel> cards) {
        realmSet$cards(cards);
    }

    public RealmList<MsrCardModel> getCards() {
        return realmGet$cards();
    }

    private String label;
    public void setLabel(String label) { realmSet$label(label); }
    public String getLabel() { return realmGet$label(); }

    private String url;
    public void setUrl(String url) { realmSet$url(url); }
    public String getUrl() { return realmGet$url(); }

    private String code;
    public void setCode(String code) { realmSet$code(code); }
    public String getCode() { return realmGet$code(); }

    private int width;
    public void setWidth(int width) { realmSet$width(width); }
    public int getWidth() { return realmGet$width(); }

    private int height;
    public void setHeight(int height) { realmSet$height(height); }
    public int getHeight() { return realmGet$height(); }

    /**
     * Not filled by createFromJsonData, so a parsed artwork has no cards until setCards is called.
     */
    private RealmList<MsrCardModel> cards;

    /**
     * Reads url, code, label, width and height, and each key must be present and non-null: Gson's
     * get returns null for a missing key, and getAsString or getAsInt then throws, so no partial
     * result is returned.
     */
    public static MsrCardArtworkModel createFromJsonData(JsonObject data) {
        MsrCardArtworkModel result = new MsrCardArtworkModel();
        result.setUrl(data.get("url").getAsString());
        result.setCode(data.get("code").getAsString());
        result.setLabel(data.get("label").getAsString());
        result.setWidth(data.get("width").getAsInt());
        result.setHeight(data.get("height").getAsInt());
        return result;
    }

    public static String chooseHomeCodeFromScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        String defaultCode = "";
        // Widths strictly above 1080 pick @3x, so exactly 1080 pixels falls to home@2x; 721 to
        // 1080 gives @2x, 481 to 720 gives @hdpi, and 480 or less gives plain home. Every branch
        // assigns, so the empty initial value is never returned.
        if (size.x > 1080) {
            defaultCode = "home@3x";
        } else if (size.x <= 1080 && size.x > 720) {
            defaultCode = "home@2x";
        } else if (size.x <= 720 && size.x > 480) {
            defaultCode = "home@hdpi";
        } else {
            defaultCode = "home";
        }
        return defaultCode;

    }
    public static String chooseDormantCodeFromScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        String defaultCode = "";
        // Cut points are 828 and 414, with the upper bound inclusive: 1000 gives dormant@3x, 828
        // and 415 give dormant@2x, and 414 gives dormant.
        if (size.x > 828) {
            defaultCode = "dormant@3x";
        } else if (size.x <= 828 && size.x > 414) {
            defaultCode = "dormant@2x";
        } else {
            defaultCode = "dormant";
        }
        return defaultCode;

    }

    public static String chooseMainCodeFromScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        String defaultCode = "";
        // Unlike the home codes, these bounds are inclusive at the low end: exactly 1080 gives
        // main@3x, 720 gives main@2x, 480 gives main@hdpi, and anything under 480 gives _main.
        if (size.x >= 1080) {
            defaultCode = "main@3x";
        } else if (size.x < 1080 && size.x >= 720) {
            defaultCode = "main@2x";
        } else if (size.x < 720 && size.x >= 480) {
            defaultCode = "main@hdpi";
        } else {
            defaultCode = "_main";
        }
        return defaultCode;

    }

    /**
     * Backing accessors required by the proxy interface; the public getters and setters route
     * through them so that a Realm-managed copy can take over field access.
     */
    @Override
    public RealmList realmGet$cards() { return cards; }

    @Override
    public String realmGet$code() { return code; }

    @Override
    public int realmGet$height() { return height; }

    @Override
    public String realmGet$label() { return label; }

    @Override
    public String realmGet$url() { return url; }

    @Override
    public int realmGet$width() { return width; }

    @Override
    public void realmSet$cards(RealmList cards) { this.cards = cards; }

    @Override
    public void realmSet$code(String code) { this.code = code; }

    @Override
    public void realmSet$height(int height) { this.height = height; }

    @Override
    public void realmSet$label(String label) { this.label = label; }

    @Override
    public void realmSet$url(String url) { this.url = url; }

    @Override
    public void realmSet$width(int width) { this.width = width; }

}
