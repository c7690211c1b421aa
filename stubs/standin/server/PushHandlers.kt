/*
 * Stand-in for the app's own servers (not the real service): the push device registry. A signed-in
 * member's device registers its push registration id with its language tag; registering the same
 * device again replaces its entry.
 */
package standin.server

import com.google.gson.JsonObject

object PushHandlers {

    private fun devices(call: Call) = call.state("devices") { linkedMapOf<String, JsonObject>() }

    fun registerDevice(call: Call): Any {
        val member = call.member ?: return call.fail(401, "not signed in")
        val data = call.body.get("data") as? JsonObject ?: return call.fail(400, "no device")
        val deviceId = data.str("deviceId")?.takeIf { it.isNotBlank() } ?: return call.fail(400, "no device id")
        val device = jsonOf(
            "deviceId" to deviceId,
            "deviceType" to data.str("deviceType"),
            "lang" to data.str("lang"),
            "memberId" to member.str("memberId"),
        )
        devices(call)[deviceId] = device
        return call.reply(device, 200, "")
    }
}
