/*
 * Holds a lifecycle push record: timestamp, template id and template variables.
 */
package app.common

data class MsrLifeCyclePushData(
    val timestamp: Long,
    val templateId: String,
    val templateVars: String
)
