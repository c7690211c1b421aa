/*
 * Keeps the user's inbox messages in the application's inboxPrefs store and rebuilds them as Gson
 * arrays for display. onHandleIntent asks the gateway for the inbox when a user is logged in. On
 * success each message is saved under its InboxId, an "_ids" list sorted from highest to lowest id
 * is committed, and a SERVICE_ACTION_FILTER broadcast carries the message count. getMessageArray
 * later reads "_ids" back and loads each stored message in that order, while the welcome helpers
 * build one local message without touching storage.
 */
package com.jaldara.cn.core.service

import android.content.Intent
import android.util.Log

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.base.BaseIntentService
import com.jaldara.cn.core.manager.GatewayApiManager
import com.jaldara.cn.meta.Constants

import java.text.SimpleDateFormat
import java.util.Date

class InboxService : BaseIntentService(), GatewayApiManager.GetInboxListener {

    companion object {
        @JvmStatic
        val SERVICE_ACTION_FILTER = "INBOX_SERVICE_ACTION_FILTER"

        @JvmStatic
        val INBOX_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss"
        @JvmStatic
        val INBOX_MESSAGE_ABOUT_MAX_LENGTH = 16

        @JvmStatic
        fun getWelcomeMessage(app: StarbucksApplication): JsonObject {
            return JsonObject().apply {
                addProperty("InboxId", Constants.localInboxId)
                addProperty("Title", app.getString(R.string.inboxtitle))
                addProperty("About", app.getString(R.string.inboxabout))
                addProperty("Content", app.getString(R.string.inboxcontent))
                addProperty("Banner", "file:///android_asset/welcome.jpg")
                // Stamps the welcome message with the current time in the default locale and time
                // zone, so it always looks newly posted.
                val sDateFormat = SimpleDateFormat(INBOX_DATE_FORMAT)
                val date = Date()
                addProperty("PostTime", sDateFormat.format(date).toString())
            }
        }

        @JvmStatic
        fun makeAbout(raw: String): String {
            // A newline is checked before length: "Hi\nthere" becomes "Hi ... ..." even though it
            // is short, while a 20-character line with no newline keeps its first 16 characters
            // plus the same suffix.
            return when {
                raw.contains("\n") -> "${raw.subSequence(0, raw.indexOf("\n"))} ... ..."
                raw.length > INBOX_MESSAGE_ABOUT_MAX_LENGTH -> "${raw.subSequence(0, INBOX_MESSAGE_ABOUT_MAX_LENGTH)} ... ..."
                else -> raw
            }
        }

        @JvmStatic
        fun getWelcomeMessageArray(app: StarbucksApplication): JsonArray {
            val arr = JsonArray()
            arr.add(getWelcomeMessage(app))
            return arr
        }

        @JvmStatic
        fun getMessageArray(app: StarbucksApplication): JsonArray {
            val inbox = JsonArray()
            val parser = JsonParser()
            try {
                val _ids = app.inboxPrefs.getString("_ids", "")
                if (_ids != "") {
                    // Ids are stored as strings, and asInt parses them so that "10" sorts above
                    // "9", giving highest id first; an id with no stored message is skipped.
                    parser.parse(_ids).asJsonArray.sortedByDescending { it.asInt }.forEach {
                        val ss = app.inboxPrefs.getString(it.asString, "")
                        if (ss != "") {
                            inbox.add(parser.parse(ss).asJsonObject)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return inbox
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onHandleIntent(intent: Intent?) {
        Log.d(InboxService::class.java.simpleName, "get intent")
        // Logged-out users get no request and therefore no broadcast.
        if (mApp.isUserLoggedIn()) {
            mApp.gatewayApiManager.getInbox(mApp.getUserAccessToken(), this)
        }
    }

    override fun onGetInboxException(e: Exception) {
    }

    override fun onGetInboxFailure(statusCode: Int, body: JsonObject) {
        when (statusCode) {
            // A 401 is treated as an expired token and announced app-wide; other status codes are
            // ignored.
            401 -> {
                val intent = Intent().apply {
                    action = "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER"
                    addCategory(Intent.CATEGORY_DEFAULT)
                }
                mApp.sendBroadcast(intent)
            }
            else -> {
            }
        }
    }

    override fun onGetInboxSuccess(jsonObject: JsonObject) {
        val inboxList = jsonObject.get("InboxList")?.asJsonArray
        // A missing or empty InboxList leaves stored messages untouched and sends no broadcast.
        if (inboxList is JsonArray && inboxList.size() > 0) {
            val ids = JsonArray()
            mApp.inboxPrefs.edit().apply {
                for (e in inboxList) {
                    val msg = e.asJsonObject
                    val id = msg.get("InboxId").asString
                    ids.add(id)
                    putString(id, msg.toString())
                }
                apply()
            }
            // The id list is written with commit, which blocks until saved, and it replaces any
            // earlier list rather than merging with it.
            mApp.inboxPrefs.edit().putString("_ids", ids.sortedByDescending { it.asInt }.toString()).commit()
            val intent = Intent().apply {
                action = SERVICE_ACTION_FILTER
                addCategory(Intent.CATEGORY_DEFAULT)
                putExtra("size", inboxList.size())
            }
            sendBroadcast(intent)
        }
    }
}
