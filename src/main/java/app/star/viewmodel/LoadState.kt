/*
 * Loading stages; OrderViewModel's status starts at LOADING.
 */
package app.star.viewmodel

enum class LoadState {
    LOADING,
    COMPLETE,
    ERROR
}
