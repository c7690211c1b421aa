/*
 * Contract that exposes a single boolean APM toggle through getApmToggle.
 */
package o.x.a.z.apm

interface ApmToggle {
  fun getApmToggle(): Boolean

  companion object
}
