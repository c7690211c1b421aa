package o.x.a.z.apm

interface ApmToggle {
  val apmToggle: Boolean

  /**
   * Empty companion lets callers attach extension members to ApmToggle.
   */
  companion object
}
