package app.logging

/**
 * LoganTree reads this through ServiceLocator under the key "log_config".
 */
interface LogConfig {
    /**
     * Specifies the maximum log file size passed to Logan.
     */
    val logFileMaxSize: Long

    /**
     * Specifies the maximum timespan of retained logs.
     */
    val logFileMaxDay: Long

    companion object LogConfigDefaults
}
