/*
 * Keeps the List<String> type at runtime so Gson can decode JSON string arrays.
 */
package app.giftcard.repo

import com.google.gson.reflect.TypeToken

class RechargeAmountListType : TypeToken<List<String>>()
