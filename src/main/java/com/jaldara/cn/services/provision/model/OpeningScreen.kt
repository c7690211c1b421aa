/*
 * Holds opening-screen settings: a FileBean file, a duration defaulting to 0, bgColor, h5Url and
 * three optional string-keyed maps.
 */
package com.jaldara.cn.services.provision.model

data class OpeningScreen(var file: FileBean? = null,
                         var duration: Int = 0,
                         var bgColor: String? = null,
                         var h5Url: String? = null,
                         val saBase: Map<String, Any?>? = null,
                         val saExpo: Map<String, Any?>? = null,
                         val saEvent: Map<String, Any?>? = null,)
