/*
 * Holds one shared CrashVictims value: a manufacturer name, four model names and one more string.
 */
package app.service.config

import com.jaldara.cn.services.model.CrashVictims

@Suppress("UNUSED")
object CrashVictimRegistry {
    val crashVictims =
        CrashVictims(
            "HUAWEI",
            listOf("Mate 8", "P9 Plus", "P9", "Honor V8"),
            listOf("7")
        )
}
