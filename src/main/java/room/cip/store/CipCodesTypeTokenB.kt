/*
 * The same List<String> type token, used when CipReservationStore parses codes moved over from
 * SharedPreferences.
 */
package room.cip.store

import com.google.gson.reflect.TypeToken

class CipCodesTypeTokenB : TypeToken<List<String>>()
