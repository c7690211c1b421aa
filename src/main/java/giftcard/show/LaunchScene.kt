/*
 * Selects which dialog type list startSceneToLoadData queues.
 */
package giftcard.show

enum class LaunchScene {
    COLD_START, HOT_START, LOGIN
}
