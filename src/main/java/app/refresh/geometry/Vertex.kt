/*
 * Mutable point whose next link lets StarShape chain vertices into a ring.
 */
package app.refresh.geometry

data class Vertex(var x: Float = 0.0f, var y: Float = 0.0f) {
    var next: Vertex? = null
}
