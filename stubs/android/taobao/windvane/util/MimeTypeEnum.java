// Stand-in for WindVane's file-suffix MIME table (not served).
package android.taobao.windvane.util;

public enum MimeTypeEnum {
    HTML("text/html"), HTM("text/html"), JS("application/javascript"), CSS("text/css"), JSON("application/json"),
    TXT("text/plain"), XML("text/xml"), SVG("image/svg+xml"), PNG("image/png"), JPG("image/jpeg"),
    JPEG("image/jpeg"), GIF("image/gif"), WEBP("image/webp"), ICO("image/x-icon"), BMP("image/bmp"),
    TTF("font/ttf"), WOFF("font/woff"), WOFF2("font/woff2"), MP3("audio/mpeg"), MP4("video/mp4");

    private final String mimeType;

    MimeTypeEnum(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
