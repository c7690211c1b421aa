/*
 * Gson list type token used when parsing data migrated from SharedPreferences.
 */
package app.home.launch

import com.google.gson.reflect.TypeToken

class LegacyLaunchFileListToken : TypeToken<List<LaunchFileInfo>>()
