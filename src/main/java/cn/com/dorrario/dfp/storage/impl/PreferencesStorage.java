/*
 * Implements the storage interface over one private shared-preferences file, named by
 * PREFERENCES_NAME, holding string values only. Without the context from SdkConfig, reads return
 * null and writes and deletes do nothing.
 */
package cn.com.dorrario.dfp.storage.impl;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.storage.Storage;

public class PreferencesStorage implements Storage {

	public static final String PREFERENCES_NAME = "9eb50bc4924533ef";

	@Override
	public String read(String key) {
		Context context = SdkConfig.getInstance().getContext();
		String rlt = null;
		if (context != null) {
			SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(
							PREFERENCES_NAME, Context.MODE_PRIVATE);
			// A missing key yields null, the default passed here.
			rlt = sharedPreferences.getString(key, null);
		}
		return rlt;
	}

	@Override
	public void write(String key, String value) {
		Context context = SdkConfig.getInstance().getContext();
		if (context != null) {
			SharedPreferences sharedPreferences = context.getSharedPreferences(
							PREFERENCES_NAME, Context.MODE_PRIVATE);
			// apply updates the in-memory preferences at once and writes to disk in the
			// background, so a following read sees the value.
			sharedPreferences.edit().putString(key, value).apply();
		}
	}

	@Override
	public void delete(String key) {
		Context context = SdkConfig.getInstance().getContext();
		if (context != null){
			// removes only the given key
			context.getSharedPreferences(
							PREFERENCES_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
		}
	}
}
