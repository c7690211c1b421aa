/*
 * Stand-in for the app's own servers (not the real service): the member's avatar - the
 * avatars to choose from (avatars.json), the member's avatar (one of those, or a picture the member
 * uploaded), the upload slot for a picture and the picture put into it. The avatar is kept per
 * member; a chosen avatar must be one of the list, an uploaded one must have arrived in its slot.
 */
package standin.server

import com.google.gson.JsonObject

object AvatarHandlers {

    /**
     * The pictures put into upload slots, by content id (open slots map to null); kept by this
     * server, not per member, as the upload itself carries no sign-in.
     */
    @Suppress("UNCHECKED_CAST")
    private fun uploads(call: Call) = call.server.state.getOrPut("avatar/uploads") { mutableMapOf<String, String?>() } as MutableMap<String, String?>

    private fun avatars(call: Call): List<JsonObject> = call.catalogue("avatars").asJsonArray.map { it.asJsonObject }

    fun candidates(call: Call): Any = call.reply(call.catalogue("avatars"), 200)

    /** The member's avatar: the one last set, or none. */
    fun userAvatar(call: Call): Any {
        if (call.member == null) return call.fail(401, "Please sign in")
        val avatar = call.state("avatar") { mutableListOf<JsonObject>() }.lastOrNull()
        return call.reply(avatar?.let { jsonOf("avatar" to it, "isPartner" to false) }, 200)
    }

    /** An upload slot for a picture: the address to put it to and the commit that files it. */
    fun applyUpload(call: Call): Any {
        if (call.member == null) return call.fail(401, "Please sign in")
        val contentId = call.newId("AVU")
        uploads(call)[contentId] = null
        return call.reply(jsonOf("uploadUrl" to "https://oss.example/avatar-uploads/$contentId", "contentId" to contentId,
            "commitUrl" to "https://oss.example/avatar-uploads/$contentId/commit", "commitData" to null), 200)
    }

    /** The picture put into an open slot. */
    fun putUpload(call: Call): Any {
        val contentId = call.pathParams.getValue("contentId")
        if (!uploads(call).containsKey(contentId)) return okhttp3.mockwebserver.MockResponse().setResponseCode(404)
        uploads(call)[contentId] = call.bodyText
        return okhttp3.mockwebserver.MockResponse().setResponseCode(201)
    }

    /** Sets the member's avatar: type 0 one of the list by its id, type 1 the uploaded picture of contentId. */
    fun update(call: Call): Any {
        if (call.member == null) return call.fail(401, "Please sign in")
        val avatar = when (call.body.int("type")) {
            0 -> avatars(call).firstOrNull { it.str("avatarId") == call.body.str("avatar") }?.copy()
            1 -> call.body.str("contentId")?.takeIf { uploads(call)[it] != null }?.let { id ->
                val url = "https://oss.example/avatar-uploads/$id"
                jsonOf("avatarId" to id, "type" to "PERSONALIZATION", "artworks" to jsonOf("middle1x" to url, "middle2x" to url, "middle3x" to url))
            }
            else -> null
        } ?: return call.fail(400, "Unknown avatar")
        call.state("avatar") { mutableListOf<JsonObject>() }.add(avatar)
        return call.reply(jsonOf("success" to true), 200)
    }
}
