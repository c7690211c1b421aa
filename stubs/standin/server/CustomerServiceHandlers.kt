/*
 * Stand-in for the app's own servers (not the real service): customer service -
 * the feedback categories (feedback-categories.json) and the feedback posted with them (kept in
 * order, a rating and categories that the list holds needed), the log upload (a captcha page, the
 * upload slot that a solved captcha opens, the log file put into it and the commit that files it;
 * the files are kept by content id), the online chat's page address with the member's chat token and
 * the clauses of the terms and licenses screen (terms-licenses.json).
 */
package standin.server

import com.google.gson.JsonObject
import java.util.UUID

object CustomerServiceHandlers {

    /** This server's customer-service records under key (not per member: feedback may come signed out). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> kept(call: Call, key: String, init: () -> T): T = call.server.state.getOrPut("service/$key", init) as T

    /** The feedback that was posted, oldest first. */
    private fun feedback(call: Call) = kept(call, "feedback") { mutableListOf<JsonObject>() }

    /** The open upload slots: content id to the token that the upload must carry. */
    private fun slots(call: Call) = kept(call, "slots") { mutableMapOf<String, String>() }

    /** The uploaded log files by content id (what the app put into the upload slot). */
    private fun logFiles(call: Call) = kept(call, "logFiles") { mutableMapOf<String, String>() }

    fun feedbackCategories(call: Call): Any {
        val categories = call.catalogue("feedback-categories").asJsonArray
        return call.reply(jsonOf("total" to categories.size(), "data" to categories), 200)
    }

    /** A rating from -10 to 10 and categories of the list (none only for the top rating) are needed. */
    fun submitFeedback(call: Call): Any {
        val rating = call.body.get("satisfaction")?.takeIf { it.isJsonPrimitive }?.asInt ?: return call.fail(400, "No rating")
        val types = call.catalogue("feedback-categories").asJsonArray.map { it.asJsonObject.str("type") }.toSet()
        val chosen = call.body.strings("category").orEmpty()
        if (rating !in -10..10 || chosen.any { it !in types } || (chosen.isEmpty() && rating < 10)) {
            return call.fail(400, "Invalid feedback")
        }
        feedback(call).add(call.body.copy().apply { addProperty("memberId", call.member?.str("memberId")) })
        return call.reply(jsonOf("id" to call.newId("FB")), 200)
    }

    /** The captcha page that the upload screen shows; its result is posted to applyLogUpload. */
    fun captcha(call: Call): Any =
        call.reply(jsonOf("success" to true, "url" to "https://service.example/captcha?app=upload-log"), 200)

    /** A solved captcha (ticket and randstr) opens an upload slot: its address, token and content id. */
    fun applyLogUpload(call: Call): Any {
        if (call.body.str("ticket").isNullOrEmpty() || call.body.str("randstr").isNullOrEmpty()) {
            return call.fail(400, "Captcha not passed")
        }
        val contentId = call.newId("LOG")
        val token = UUID.randomUUID().toString()
        slots(call)[contentId] = token
        return call.reply(jsonOf("token" to token, "account_url" to "https://oss.example/app-logs/$contentId",
            "content_id" to contentId, "file_name" to "$contentId.txt", "container_name" to "app-logs"), 200)
    }

    /** The log file put into a slot: kept when the query carries the slot's token. */
    fun putLogFile(call: Call): Any {
        val contentId = call.pathParams.getValue("contentId")
        if (slots(call)[contentId] == null || call.request.requestUrl?.query != slots(call)[contentId]) {
            return okhttp3.mockwebserver.MockResponse().setResponseCode(403)
        }
        logFiles(call)[contentId] = call.bodyText
        return okhttp3.mockwebserver.MockResponse().setResponseCode(201)
    }

    /** The commit of an upload: answered with its content id only when the file arrived. */
    fun commitLogUpload(call: Call): Any {
        val contentId = call.body.str("content_id")
        if (contentId == null || contentId !in logFiles(call)) return call.fail(404, "No file uploaded")
        kept(call, "committed") { mutableListOf<String>() }.add(contentId)
        return call.reply(jsonOf("content_id" to contentId), 200)
    }

    /** The online chat's page for the member: the chat address with the member's chat token. */
    fun chatTokens(call: Call): Any {
        val member = call.member ?: return call.fail(401, "Please sign in")
        val token = call.state("chatToken") { UUID.randomUUID().toString() }
        return call.reply(mapOf("url" to "https://service.example/chat?tenant=app&_user_access_token=$token&member=${member.str("memberId")}"), 200)
    }

    /** The clauses of the terms and licenses screen (terms-licenses.json; the app asks for a sign-in where one needs it). */
    fun termsAndLicenses(call: Call): Any = call.reply(jsonOf("clauseList" to call.catalogue("terms-licenses")), 200)
}
