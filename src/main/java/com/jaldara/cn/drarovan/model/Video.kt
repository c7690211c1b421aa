package com.jaldara.cn.drarovan.model

/**
 * Holds three nullable strings and a Cover; only cover can be reassigned.
 */
data class Video(val x1: String?,
                 val x2: String?,
                 val x3: String?,
                 var cover: Cover?)
