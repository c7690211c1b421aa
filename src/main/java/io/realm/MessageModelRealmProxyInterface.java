/*
 * Declares getter and setter pairs for thirteen message fields: a boxed Integer id, nine Strings,
 * two Dates and a primitive boolean read flag.
 */
package io.realm;

import java.util.Date;

public interface MessageModelRealmProxyInterface {
    /**
     * inboxId is a boxed Integer, so it can be null.
     */
    public Integer realmGet$inboxId();
    public String realmGet$about();
    public String realmGet$banner();
    public String realmGet$group();
    /**
     * isRead is a primitive boolean, so unlike the other fields here it never reads as null.
     */
    public boolean realmGet$isRead();
    public String realmGet$title();
    public String realmGet$smallPic();
    public Date realmGet$postTime();
    public String realmGet$level();
    public String realmGet$province();
    public Date realmGet$expirationDate();
    public String realmGet$lang();
    public String realmGet$content();
    public void realmSet$inboxId(Integer value);
    public void realmSet$about(String value);
    public void realmSet$banner(String value);
    public void realmSet$group(String value);
    public void realmSet$isRead(boolean value);
    public void realmSet$title(String value);
    public void realmSet$smallPic(String value);
    public void realmSet$postTime(Date value);
    public void realmSet$level(String value);
    public void realmSet$province(String value);
    public void realmSet$expirationDate(Date value);
    public void realmSet$lang(String value);
    public void realmSet$content(String value);
}
