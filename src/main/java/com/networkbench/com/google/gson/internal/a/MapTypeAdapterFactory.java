/*
 * Gson factory that builds adapters for Map types, reading and writing them as either JSON objects
 * or arrays of key-value pairs. create resolves the map's key and value types, fetches an adapter
 * for each from the Gson instance, and wraps them in an inner Adapter together with a constructor
 * for the concrete map class. The outer complexMapKeySerialization flag decides the write format:
 * off, keys become strings via String.valueOf; on, keys are first serialized to JSON and any array
 * or object key switches the whole map to pair-array form. Reading accepts both formats regardless
 * of the flag.
 */
package com.networkbench.com.google.gson.internal.a;

import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonElement;
import com.networkbench.com.google.gson.JsonPrimitive;
import com.networkbench.com.google.gson.JsonSyntaxException;
import com.networkbench.com.google.gson.TypeAdapter;
import com.networkbench.com.google.gson.TypeAdapterFactory;
import com.networkbench.com.google.gson.internal.$Gson$Types;
import com.networkbench.com.google.gson.internal.ConstructorConstructor;
import com.networkbench.com.google.gson.internal.JsonReaderInternalAccess;
import com.networkbench.com.google.gson.internal.ObjectConstructor;
import com.networkbench.com.google.gson.internal.Streams;
import com.networkbench.com.google.gson.reflect.TypeToken;
import com.networkbench.com.google.gson.stream.JsonReader;
import com.networkbench.com.google.gson.stream.JsonToken;
import com.networkbench.com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MapTypeAdapterFactory
  implements TypeAdapterFactory
{
  /**
   * Supplies the ObjectConstructor that builds the concrete Map instance for each read.
   */
  public final ConstructorConstructor constructorConstructor;
  /**
   * When true, keys are serialized with their own adapter, so structured keys can be kept as JSON
   * arrays or objects.
   */
  public final boolean complexMapKeySerialization;
  
  public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization)
  {
    this.constructorConstructor = constructorConstructor;
    this.complexMapKeySerialization = complexMapKeySerialization;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
  {
    Type type_a = type.getType();

    // Returning null tells Gson this factory does not handle the type, so Gson goes on to the next
    // factory.
    if (!Map.class.isAssignableFrom(type.getRawType())) {
      return null;
    }

    // Index 0 holds the key type and index 1 the value type; for a raw Map both resolve to Object.
    Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type_a, $Gson$Types.getRawType(type_a));
    TypeAdapter keyAdapter = getKeyAdapter(gson, keyAndValueTypes[0]);
    TypeAdapter valueAdapter = gson.getAdapter(TypeToken.get(keyAndValueTypes[1]));
    ObjectConstructor constructor = this.constructorConstructor.get(type);
   return new Adapter(gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
  }

  // Boolean keys are written as strings; all other key types use their regular adapter.
  private TypeAdapter<?> getKeyAdapter(Gson context, Type keyType)
  {
    // Compares by identity with both the primitive and boxed class, so Map<Boolean, V> is caught
    // either way.
    return keyType != boolean.class && keyType != Boolean.class
        ? context.getAdapter(TypeToken.get(keyType))
        : TypeAdapters.BOOLEAN_AS_STRING;
  }


  public final class Adapter<K, V> extends TypeAdapter<Map<K, V>>
  {
    public final TypeAdapter<K> keyAdapter;
    public final TypeAdapter<V> valueAdapter;
    public final ObjectConstructor<? extends Map<K, V>> constructor;

    public Adapter(Gson context, Type keyType, TypeAdapter<K> keyAdapter, Type valueType, TypeAdapter<V> valueAdapter, ObjectConstructor<? extends Map<K, V>> constructor)
    {
      // Both adapters are wrapped so a value whose runtime class is more specific than the
      // declared type can be written with that class's adapter.
      this.keyAdapter = new TypeAdapterRuntimeTypeWrapper(context, keyAdapter, keyType);
      this.valueAdapter = new TypeAdapterRuntimeTypeWrapper(context, valueAdapter, valueType);
      this.constructor = constructor;
    }

    @Override
    public Map<K, V> read(JsonReader reader) throws IOException
    {
      // Peeking first lets JSON null, an array of pairs, and an object all be told apart before
      // anything is consumed.
      JsonToken peek = reader.peek();
      if (peek == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }

      Map map = this.constructor.construct();
      Object key;
      // Array form: each element is a two-item array, for example [[1,"a"],[2,"b"]].
      if (peek == JsonToken.BEGIN_ARRAY) {
        reader.beginArray();
        while (reader.hasNext()) {
          reader.beginArray();
          key = this.keyAdapter.read(reader);
          Object value = this.valueAdapter.read(reader);
          // put returns the previous value, so a key that repeats with a non-null earlier value
          // raises JsonSyntaxException instead of silently overwriting it.
          Object replaced = map.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
          reader.endArray();
        }
        reader.endArray();
      }
      else {
        reader.beginObject();
        while (reader.hasNext()) {
          // Makes the next property name readable as a value, so a key adapter such as Integer's
          // can parse the name "5" into 5.
          JsonReaderInternalAccess.INSTANCE.promoteNameToValue(reader);
          key = this.keyAdapter.read(reader);
          Object value = this.valueAdapter.read(reader);
          Object replaced = map.put(key, value);
          if (replaced != null) {
            throw new JsonSyntaxException("duplicate key: " + key);
          }
        }
        reader.endObject();
      }
      return map;
    }

    @Override
    public void write(JsonWriter writer, Map<K, V> map) throws IOException
    {
      if (map == null) {
        writer.nullValue();
        return;
      }

      // Simple mode ignores keyAdapter and writes each key with String.valueOf; a null key is
      // written as "null".
      if (!MapTypeAdapterFactory.this.complexMapKeySerialization) {
        writer.beginObject();
        for (Map.Entry<K, V> entry : map.entrySet()) {
          writer.name(String.valueOf(entry.getKey()));
          this.valueAdapter.write(writer, entry.getValue());
        }
        writer.endObject();
        return;
      }

      // Every key is serialized before any output, since one array or object key forces pair-array
      // output for the whole map.
      boolean hasComplexKeys = false;
      List<JsonElement> keys = new ArrayList<JsonElement>(map.size());

      List<V> values = new ArrayList<V>(map.size());
      for (Map.Entry<K, V> entry : map.entrySet()) {
        JsonElement keyElement = this.keyAdapter.toJsonTree(entry.getKey());
        keys.add(keyElement);
        values.add(entry.getValue());
        hasComplexKeys |= (keyElement.isJsonArray()) || (keyElement.isJsonObject());
      }

      // Example: a key that serializes to [1,2] with value "a" is written as [[[1,2],"a"]].
      if (hasComplexKeys) {
        writer.beginArray();
        for (int i = 0; i < keys.size(); i++) {
          writer.beginArray();
          Streams.write((JsonElement)keys.get(i), writer);
          this.valueAdapter.write(writer, values.get(i));
          writer.endArray();
        }
        writer.endArray();
      }
      else {
        writer.beginObject();
        for (int i = 0; i < keys.size(); i++) {
          JsonElement keyElement = (JsonElement)keys.get(i);
          writer.name(keyToString(keyElement));
          this.valueAdapter.write(writer, values.get(i));
        }
        writer.endObject();
      }
    }

    /**
     * Turns a primitive or null key element into an object property name: 2.5 gives "2.5", true
     * gives "true", JsonNull gives "null".
     */
    private String keyToString(JsonElement keyElement) {
      if (keyElement.isJsonPrimitive()) {
        JsonPrimitive primitive = keyElement.getAsJsonPrimitive();
        if (primitive.isNumber())
          return String.valueOf(primitive.getAsNumber());
        if (primitive.isBoolean())
          return Boolean.toString(primitive.getAsBoolean());
        if (primitive.isString()) {
          return primitive.getAsString();
        }
        // Reached only for a primitive that is none of number, boolean or string.
        throw new AssertionError();
      }
      if (keyElement.isJsonNull()) {
        return "null";
      }
      // Arrays and objects never get here, because the hasComplexKeys check routes them to
      // pair-array output.
      throw new AssertionError();
    }
  }
}
