/*
 * Lets web pages add, query, update and delete device calendar events through the JavaScript
 * bridge, under the plugin name "Calendar". Each public method takes the same path: find the
 * current activity, request the calendar permissions, then on grant parse the JSON parameters into
 * a CalendarEvent or CalendarQuery and pass it to CalendarEventManager. Every outcome goes to the
 * optional callback as a JSON string. Success is a JsDefaultResponse wrapping a one-field object,
 * and a failure or refusal is a map with an "error" entry built by getErrorResponse. Nothing is
 * kept between calls apart from the app reference.
 */
package com.jaldara.cn.services.jsbridge

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse
import com.jaldara.cn.services.R
import app.util3.CalendarEvent
import app.util3.CalendarEventManager
import app.util3.CalendarQuery
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import app.permission.Permissions
import app.util2.getLocalizedString
import app.permissiondialog.requestPermissions
import app.permissiondialog.PermissionSettingsPrompt

class CalendarPlugin(val app: MainApplication) : SchemaPlugin("Calendar") {

    /**
     * Reads an event from bridge parameters. title, startDate and endDate are required: Gson's
     * JsonObject.get returns null for an absent member, so reading it throws, and each caller's
     * catch turns that into a 500 error reply. content, location and reminderDate use safe calls
     * and become null when absent.
     */
    private fun getCalendarEvent(paramsJson: JsonObject): CalendarEvent {
        val title = paramsJson["title"].asString
        val content = paramsJson.get("content")?.asString
        val startDate = paramsJson["startDate"].asLong
        val endDate = paramsJson["endDate"].asLong
        val location = paramsJson.get("location")?.asString
        val reminderDate = paramsJson.get("reminderDate")?.asLong
        // Arguments are positional, and location is passed before the dates even though it is read
        // after them, so this order has to match CalendarEvent's constructor.
        return CalendarEvent(
            title,
            content,
            location,
            startDate,
            endDate,
            reminderDate
        )
    }

    /**
     * Builds the match criteria for query, update and delete from the query-prefixed keys; update
     * reads these at top level while its new values come from updateData. queryTitle is required
     * and throws when absent, and the location and date bounds are null when missing.
     */
    private fun getCalendarQuery(paramsJson: JsonObject): CalendarQuery {
        val title = paramsJson["queryTitle"].asString
        val location = paramsJson.get("queryLocation")?.asString
        val startTimeRange = paramsJson.get("queryStartDate")?.asLong
        val endTimeRange = paramsJson.get("queryEndDate")?.asLong
        return CalendarQuery(
            title,
            location,
            startTimeRange,
            endTimeRange
        )
    }

    /**
     * code defaults to ERROR_RESPONSE_CODE for caught exceptions, while refusals pass
     * ERROR_AUTHORIZE_CODE; a refusal serializes as {"error":{"code":104,"message":"not
     * authorized"}}.
     */
    private fun getErrorResponse(code: Int? = ERROR_RESPONSE_CODE, message: String?): Map<String, Any?> {
        return mapOf(
            "code" to code,
            "message" to message
        )
    }

    /**
     * Adds the event through addEventIfAbsent and then replies success true. That call's return
     * value is not read, so the reply does not tell an inserted event apart from one already
     * present.
     */
    @JavascriptInterface
    fun add(paramsJson: JsonObject, callback: ResultCallback? = null) {
        // With no current activity, no permission is requested and an IllegalStateException is
        // thrown straight to the bridge caller instead of going through callback.
        app.getCurrentBaseActivity()?.let { activity ->
            activity.requestPermissions(
                Permissions.calendarPermissions.toList(),
                onGranted = {

                    try {
                        // Parsing is inside the try, so a missing required field reaches the catch
                        // below rather than escaping the permission callback.
                        val calendarEvent: CalendarEvent = getCalendarEvent(paramsJson)
                        CalendarEventManager.addEventIfAbsent(calendarEvent)
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("success" ,true)
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(jsonObject)))
                    } catch (e: Exception) {
                        // Any exception from parsing or from the calendar manager is reported with
                        // code 500 and its message, or with an empty message when it has none.
                        callback?.onCallBack(
                            NBSGsonInstrumentation.toJson(Gson(), mapOf(
                                "error" to getErrorResponse(
                                    message = e.message ?: ""
                                )
                            )))
                    }

                }, onDenied = {
                    callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                        "error" to getErrorResponse(
                            ERROR_AUTHORIZE_CODE,
                            MSG_PERMISSION_FAIL
                        )
                    )))
                }, hintCallback = {
                    PermissionSettingsPrompt().showSettingsPrompt(
                        activity,
                        message = R.string.calendar_permission_content.getLocalizedString()
                    ) {
                        // The settings prompt's completion block answers with the same 104 refusal
                        // as onDenied.
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                    }
                })
        } ?: throw IllegalStateException("get app fail")
    }

    /**
     * Reports only whether anything matched: exist is true when queryEventIds returns at least one
     * id, and the ids themselves are not sent. Two matches give true, none gives false.
     */
    @JavascriptInterface
    fun query(paramsJson: JsonObject, callback: ResultCallback? = null) {
        app.getCurrentBaseActivity()?.let { activity ->
            activity.requestPermissions(
                Permissions.calendarPermissions.toList(),
                onGranted = {
                    try {
                        val calendarQuery: CalendarQuery = getCalendarQuery(paramsJson)
                        val ids = CalendarEventManager.queryEventIds(calendarQuery)
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("exist" ,ids.isNotEmpty())
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(jsonObject)))
                    } catch (e: Exception) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                message = e.message ?: ""
                            )
                        )))
                    }
                }, onDenied = {
                    callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                        "error" to getErrorResponse(
                            ERROR_AUTHORIZE_CODE,
                            MSG_PERMISSION_FAIL
                        )
                    )))
                }, hintCallback = {
                    PermissionSettingsPrompt().showSettingsPrompt(
                        activity,
                        message = R.string.calendar_permission_content.getLocalizedString()
                    ) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                    }
                })
        } ?: throw IllegalStateException("get app fail")
    }

    /**
     * Matches events with the top-level query keys and applies the fields of the nested updateData
     * object, which must carry its own title, startDate and endDate. A missing updateData ends in
     * an exception and the 500 reply.
     */
    @JavascriptInterface
    fun update(paramsJson: JsonObject, callback: ResultCallback? = null) {
        app.getCurrentBaseActivity()?.let { activity ->
            activity.requestPermissions(
                Permissions.calendarPermissions.toList(),
                onGranted = {
                    try {
                        val calendarQuery: CalendarQuery = getCalendarQuery(paramsJson)
                        val calendarEvent: CalendarEvent =
                            getCalendarEvent(paramsJson.getAsJsonObject("updateData"))
                        val updateId = CalendarEventManager.updateEvent(
                            calendarQuery, calendarEvent
                        )
                        val jsonObject = JsonObject()
                        // Only a positive return from updateEvent gives success true; 0 or below
                        // yields success false with no error object.
                        jsonObject.addProperty("success", updateId > 0)
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(jsonObject)))
                    } catch (e: Exception) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                message = e.message ?: ""
                            )
                        )))
                    }
                }, onDenied = {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                }, hintCallback = {
                    PermissionSettingsPrompt().showSettingsPrompt(
                        activity,
                        message = R.string.calendar_permission_content.getLocalizedString()
                    ) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                    }
                })
        } ?: throw IllegalStateException("get app fail")
    }

    /**
     * Deletes the events matched by the query keys. success is true only when deleteEvents reports
     * a count above zero, so 3 gives true and 0 gives false with no error object.
     */
    @JavascriptInterface
    fun delete(paramsJson: JsonObject, callback: ResultCallback? = null) {
        app.getCurrentBaseActivity()?.let { activity ->
            activity.requestPermissions(
                Permissions.calendarPermissions.toList(),
                onGranted = {
                    try {
                        val calendarQuery: CalendarQuery = getCalendarQuery(paramsJson)
                        val deleteCount: Int =
                            CalendarEventManager.deleteEvents(calendarQuery)
                        val jsonObject = JsonObject()
                        jsonObject.addProperty("success", deleteCount > 0)
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), JsDefaultResponse(jsonObject)))

                    } catch (e: Exception) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                message = e.message ?: ""
                            )
                        )))
                    }
                }, onDenied = {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                }, hintCallback = {
                    PermissionSettingsPrompt().showSettingsPrompt(
                        activity,
                        message = R.string.calendar_permission_content.getLocalizedString()
                    ) {
                        callback?.onCallBack(NBSGsonInstrumentation.toJson(Gson(), mapOf(
                            "error" to getErrorResponse(
                                ERROR_AUTHORIZE_CODE,
                                MSG_PERMISSION_FAIL
                            )
                        )))
                    }
                })
        } ?: throw IllegalStateException("get app fail")
    }
}
