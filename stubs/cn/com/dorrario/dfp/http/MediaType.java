// Stand-in for the device-fingerprint SDK's media type (the SDK class is not in the sources): a Content-Type value and its charset.
package cn.com.dorrario.dfp.http;

import java.nio.charset.Charset;
import java.util.Locale;

public final class MediaType {
    private final String value;
    private final String charset;

    private MediaType(String value, String charset) {
        this.value = value;
        this.charset = charset;
    }

    /** Null for a null or blank value. */
    public static MediaType parse(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String charset = null;
        for (String part : value.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                charset = p.substring("charset=".length()).replace("\"", "").trim();
            }
        }
        return new MediaType(value.trim(), charset);
    }

    public Charset charset() {
        try {
            return charset == null ? null : Charset.forName(charset);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
