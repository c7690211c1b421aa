/*
 * Declares a handler that takes a JSON event and a result callback, then ignores both and never
 * calls the callback.
 */
package com.jaldara.cn.ui.signIn

import app.jsbridge.ResultCallback
import com.google.gson.JsonObject

fun NoOpResponseCallback(event: JsonObject, callback: ResultCallback) {}
