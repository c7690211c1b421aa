/*
 * Stand-in for the app's own servers (not the real service): the app core's requests.
 * Partner info: a member is a partner when stubs/server-data/partners.json names the member's id.
 */
package standin.server

import com.google.gson.JsonObject

object CoreHandlers {
    fun partnerInfo(call: Call): Any {
        val memberId = call.member?.str("memberId") ?: return call.fail(401, "Not signed in")
        val partner = call.find("partners", "memberId", memberId) != null
        return call.reply(JsonObject().apply { addProperty("isPartner", partner) }, 200)
    }
}
