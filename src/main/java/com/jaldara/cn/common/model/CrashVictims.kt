package com.jaldara.cn.common.model

data class CrashVictims(
    val manufacturer: String,
    val models: List<String> = ArrayList(),
    val osVers: List<String> = ArrayList()
) {
    /**
     * True when manufacturer matches ignoring case and an osVers entry shares osVersion's major
     * version (the part before the first '.'), e.g. "8.1" with "8.0".
     */
    fun isVictim(info: Map<String, String>): Boolean {
        if (info["manufacturer"]?.uppercase() == this.manufacturer.uppercase()) {
            val victimVers = this.osVers.filter {
                val osVersion = info["osVersion"]
                osVersion != null && osVersion.substringBefore('.') == it.substringBefore('.')
            }
            if (victimVers.isNotEmpty()) {
                return true
            }
        }
        return false
    }
}
