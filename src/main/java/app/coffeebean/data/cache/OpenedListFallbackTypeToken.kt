/*
 * Gson type token that captures List<String> for parsing the value moved from SharedPreferences.
 */
package app.coffeebean.data.cache

import com.google.gson.reflect.TypeToken

class OpenedListFallbackTypeToken : TypeToken<List<String>>()
