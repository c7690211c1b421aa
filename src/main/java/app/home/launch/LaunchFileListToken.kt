/*
 * Gson type token describing a List of LaunchFileInfo for parsing.
 */
package app.home.launch

import com.google.gson.reflect.TypeToken

class LaunchFileListToken : TypeToken<List<LaunchFileInfo>>()
