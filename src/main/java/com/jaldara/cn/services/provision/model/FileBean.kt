/*
 * Pairs a mutable id with a name, and either may be null.
 */
package com.jaldara.cn.services.provision.model

data class FileBean (
    var id:String?,
    var name: String?
)
