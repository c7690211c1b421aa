/*
 * Gson type token that captures List<String> at runtime, used where CipReservationStore parses
 * codes already held in MMKV.
 */
package room.cip.store

import com.google.gson.reflect.TypeToken

class CipCodesTypeTokenA : TypeToken<List<String>>()
