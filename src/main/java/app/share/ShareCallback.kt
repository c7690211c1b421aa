package app.share

/**
 * Result of a share through a Platform2; action is the platform's action code.
 */
interface ShareCallback {
    fun onComplete(platform: Platform2?, action: Int, data: HashMap<String, Any?>?)

    fun onCancel(platform: Platform2?, action: Int)

    fun onError(platform: Platform2?, action: Int, t: Throwable?)
}
