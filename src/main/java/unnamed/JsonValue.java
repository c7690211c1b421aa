/*
 * Wraps one Gson element so that callers read it as an int or as text; the int getters and the
 * text getters each call the same Gson conversion.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/** One value of an oldest-app API answer (see StoreResponse), read as text or number. */
public class JsonValue {
    private final JsonElement element;

    public JsonValue(JsonElement element) {
        // A null element is stored as JsonNull, so isNull answers true and no getter hits a
        // NullPointerException.
        this.element = element == null ? JsonNull.INSTANCE : element;
    }

    public boolean isNull() {
        return element.isJsonNull();
    }

    public int getInt() {
        return element.getAsInt();
    }

    public int getAsInt() {
        return element.getAsInt();
    }

    public String getString() {
        return element.getAsString();
    }

    public String getAsString() {
        return element.getAsString();
    }

    public int asInt() {
        return element.getAsInt();
    }
}
