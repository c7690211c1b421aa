package app.prefs.base

import com.google.gson.Gson

/** Holds the one Gson the preference classes use to store values as JSON. */
object GsonHolder {
    private val instance: Gson by lazy { Gson() }

    fun gson(): Gson = instance
}
