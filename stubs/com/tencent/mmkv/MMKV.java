/*
 * Stand-in for Tencent MMKV (its store is a native library that runs on devices only): the same
 * calls, kept in the app's SharedPreferences files, one file an MMKV id. As with the library,
 * initialize(Context) must run before mmkvWithID.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
  public static final int SINGLE_PROCESS_MODE = 1;

  private static Context context;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  public static String initialize(Context context) {
    MMKV.context = context.getApplicationContext();
    return context.getFilesDir().getAbsolutePath() + "/mmkv";
  }

  /**
   * Unlike MMKV, this stub ignores mode and cryptKey: every store opened here is a private,
   * unencrypted SharedPreferences file named "mmkv." plus the id, even when a crypt key is given.
   */
  public static MMKV mmkvWithID(String mmapID, int mode, @Nullable String cryptKey) {
    if (context == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    return new MMKV(context.getSharedPreferences("mmkv." + mmapID, Context.MODE_PRIVATE));
  }

  public boolean encode(String key, boolean value) {
    return prefs.edit().putBoolean(key, value).commit();
  }

  public boolean encode(String key, int value) {
    return prefs.edit().putInt(key, value).commit();
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public boolean encode(String key, float value) {
    return prefs.edit().putFloat(key, value).commit();
  }

  public boolean encode(String key, @Nullable String value) {
    return prefs.edit().putString(key, value).commit();
  }

  public boolean encode(String key, @Nullable Set<String> value) {
    return prefs.edit().putStringSet(key, value).commit();
  }

  @Nullable
  public String decodeString(String key, @Nullable String defaultValue) {
    return prefs.getString(key, defaultValue);
  }

  @Nullable
  public Set<String> decodeStringSet(String key, @Nullable Set<String> defaultValue) {
    return prefs.getStringSet(key, defaultValue);
  }

  public void clearAll() {
    prefs.edit().clear().commit();
  }

  @Override
  public Map<String, ?> getAll() {
    return prefs.getAll();
  }

  @Nullable
  @Override
  public String getString(String key, @Nullable String defValue) {
    return prefs.getString(key, defValue);
  }

  @Nullable
  @Override
  public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
    return prefs.getStringSet(key, defValues);
  }

  @Override
  public int getInt(String key, int defValue) {
    return prefs.getInt(key, defValue);
  }

  @Override
  public long getLong(String key, long defValue) {
    return prefs.getLong(key, defValue);
  }

  @Override
  public float getFloat(String key, float defValue) {
    return prefs.getFloat(key, defValue);
  }

  @Override
  public boolean getBoolean(String key, boolean defValue) {
    return prefs.getBoolean(key, defValue);
  }

  @Override
  public boolean contains(String key) {
    return prefs.contains(key);
  }

  @Override
  public Editor edit() {
    return this;
  }

  @Override
  public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    prefs.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    prefs.unregisterOnSharedPreferenceChangeListener(listener);
  }

  @Override
  public Editor putString(String key, @Nullable String value) {
    encode(key, value);
    return this;
  }

  @Override
  public Editor putStringSet(String key, @Nullable Set<String> values) {
    encode(key, values);
    return this;
  }

  @Override
  public Editor putInt(String key, int value) {
    encode(key, value);
    return this;
  }

  @Override
  public Editor putLong(String key, long value) {
    encode(key, value);
    return this;
  }

  @Override
  public Editor putFloat(String key, float value) {
    encode(key, value);
    return this;
  }

  @Override
  public Editor putBoolean(String key, boolean value) {
    encode(key, value);
    return this;
  }

  @Override
  public Editor remove(String key) {
    prefs.edit().remove(key).commit();
    return this;
  }

  @Override
  public Editor clear() {
    clearAll();
    return this;
  }

  /**
   * Each put, remove and clear above has already committed its own SharedPreferences edit, so
   * commit writes nothing and returns true, and apply does nothing. MMKV likewise stores each
   * value as it is put.
   */
  @Override
  public boolean commit() {
    return true;
  }

  @Override
  public void apply() {
  }
}
