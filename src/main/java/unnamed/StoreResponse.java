package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * An answer object of the oldest app's API (login, registration, profile update, stores), read by
 * Gson as it stands: its fields are looked up by name (errorcode, id, ...).
 */
@JsonAdapter(StoreResponse.Adapter.class)
public class StoreResponse {
    private final JsonObject object;

    public StoreResponse(JsonObject object) {
        this.object = object == null ? new JsonObject() : object;
    }

    public boolean has(String name) {
        return object.has(name);
    }

    public JsonValue get(String name) {
        return new JsonValue(object.get(name));
    }

    public JsonValue getPrimitive(String name) {
        return new JsonValue(object.getAsJsonPrimitive(name));
    }

    /** Reads and writes the answer object whole. */
    public static class Adapter extends TypeAdapter<StoreResponse> {
        @Override
        public void write(JsonWriter out, StoreResponse value) throws IOException {
            Streams.write(value == null ? com.google.gson.JsonNull.INSTANCE : value.object, out);
        }

        @Override
        public StoreResponse read(JsonReader in) throws IOException {
            JsonElement element = Streams.parse(in);
            return element.isJsonObject() ? new StoreResponse(element.getAsJsonObject()) : null;
        }
    }

    public boolean hasKey(String name) {
        return has(name);
    }

    public JsonValue getValue(String name) {
        return get(name);
    }
}
