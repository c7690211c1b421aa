/*
 * Receives events raised by floors; FloorEvent is an empty marker type.
 */
package app.floor

interface FloorObserver {
    fun onFloorEvent(event: FloorEvent)

    interface FloorEvent {

    }
}
