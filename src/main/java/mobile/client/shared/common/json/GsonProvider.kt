package mobile.client.shared.common.json

import com.google.gson.Gson

/**
 * One shared Gson for parsing bridge requests.
 */
object GsonProvider {
    private val instance: Gson by lazy { Gson() }

    fun getGson(): Gson = instance
}
