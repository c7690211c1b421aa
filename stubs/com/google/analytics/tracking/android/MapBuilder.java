// Stand-in for Google Analytics v3's MapBuilder (not on Maven): builds hit parameter maps with the v3 measurement keys.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Only set, build and four of the library's hit factories are imitated; timing, exception and
 * social hits have no factory here.
 */
public class MapBuilder {
    private final Map<String, String> map = new HashMap<>();

    /**
     * A null key is dropped silently here, while the library also logs a warning for it.
     */
    public MapBuilder set(String key, String value) {
        if (key != null) {
            map.put(key, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(map);
    }

    private static String str(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    public static MapBuilder createAppView() {
        return new MapBuilder().set("&t", "appview");
    }

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        return new MapBuilder().set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label)
                .set("&ev", str(value));
    }

    public static MapBuilder createTransaction(String transactionId, String affiliation, Double revenue, Double tax,
                                               Double shipping, String currencyCode) {
        return new MapBuilder().set("&t", "transaction").set("&ti", transactionId).set("&ta", affiliation)
                .set("&tr", str(revenue)).set("&tt", str(tax)).set("&ts", str(shipping)).set("&cu", currencyCode);
    }

    public static MapBuilder createItem(String transactionId, String name, String sku, String category, Double price,
                                        Long quantity, String currencyCode) {
        return new MapBuilder().set("&t", "item").set("&ti", transactionId).set("&in", name).set("&ic", sku)
                .set("&iv", category).set("&ip", str(price)).set("&iq", str(quantity)).set("&cu", currencyCode);
    }
}
