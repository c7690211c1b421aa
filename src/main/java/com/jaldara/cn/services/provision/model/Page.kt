/*
 * Keeps theme, custom and basicVenue as raw, unparsed Gson JsonObject trees, each of which may be
 * null.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.JsonObject

data class Page(
    val theme: JsonObject?,
    val custom: JsonObject?,
    val basicVenue: JsonObject?
)
