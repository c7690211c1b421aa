/*
 * Holds one artwork asset record (code, label, URL, pixel size and a list of linked SvcModel
 * cards) as a Realm object, and picks which asset code suits the device screen. createFromJsonData
 * fills an unmanaged instance from a JSON object. The three choose…FromScreenWidth helpers each
 * map the default display's current width in pixels to a density-suffixed code string that can be
 * compared with getCode. The public getters and setters delegate to the realmGet$/realmSet$
 * methods of the proxy interface, which on an unmanaged instance read and write the private
 * fields.
 */
package com.jaldara.cn.core.model;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.JsonObject;

import io.realm.RealmList;

import io.realm.RealmObject;
import io.realm.SvcArtworkModelRealmProxyInterface;

/**
 * Artwork asset information model class
 */
public class SvcArtworkModel extends RealmObject implements SvcArtworkModelRealmProxyInterface{

    /**
     * Linked card records. createFromJsonData never sets this, so a parsed artwork holds null here
     * until setCards is called.
     */
    private RealmList<SvcModel> cards;
    private String code;
    private String label;
    private String url;
    /**
     * Asset pixel dimensions as given by the JSON; nothing here checks them against the screen.
     */
    private int width, height;

    public void setCards(RealmList<SvcModel> _cards){
        realmSet$cards(_cards);
    }

    public RealmList<SvcModel> getCards(){
        return realmGet$cards();
    }

    public void setLabel(String _label){
        realmSet$label(_label);
    }

    public String getLabel(){
        return realmGet$label();
    }

    public void setUrl(String _url){
        realmSet$url(_url);
    }

    public String getUrl(){
        return realmGet$url();
    }

    public void setCode(String _code){
        realmSet$code(_code);
    }

    public String getCode(){
        return realmGet$code();
    }

    public void setWidth(int _width){
        realmSet$width(_width);
    }

    public int getWidth(){
        return realmGet$width();
    }

    public void setHeight(int _height){
        realmSet$height(_height);
    }

    public int getHeight(){
        return realmGet$height();
    }

    /**
     * the factory method use to create instance for each asset
     * @param asset the json asset information object
     * @return instance of the {@link SvcArtworkModel}
     */
    public static SvcArtworkModel createFromJsonData(JsonObject asset){
        // All five keys must exist: a missing key makes get return null and the chained
        // getAsString or getAsInt throws, so no partial artwork is returned.
        SvcArtworkModel artwork = new SvcArtworkModel();
        artwork.setUrl(asset.get("url").getAsString());
        artwork.setCode(asset.get("code").getAsString());
        artwork.setLabel(asset.get("label").getAsString());
        artwork.setWidth(asset.get("width").getAsInt());
        artwork.setHeight(asset.get("height").getAsInt());
        return artwork;
    }

    /**
     * choose asset code for svc home screen
     * @param context the activity context
     * @return the code name of asset
     */
    public static String chooseHomeCodeFromScreenWidth(Context context){
        // Display.getSize reports the width for the current rotation, so the same phone can get a
        // larger code in landscape than in portrait.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The bands include their upper bound: 1081 or more gives @3x, 721 to 1080 gives @2x, 481
        // to 720 gives hdpi, and 480 or less gives the plain code.
        if (size.x > 1080){
            return "svc_home@3x";
        }else if(size.x <= 1080 && size.x > 720){
            return "svc_home@2x";
        }else if (size.x <= 720 && size.x > 480){
            return "svc_home@hdpi";
        }else{
            return "svc_home";
        }
    }

    /**
     * choose asset code for svc cover screen
     * @param context the activity context
     * @return the code name of asset
     */
    public static String chooseCoverCodeFromScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Two cut points, each included in the lower band: 829 and up gives @3x, 415 to 828 gives
        // @2x, and 414 or less gives the plain cover code.
        if (size.x > 828){
            return "cover@3x";
        }else if(size.x <= 828 && size.x > 414){
            return "cover@2x";
        }else {
            return "cover";
        }
    }

    /**
     * choose asset code for svc main screen
     * @param context the activity context
     * @return the code name of asset
     */
    public static String chooseMainCodeFromScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Unlike the home chooser, these bounds include their lower end. Exactly 1080 pixels
        // yields svc_main@3x, where the home chooser yields svc_home@2x; 720 gives @2x and 480
        // gives hdpi.
        if (size.x >= 1080){
            return "svc_main@3x";
        }else if(size.x < 1080 && size.x >= 720){
            return "svc_main@2x";
        }else if (size.x < 720 && size.x >= 480){
            return "svc_main@hdpi";
        }else{
            return "svc_main";
        }
    }

    /**
     * The realm accessors below read and write the private fields directly; every public getter
     * and setter goes through them rather than touching a field.
     */
    @Override
    public RealmList realmGet$cards() {
        return cards;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$cards(RealmList _cards) {
        this.cards = _cards;
    }

    @Override
    public void realmSet$code(String _code) {
        this.code = _code;
    }

    @Override
    public void realmSet$height(int _height) {
        this.height = _height;
    }

    @Override
    public void realmSet$label(String _label) {
        this.label = _label;
    }

    @Override
    public void realmSet$url(String _url) {
        this.url = _url;
    }

    @Override
    public void realmSet$width(int _width) {
        this.width = _width;
    }
}
