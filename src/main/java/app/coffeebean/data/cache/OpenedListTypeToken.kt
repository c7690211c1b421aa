/*
 * Gson type token that captures List<String> for parsing the value read from MMKV.
 */
package app.coffeebean.data.cache

import com.google.gson.reflect.TypeToken

class OpenedListTypeToken : TypeToken<List<String>>()
