/*
 * Builds a ten-vertex star outline from five fixed tip points, then sizes and places it. Vertices
 * sit in an array and are also linked through next into a closed ring, with tips at even indices
 * and inner corners at odd ones. Construction lays the star out around the origin, pulls the inner
 * corners inward, then flips it to y-down with its bounds starting at zero; resize later scales it
 * about its top-left corner and moves it.
 */
package app.refresh.geometry

import android.graphics.RectF

class StarShape(innerRatio: Float, scale: Float = 1.0F) {
    private lateinit var vertexes: Array<Vertex?>
    private val bounds = RectF()
    /**
     * Factor the coordinates are taken to carry; the constructor value is stored without scaling
     * the vertices.
     */
    private var scale: Float = 1.0F

    init {
        initialize(innerRatio, scale)
    }

    private fun initialize(innerRatio: Float, scale: Float) {
        this.scale = scale
        buildVertexes()
        updateBounds()
        setInnerRatio(innerRatio)
        alignToBounds()
    }

    fun resize(x: Int, y: Int, size: Int) {
        // With the default scale the aligned star is 0.9511 wide, so size 100 gives factor
        // ≈105.15, width ≈100 and height ≈95.1.
        val scaleFactor = size / ASPECT_RATIO
        // Moving the top-left corner to the origin first keeps that corner fixed while scaling.
        translate(-bounds.left, -bounds.top)

        rescale(scaleFactor)

        translate(x.toFloat(), y.toFloat())
        updateBounds()
    }

    private fun rescale(newScale: Float) {
        val factor = newScale / scale
        if (factor == 1.0F) {
            return
        }

        vertexes.forEach { vertex ->
            vertex!!.x *= factor
            vertex.y *= factor
        }

        scale = newScale
    }

    private fun translate(dx: Float, dy: Float) {
        vertexes.forEach { vertex ->
            vertex!!.x += dx
            vertex.y += dy
        }
    }

    private fun alignToBounds() {
        // Shifts x so the left tip sits at 0, flips y so the top tip sits at 0, and halves both;
        // the top tip (0, 1) becomes (0.4756, 0).
        val x = -bounds.left
        val y = bounds.top

        vertexes.forEach { vertex ->
            vertex!!.x += x
            vertex.x /= 2.0F

            vertex.y = -vertex.y + y
            vertex.y /= 2.0F
        }

        updateBounds()
    }

    private fun updateBounds() {
        // Reads tips only, so setInnerRatio never moves the bounds; before alignment top is larger
        // than bottom.
        bounds.top = vertexes[2]!!.y
        bounds.right = vertexes[4]!!.x
        bounds.bottom = vertexes[8]!!.y
        bounds.left = vertexes[0]!!.x
    }

    private fun setInnerRatio(ratio: Float) {
        var newRatio = ratio
        when {
            // The ratio is clamped to 0.3..0.9 and scales about the origin, which is the star's
            // centre only before alignToBounds.
            newRatio < 0.3F -> newRatio = 0.3F
            newRatio > 0.9F -> newRatio = 0.9F
            else -> {}
        }

        // odd vertexes are the inner corners of the star
        var i = 1
        while (i < vertexes.size) {
            vertexes[i]!!.x *= newRatio
            vertexes[i]!!.y *= newRatio
            i += 2
        }
    }

    private fun buildVertexes() {
        val rootVertex = Vertex(UNIT_POINTS[0], UNIT_POINTS[1])

        if (!this::vertexes.isInitialized) {
            vertexes = arrayOfNulls(VERTEX_COUNT)
            vertexes[0] = rootVertex
            // init pointers
            for (i in 1 until vertexes.size) {
                vertexes[i] = Vertex()
                vertexes[i - 1]!!.next = vertexes[i]
            }
            vertexes[vertexes.size - 1]!!.next = vertexes[0]
        }

        val pointCount = vertexes.size / 2
        if (pointCount > 0) {
            var point = rootVertex
            var count = 0
            do {
                point.x = UNIT_POINTS[count * 2]
                point.y = UNIT_POINTS[count * 2 + 1]
                // Stepping next twice visits the tips at indices 0, 2, 4, 6 and 8.
                point = point.next?.next ?: Vertex()
                count++
            } while (count < pointCount)
        }

        // place each inner vertex midway between its two neighbouring tips
        if (vertexes.size / 2 > 0) {
            var previous = rootVertex
            var count = 0
            do {
                val current = previous.next ?: Vertex()
                // For inner corner 9, next wraps to vertex 0, closing the ring.
                val next = current.next ?: Vertex()
                current.x = (previous.x + next.x) / 2
                current.y = (previous.y + next.y) / 2
                previous = next
                count++
            } while (count < pointCount)
        }
    }

    fun getVertex(index: Int): Vertex? {
        return vertexes[index]
    }

    companion object {
        private val UNIT_POINTS: FloatArray = floatArrayOf(
            -0.9511f, 0.309f,
            0.0f, 1.0f,
            0.9511f, 0.309f,
            0.5878f, -0.809f,
            -0.5878f, -0.809f,
        )

        /**
         * Height over width of the tip points: 1.809 / 1.9022 ≈ 0.951.
         */
        private val ASPECT_RATIO =
            (UNIT_POINTS[3] - UNIT_POINTS[7]) / (UNIT_POINTS[4] - UNIT_POINTS[0])

        private const val VERTEX_COUNT = 10
    }
}
